/*
 * Shows the signed-in user's conversation list, paged, over a Socket.IO connection taken from the
 * application object. On start it registers listeners and connects. If a chat token is already
 * stored, it requests page 1 at once; otherwise the connect event triggers a login, whose reply
 * stores the token and then requests page 1. Every server reply arrives on the single "callback"
 * event and is routed by its event name. List pages fill or extend messageInfoList and the adapter
 * together, a mark-all-read reply reloads page 1, and a delete reply removes the row tied to a
 * pending request. "new_message" pushes insert or update rows, and listeners are removed before
 * opening a chat and added again when it returns RESULT_OK.
 */
package com.garmefen.chat.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garmefen.chat.R;
import com.garmefen.chat.adapter.MessageListAdapter;
import com.garmefen.chat.base.BaseMyApplication;
import com.garmefen.chat.enity.LoginInfo;
import com.garmefen.chat.enity.MessageHistoryInfo;
import com.garmefen.chat.enity.MessageInfo;
import com.garmefen.chat.enity.MessageNInfo;
import com.garmefen.chat.enity.ScoketBaseInfo;
import com.garmefen.chat.enity.SendMessageInfo;
import com.garmefen.chat.util.CommonUtil;
import com.garmefen.chat.util.FLUtil;
import com.garmefen.chat.util.statusbar.StatusBarUtil;
import com.garmefen.chat.widget.SlideRecyclerView;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Hosts the conversation list and receives row taps through onItemClick, which tells a row tap
 * from a delete-button tap by the tag string.
 */
public class MessageListActivity extends BaseActivity implements MessageListAdapter.onItemClickListener {
    private BaseMyApplication app;
    /**
     * Shared socket obtained from the application in socketConnect; the back paths call off() and
     * set it to null, while onItemClick only calls off() and keeps the reference for
     * re-registration.
     */
    private Socket mSocket;
    private Bundle mBundle;
    private TextView tvTitle;
    private TextView tvExit;
    private View rlContent;
    /**
     * Stays -1 unless the extras carry "type"; it is sent as user_type in list requests and as
     * from_user_type in the mark-all-read request, and the value 1 picks the first title text.
     */
    private int type = -1;
    private String toId;
    private MessageListAdapter messageListAdapter;
    private LinearLayoutManager layoutManager;
    private SlideRecyclerView mEasyRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RelativeLayout mErrorPage;

    /**
     * Read from shared storage under "token_chat" in socketConnect, or set from a login reply;
     * while empty, a connect event causes a login instead of a list request.
     */
    private String token;
    private String userNickname;
    private String userAvatar;
    private String userId;
    private String userType;
    /**
     * Rows are kept in step with the adapter by position, so onItemClick and delete can index both
     * with the same number; it is replaced by a fresh list before each page-1 request and filled
     * when the reply arrives.
     */
    private List<MessageInfo> messageInfoList = new ArrayList<>();
    /**
     * Reset to 1 by pull-to-refresh, by a mark-all-read reply and before each reload after connect
     * or login. The list reply replaces rows only on page 1.
     */
    private int page = 1;
    /**
     * With a server total of 30, pages 1, 2 and 3 bring the row count to 12, 24 and 30, after
     * which load-more is switched off.
     */
    private int page_size = 12;
    /**
     * switchPage is set whenever another activity is launched and cleared in onResume; while it is
     * true, dispatchTouchEvent swallows ACTION_DOWN.
     */
    private Boolean isMore = false, switchPage = false;
    ImageView ivBack;
    /**
     * Limits the connect-error reaction (hide the loading view, show a toast) to the first
     * failure; later failures are only logged.
     */
    private boolean isFirst = true;
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling (dark icons on a white bar) is applied before the content view is
        // inflated.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_message_list);
        initView();
    }

    private void initView() {

        tvTitle = findViewById(R.id.tv_title);
        tvExit = findViewById(R.id.tv_exit);
        rlContent = findViewById(R.id.rl_content);
        mEasyRecyclerView = findViewById(R.id.mEasyRecyclerView);
        mSmartRefreshLayout = findViewById(R.id.mSmartRefreshLayout);
        mErrorPage = findViewById(R.id.errorPage);
        ivBack = findViewById(R.id.iv_back);

        // The back icon removes every socket listener and drops the socket reference before
        // returning RESULT_OK with the launching intent, the same steps as onBackPressed.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSocket != null) {
                    mSocket.off();
                    mSocket = null;
                }
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });

        // Extras decide the title and the identity used for login and forwarded to the chat
        // screen. The title keys are checked in order, so "to_nickname" overrides "to_id", which
        // overrides the type-based title.
        mBundle = getIntent().getExtras();

        if (mBundle != null) {
            if (mBundle.containsKey("type")) {
                type = mBundle.getInt("type");
                tvTitle.setText(type == 1 ? "用户消息" : "商家消息");
                tvExit.setText("全部标为已读");
            }
            if (mBundle.containsKey("to_id")) {
                toId = mBundle.getString("to_id");
                tvTitle.setText(toId);
            }
            if (mBundle.containsKey("to_nickname")) {
                tvTitle.setText(mBundle.getString("to_nickname"));
            }

            if (mBundle.containsKey("user_nickname")) {
                userNickname = mBundle.getString("user_nickname");
            }

            if (mBundle.containsKey("user_id")) {
                userId = mBundle.getString("user_id");
            }

            if (mBundle.containsKey("user_avatar")) {
                userAvatar = mBundle.getString("user_avatar");
            }

            if (mBundle.containsKey("user_type")) {
                userType = mBundle.getString("user_type");
            }
        }

        // The mark-all-read button is shown even when no "type" extra was given; its text is set
        // only in that branch.
        tvExit.setVisibility(View.VISIBLE);
        messageListAdapter = new MessageListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mEasyRecyclerView.setLayoutManager(layoutManager);
        mEasyRecyclerView.setAdapter(messageListAdapter);
        // With no item animator, the inserts, removals and full refreshes below redraw rows
        // without animation.
        mEasyRecyclerView.setItemAnimator(null);

        mSmartRefreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mSmartRefreshLayout.setHeaderHeight(60);
        // A zero footer height keeps the load-more footer collapsed even when load-more is
        // enabled.
        mSmartRefreshLayout.setFooterHeight(0);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        messageListAdapter.addItemClickListener(this);

        // The loading view covers rlContent until the first list reply or the first connect error
        // dismisses it.
        showLoadingView(rlContent, R.mipmap.dialog_bar, R.color.transparentColor);
        socketConnect();

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 with an empty backing list; the adapter
                // keeps showing its old rows until the page-1 reply clears them.
                page = 1;
                messageInfoList = new ArrayList<>();
                messageListAdapter.notifyDataSetChanged();
                initData();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so the reply takes the append branch in
                // onCallback.
                page++;
                initData();
            }
        });

        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that isFastClick(1000) reports as too close to the previous one are
                // dropped, so repeated taps do not send duplicate mark-all-read requests.
                if (isFastClick(1000)) {
                    return;
                }
                setMsgStatus();
            }
        });
    }

    /**
     * Called from initView and again after a chat screen returns RESULT_OK, because onItemClick
     * removes all listeners before leaving. The listeners are attached before connect() so that
     * the connect event is not missed. With a stored token, page 1 is requested right away;
     * without one, onConnect performs the login.
     */
    private void socketConnect() {
        app = (BaseMyApplication) getApplication();
        mSocket = app.getSocket();
        mSocket.on("callback", onCallback);
        mSocket.on("new_message", onNewMessage);
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.connect();
        token = CommonUtil.getSharedFileUtils(this).getString("token_chat");
        if (!TextUtils.isEmpty(token)) {
            page = 1;
            messageInfoList = new ArrayList<>();
            messageListAdapter.notifyDataSetChanged();
            initData();
        }
    }

    /**
     * Builds the signed page request from token, type, page and page_size and emits it. The answer
     * comes back through onCallback under the event "getUserRecordList", and any failure while
     * building or emitting is shown as a toast.
     */
    private void initData() {
        try {
            String timestamp = CommonUtil.getTimestampString();
            Map<String, Object> map = new HashMap<>();
            map.put("app_sn", "YOUR_APP_SN");
            map.put("timestamp", timestamp);
            map.put("token", token);
            map.put("user_type", type);
            map.put("page", page);
            map.put("page_size", page_size);
            // The signature is computed from the entries already in the map, so it must stay the
            // last put; any field added after it is not covered by the sign.
            map.put("sign", CommonUtil.getSign(map));

            JSONObject json = new JSONObject(map);
            mSocket.emit("getUserRecordList", json);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * position indexes both the adapter and messageInfoList, which onCallback and onNewMessage
     * keep aligned.
     */
    @Override
    public void onItemClick(int position, String tag) {
        try {
            switch (tag) {
                case "llItem":
                    // Removes every listener on the shared socket before opening the chat;
                    // onActivityResult re-registers them through socketConnect.
                    if (mSocket != null) mSocket.off();
                    MessageInfo messageInfo = messageInfoList.get(position);
                    Intent intent = new Intent(this, ChatActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("to_id", messageInfo.getUser_id() + "");
                    bundle.putString("to_nickname", messageInfo.getUser_nickname());
                    bundle.putString("user_nickname", userNickname);
                    bundle.putString("user_id", userId);
                    bundle.putString("user_avatar", userAvatar);
                    bundle.putString("user_type", userType);
                    bundle.putString("to_nickname", messageInfo.getUser_nickname());
                    bundle.putString("to_avatar", messageInfo.getUser_avatar());
                    // The row position and request code 0 go to the chat screen; onActivityResult
                    // acts only on code 0 with RESULT_OK.
                    bundle.putInt("position", position);
                    bundle.putString("platform", "2");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 0);
                    break;
                // Records a pending delete keyed by the current millisecond as unique_id, together
                // with the tapped row's MessageInfo. The delMsg reply carries this unique_id back,
                // and the row is then located by user id, because its position may have shifted
                // since the tap.
                case "tvDelete":
                    long unique_id = System.currentTimeMillis();
                    Map cMap = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        cMap = new ArrayMap();
                    }
                    cMap.put("unique_id", unique_id);
                    cMap.put("position", position);
                    cMap.put("info", messageInfoList.get(position));
                    mMapList.add(cMap);

                    try {
                        String timestamp = CommonUtil.getTimestampString();
                        Map<String, Object> map = new HashMap<>();
                        map.put("app_sn", "YOUR_APP_SN");
                        map.put("timestamp", timestamp);
                        map.put("unique_id", unique_id);
                        map.put("token", token);
                        // from_id is the conversation partner's user id, taken from the tapped
                        // row.
                        map.put("from_id", messageInfoList.get(position).getUser_id());
                        map.put("sign", CommonUtil.getSign(map));
                        JSONObject json = new JSONObject(map);
                        mSocket.emit("delMsg", json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(e.getMessage());
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Only RESULT_OK for request 0 triggers socketConnect, which re-adds the listeners and reloads
     * page 1 when a token is stored; any other result leaves the listeners removed.
     */
    @Override
    protected void onActivityResult(final int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 0) {
                    socketConnect();
                }
                break;
        }
    }

    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs
     * there; what 0 shows msg.obj as a long toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                FLUtil.showLongToast(MessageListActivity.this, msg.obj.toString());
            }
        }
    };

    /**
     * Can be called from socket callback threads, because the text is handed to the main-thread
     * handler rather than shown directly.
     */
    private void showToast(String text) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = text;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Asks the server to mark the messages from user type `type` as read (is_read 1); the
     * "setMsgStatus" reply in onCallback reloads page 1.
     */
    private void setMsgStatus() {
        try {
            String timestamp = CommonUtil.getTimestampString();
            Map<String, Object> map = new HashMap<>();
            map.put("app_sn", "YOUR_APP_SN");
            map.put("timestamp", timestamp);
            map.put("token", token);
            map.put("is_read", 1);
            map.put("from_user_type", type);
            map.put("sign", CommonUtil.getSign(map));

            JSONObject json = new JSONObject(map);
            mSocket.emit("setMsgStatus", json);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Sorts the given list in place by send_time, newest first, and returns the same list; send
     * times 5, 9 and 7 come out as 9, 7, 5. Collections.sort is stable, so rows with equal times
     * keep their order.
     */
    public static List<MessageInfo> listSorting(List<MessageInfo> messageInfoList) {
        Collections.sort(messageInfoList, new Comparator<MessageInfo>() {
            @Override
            public int compare(MessageInfo lhs, MessageInfo rhs) {
                if (lhs.getSend_time() < rhs.getSend_time()) return 1;
                if (lhs.getSend_time() > rhs.getSend_time()) return -1;
                return 0;
            }
        });
        return messageInfoList;
    }

    /**
     * socket连接失败
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Socket events arrive off the main thread, so view changes are posted to the UI
            // thread. This listener is also registered for the connect-timeout event.
            MessageListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFirst) {
                        isFirst = false;
                        dismissLoadingView();
                        rlContent.setVisibility(View.GONE);
                        showToast("网络请求失败，请检查您的网络");
                    }
                    Log.e("////////////////", "连接失败");
                }
            });
        }
    };

    /**
     * socket连接成功
     **/
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("////////////////", "连接成功");
            MessageListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A stored token means socketConnect has already requested the list, so a
                    // login is needed only when no token exists.
                    if (TextUtils.isEmpty(token)) {
                        login();
                    }
                }
            });
        }
    };

    /**
     * Linear search that matches rows by user id with equals and returns the first matching index,
     * or -1 if none matches; used for new messages and delete replies.
     */
    private int getIndex(MessageInfo messageInfo) {
        for (int i = 0; i < messageInfoList.size(); i++) {
            if (messageInfoList.get(i).getUser_id().equals(messageInfo.getUser_id()))
                return i;
        }
        return -1;
    }

    /**
     * Sends the login built from the extras. device_id is the millisecond value concatenated with
     * userId, so 1000 and "42" give "100042", and the reply's token is stored in onCallback's
     * "login" case.
     */
    private void login() {
        long unique_id = System.currentTimeMillis();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("user_nickname", userNickname);
            map.put("user_avatar", userAvatar);
            map.put("app_sn", "YOUR_APP_SN");
            map.put("user_id", userId);
            map.put("device_id", unique_id + userId);
            map.put("device_type", 1);
            map.put("unique_id", unique_id);
            map.put("user_type", userType);
            // As in initData, the sign is computed over everything put before it and must remain
            // the last entry.
            map.put("sign", CommonUtil.getSign(map));

            Log.d("////////////////", new Gson().toJson(map));
            JSONObject json = new JSONObject(map);
            mSocket.emit("login", json);

        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Pending delete requests, each mapping unique_id to the tapped row's MessageInfo.
     */
    private List<Map> mMapList = new ArrayList<>();
    /**
     * socket回调监听
     */
    private Emitter.Listener onCallback = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Parses args[0] into ScoketBaseInfo; a JsonParseException leaves the
            // default-constructed instance in place. Code 0 is routed by event name, 2001 triggers
            // a fresh login, and any other code shows the server's msg.
            Log.d("////////////////", "socket请求返回");

            ScoketBaseInfo infoBase = new ScoketBaseInfo();
            try {
                infoBase = new Gson().fromJson(args[0].toString(), ScoketBaseInfo.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            if (infoBase != null) {
                if (infoBase.getCode() == 0) {
                    switch (infoBase.getEvent()) {
                        case "login":
                            // The token is kept both in the field and in shared storage, so a
                            // later socketConnect can request the list without logging in again.
                            ScoketBaseInfo finalResult2 = infoBase;
                            if (finalResult2.getData() != null) {
                                LoginInfo loginInfo = new Gson().fromJson(new Gson().toJson(finalResult2.getData()), LoginInfo.class);
                                token = loginInfo.getToken();
                                CommonUtil.getSharedFileUtils(MessageListActivity.this).putString("token_chat", loginInfo.getToken());
                            }

                            MessageListActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    page = 1;
                                    messageInfoList = new ArrayList<>();
                                    messageListAdapter.notifyDataSetChanged();
                                    initData();
                                }
                            });
                            break;
                        case "setMsgStatus":
                            MessageListActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    page = 1;
                                    messageInfoList = new ArrayList<>();
                                    messageListAdapter.notifyDataSetChanged();
                                    initData();
                                }
                            });
                            break;
                        case "getUserRecordList":

                            // Ends both the refresh and the load-more spinners, since either
                            // gesture may have caused this reply.
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                            if (infoBase.getData() != null) {
                                try {
                                    // getData is held as a generic object, so it is turned back
                                    // into JSON and parsed as MessageHistoryInfo.
                                    MessageHistoryInfo messageHistoryInfo = new Gson().fromJson(new Gson().toJson(infoBase.getData()), MessageHistoryInfo.class);
                                    MessageListActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoadingView();
                                            rlContent.setVisibility(View.GONE);
                                            // Page 1 rebuilds the adapter from the fresh backing
                                            // list; an empty first page swaps the list for the
                                            // error page.
                                            if (page == 1) {
                                                messageListAdapter.clear();
                                                messageInfoList.addAll(messageHistoryInfo.getLists());
                                                messageListAdapter.addAll(messageInfoList);
                                                if (messageHistoryInfo.getLists().size() == 0) {
                                                    mSmartRefreshLayout.setVisibility(View.GONE);
                                                    mErrorPage.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                // start is the row count before appending; with 12
                                                // rows and 12 new ones, rows 12 to 23 are announced
                                                // as inserted and the view scrolls to row 12.
                                                int start = messageInfoList.size();
                                                messageListAdapter.addAll(messageHistoryInfo.getLists());
                                                messageInfoList.addAll(messageHistoryInfo.getLists());
                                                messageListAdapter.notifyItemRangeInserted(start, messageHistoryInfo.getLists().size());
                                                mEasyRecyclerView.scrollToPosition(start);
                                            }

                                            // Load-more stays enabled only while fewer rows are
                                            // held than the server total; a total of 30 disables
                                            // it once 30 rows are present.
                                            if (messageInfoList.size() >= messageHistoryInfo.getTotal()) {//说明是最后一页了，就无法再进行多加载更多
                                                isMore = false;
                                                mSmartRefreshLayout.setEnableLoadMore(false);
                                            } else {
                                                isMore = true;
                                                mSmartRefreshLayout.setEnableLoadMore(true);
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showToast(e.getMessage());
                                }
                            } else {
                                // A successful reply with no data ends paging and shows a toast.
                                isMore = false;
                                showToast("暂无更多数据 T_T");
                            }

                            break;

                        case "delMsg":
                            ScoketBaseInfo finalResult = infoBase;
                            MessageListActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The stored unique_id (a long) is compared by its text with
                                    // the reply's unique_id, and only the first matching pending
                                    // entry is consumed. If the row is no longer in the list, the
                                    // pending entry is still removed and nothing else changes.
                                    for (int i = 0; i < mMapList.size(); i++) {
                                        if (mMapList.get(i).get("unique_id").toString().equals(finalResult.getUnique_id())) {
                                            int position = getIndex((MessageInfo) mMapList.get(i).get("info"));
                                            mMapList.remove(i);
                                            if (position != -1) {
                                                messageInfoList.remove(position);
                                                messageListAdapter.remove(position);
                                            }

                                            // Once the last row is gone, the empty-state page
                                            // replaces the list.
                                            if (messageInfoList.size() == 0) {
                                                mSmartRefreshLayout.setVisibility(View.GONE);
                                                mErrorPage.setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        }
                                    }
                                }
                            });
                            break;
                        default:
                            break;
                    }

                } else if (infoBase.getCode() == 2001) {
                    login();
                } else {
                    showToast(infoBase.getMsg());
                }
            } else {
                showToast("数据解析出错 请稍后重试 T_T");
            }
        }
    };
    /**
     * 新消息更新回调监听
     */
    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Log.d("////////////////", "接收成功");
            Log.d("////////////////", args[0].toString());

            // message_content arrives as a JSON string and is parsed a second time into
            // SendMessageInfo. The sender's id becomes the row's user id, so getIndex matches the
            // sender against existing rows.
            MessageNInfo info = new MessageNInfo();
            try {
                info = new Gson().fromJson(args[0].toString(), MessageNInfo.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            if (info != null) {
                SendMessageInfo sendMessageInfo = new Gson().fromJson(info.getMessage_content(), SendMessageInfo.class);
                MessageInfo finalResult = new MessageInfo();
                finalResult.setNo_read_num(info.getNo_read_num());
                finalResult.setSend_time(info.getSend_time());
                finalResult.setMessage_type(info.getMessage_type());
                finalResult.setUser_nickname(info.getUser_nickname());
                finalResult.setUser_avatar(info.getUser_avatar());
                finalResult.setUser_id(info.getSend_user_id());
                finalResult.setMessage_content(sendMessageInfo);
                Log.d("////////////////ss", new Gson().toJson(finalResult));
                MessageListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int index = getIndex(finalResult);
                        // Any incoming message makes the list visible again and closes an open
                        // slide menu before the rows change.
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        mErrorPage.setVisibility(View.GONE);
                        mEasyRecyclerView.closeMenu();

                        // A new sender is inserted at the top. For a known sender, the unread
                        // count, content, type and time are updated in place, then the whole list
                        // is re-sorted newest first and the adapter is rebuilt from it.
                        if (index == -1) {
                            messageInfoList.add(0, finalResult);
                            List<MessageInfo> list = new ArrayList<>();
                            list.add(finalResult);
                            messageListAdapter.insertAll(list, 0);
                            messageListAdapter.notifyDataSetChanged();
                        } else {
                            messageInfoList.get(index).setNo_read_num(finalResult.getNo_read_num());
                            messageInfoList.get(index).setMessage_content(finalResult.getMessage_content());
                            messageInfoList.get(index).setMessage_type(finalResult.getMessage_type());
                            messageInfoList.get(index).setSend_time(finalResult.getSend_time());
                            messageInfoList = MessageListActivity.listSorting(messageInfoList);
                            messageListAdapter.clear();
                            messageListAdapter.addAll(messageInfoList);
                            messageListAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                showToast("数据解析出错 请稍后重试 T_T");
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Same cleanup as the back icon: listeners are removed and the socket reference is dropped
        // before returning RESULT_OK.
        if (mSocket != null) {
            mSocket.off();
            mSocket = null;
        }
        setResult(RESULT_OK, getIntent());
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Returning to this screen ends the touch block that was set when another activity was
        // launched.
        switchPage = false;
        super.onResume();
    }

    @Override
    public void startActivity(Intent intent) {
        // Routes through the two-argument overload so that switchPage is set for every plain
        // launch.
        startActivity(intent, null);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        switchPage = true;
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Sets the touch block, then delegates to the three-argument overload, which is not
        // overridden here.
        switchPage = true;
        startActivityForResult(intent, requestCode, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is swallowed while a launch is pending, so no new gesture can start;
        // other events still pass through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //如果正在跳转，事件不回传递
            if (switchPage) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the screen was left through back or the back icon, mSocket is already null, so this
        // block is skipped and only the earlier off() has applied.
        if (mSocket != null) {
            mSocket.off();
            mSocket.disconnect();
        }
        // Drops toast messages still queued on the handler, so none is shown after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
