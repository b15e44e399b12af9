/*
 * Shows and extends one conversation's history, all held in messageList, which the inner
 * ChatAdapter reads directly. Every change to that list is therefore followed by a notify call on
 * the UI thread. Start-up runs initView, then readExtras (which needs tvTitle from initView), then
 * the loading page, then socketConnect (which needs the ids from the extras). Each request needs a
 * token, taken from shared preferences or from a login reply. A history reply either replaces the
 * list (page 1) or puts an older page on top, while the send reply and pushed messages from to_id
 * append at the bottom. page and isMore tie pull-to-refresh to those history replies.
 */
package com.garmefen.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garmefen.chat.R;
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

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Conversation with one party (extra "to_id") over the application's shared socket.io connection,
 * in the protocol of MessageListActivity: requests go out with emit and every reply arrives on
 * "callback", routed by its event name; pushed messages arrive on "new_message". The history comes
 * page by page from "getMessageList" (newest page first, each page oldest first) and pulling down
 * loads the older page. "sendMessage" sends a text; its reply is the stored message row, which is
 * then shown. Listeners run off the UI thread, so view changes are posted with runOnUiThread.
 * <p>
 * MessageListActivity takes its listeners off the socket before opening this screen and attaches
 * them again on a RESULT_OK, so leaving takes this screen's listeners off and sets RESULT_OK.
 */
public class ChatActivity extends BaseActivity {
    private BaseMyApplication app;
    private Socket mSocket;
    private TextView tvTitle;
    private View rlContent;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private EditText etMessage;
    private LinearLayoutManager layoutManager;
    private ChatAdapter chatAdapter;

    /**
     * Empty until read from shared preferences or set by a login reply; while it is empty,
     * sendMessage refuses to send and onConnect logs in.
     */
    private String token;
    private String toId;
    private String toNickname;
    private String toAvatar;
    private String userNickname;
    private String userAvatar;
    private String userId;
    private String userType;
    /**
     * Shown messages, oldest first.
     */
    private List<MessageInfo> messageList = new ArrayList<>();
    /**
     * Page 1 is the newest page; pulling down asks for the next, older page.
     */
    private int page = 1;
    /**
     * Also used by the overlap arithmetic in the history reply, so it must match the size the
     * requests ask for.
     */
    private int page_size = 20;
    /**
     * True while older messages are left to load.
     */
    private boolean isMore = false;
    /**
     * Cleared by the first connect failure, so only that failure hides the loading page and shows
     * a toast; later failures are only logged.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        initView();
        // Runs after initView because it writes the title into tvTitle.
        readExtras(getIntent().getExtras());
        // Stays up until the first history reply or the first connect failure.
        showLoadingView(rlContent, R.mipmap.dialog_bar, R.color.transparentColor);
        // Runs after readExtras because login and the history request send the ids read there.
        socketConnect();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        rlContent = findViewById(R.id.rl_content);
        mSmartRefreshLayout = findViewById(R.id.mSmartRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        etMessage = findViewById(R.id.et_message);
        ImageView ivBack = findViewById(R.id.iv_back);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leave();
            }
        });

        chatAdapter = new ChatAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(chatAdapter);
        mRecyclerView.setItemAnimator(null);

        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-down is used; newer messages arrive at the bottom through the socket.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no older page left, the spinner ends at once and no request goes out.
                if (!isMore) {
                    mSmartRefreshLayout.finishRefresh();
                    return;
                }
                // The page is advanced before the request, and its reply puts the rows on top.
                page++;
                initData();
            }
        });

        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 500 ms of the last accepted one are ignored, so a double tap does
                // not send twice.
                if (isFastClick(500)) {
                    return;
                }
                sendMessage();
            }
        });
    }

    /**
     * The title is to_nickname, or to_id when no nickname came.
     */
    private void readExtras(Bundle bundle) {
        // Without extras, every field keeps its value and the title is left as it was.
        if (bundle == null) {
            return;
        }
        toId = bundle.getString("to_id");
        toNickname = bundle.getString("to_nickname");
        toAvatar = bundle.getString("to_avatar");
        userNickname = bundle.getString("user_nickname");
        userId = bundle.getString("user_id");
        userAvatar = bundle.getString("user_avatar");
        userType = bundle.getString("user_type");
        tvTitle.setText(TextUtils.isEmpty(toNickname) ? toId : toNickname);
    }

    /**
     * A chat opened with FLAG_ACTIVITY_SINGLE_TOP over this one switches to the new party.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that leave() hands back the current party's intent with its result.
        setIntent(intent);
        readExtras(intent.getExtras());
        page = 1;
        // ChatAdapter reads messageList directly, so assigning a new list needs the full refresh
        // that follows.
        messageList = new ArrayList<>();
        chatAdapter.notifyDataSetChanged();
        // Without a token, the history waits for the login reply, which requests page 1 itself.
        if (!TextUtils.isEmpty(token)) {
            initData();
        }
    }

    /**
     * As in MessageListActivity: listeners first, then connect(). With a stored token the history
     * is requested at once; without one, onConnect logs in and the login reply requests it.
     */
    private void socketConnect() {
        // The cast requires the application class to be BaseMyApplication; otherwise it throws
        // ClassCastException.
        app = (BaseMyApplication) getApplication();
        mSocket = app.getSocket();
        // Listeners go on before connect(), so a connect event cannot be missed; a timeout is
        // handled the same way as a connect failure.
        mSocket.on("callback", onCallback);
        mSocket.on("new_message", onNewMessage);
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.connect();
        // Reading the token after connect() still works: onConnect checks it in a task posted to
        // this thread, and that task runs only after onCreate returns.
        token = CommonUtil.getSharedFileUtils(this).getString("token_chat");
        if (!TextUtils.isEmpty(token)) {
            // The request can go out before the connection is up; the socket.io client buffers
            // emits and sends them once connected.
            initData();
        } else if (mSocket.connected()) {
            // Already connected, so no connect event will come to log in.
            login();
        }
    }

    /**
     * One page of the messages with to_id; the reply arrives on "callback" as "getMessageList".
     * "sign" is put last, over all the other fields.
     */
    private void initData() {
        try {
            String timestamp = CommonUtil.getTimestampString();
            Map<String, Object> map = new HashMap<>();
            map.put("app_sn", "YOUR_APP_SN");
            map.put("timestamp", timestamp);
            map.put("token", token);
            map.put("to_id", toId);
            // page has already been moved by onRefresh, or reset by a login reply or a new intent.
            map.put("page", page);
            map.put("page_size", page_size);
            map.put("sign", CommonUtil.getSign(map));

            JSONObject json = new JSONObject(map);
            mSocket.emit("getMessageList", json);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or sending the request is only shown as a toast of the
            // exception message.
            showToast(e.getMessage());
        }
    }

    /**
     * message_content goes out as the JSON text of a SendMessageInfo, the form in which the other
     * side's "new_message" carries it. The input is cleared once the request is out.
     */
    private void sendMessage() {
        String text = etMessage.getText().toString();
        // Whitespace-only input is refused, but accepted text is sent untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            showToast("请输入消息内容");
            return;
        }
        if (TextUtils.isEmpty(token)) {
            // No token yet means the login reply has not arrived.
            showToast("正在连接，请稍后重试");
            return;
        }
        SendMessageInfo sendMessageInfo = new SendMessageInfo();
        sendMessageInfo.setContent(text);
        try {
            String timestamp = CommonUtil.getTimestampString();
            Map<String, Object> map = new HashMap<>();
            map.put("app_sn", "YOUR_APP_SN");
            map.put("timestamp", timestamp);
            // Milliseconds, echoed in the reply's unique_id; the reply is routed by its event
            // name, not by this id.
            map.put("unique_id", System.currentTimeMillis());
            map.put("token", token);
            map.put("to_id", toId);
            map.put("message_type", "text");
            // A JSON string nested inside the JSON request: the text hi goes out as the string
            // {"content":"hi"}.
            map.put("message_content", new Gson().toJson(sendMessageInfo));
            map.put("sign", CommonUtil.getSign(map));

            JSONObject json = new JSONObject(map);
            mSocket.emit("sendMessage", json);
            // The row appears only when the sendMessage reply arrives; the typed text itself is
            // not added to the list here.
            etMessage.setText("");
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Marks what to_id sent as read.
     */
    private void setMsgStatus() {
        try {
            String timestamp = CommonUtil.getTimestampString();
            Map<String, Object> map = new HashMap<>();
            map.put("app_sn", "YOUR_APP_SN");
            map.put("timestamp", timestamp);
            map.put("token", token);
            // Sent after page 1 loads and after each message pushed from to_id.
            map.put("is_read", 1);
            map.put("from_id", toId);
            map.put("sign", CommonUtil.getSign(map));

            JSONObject json = new JSONObject(map);
            mSocket.emit("setMsgStatus", json);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * The same login as MessageListActivity's.
     */
    private void login() {
        // Serves both as unique_id and as the start of device_id: 1000 and user id u7 give the
        // device_id 1000u7.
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
            map.put("sign", CommonUtil.getSign(map));

            JSONObject json = new JSONObject(map);
            mSocket.emit("login", json);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Can be called from socket threads.
     */
    private void showToast(final String text) {
        // runOnUiThread runs the task at once when called on the UI thread and posts it from any
        // other thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FLUtil.showLongToast(ChatActivity.this, text);
            }
        });
    }

    private void scrollToBottom() {
        // An empty list skips the scroll; otherwise the view goes to the last index, the newest
        // message.
        if (messageList.size() > 0) {
            mRecyclerView.scrollToPosition(messageList.size() - 1);
        }
    }

    /**
     * socket回调监听
     */
    private Emitter.Listener onCallback = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            ScoketBaseInfo infoBase = new ScoketBaseInfo();
            try {
                // args[0] is the reply payload, turned into JSON text for Gson; a parse failure
                // leaves the empty default in infoBase.
                infoBase = new Gson().fromJson(args[0].toString(), ScoketBaseInfo.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            if (infoBase == null) {
                showToast("数据解析出错 请稍后重试 T_T");
                return;
            }
            // On code 2001 the screen logs in again; the login reply then stores a new token and
            // reloads from page 1.
            if (infoBase.getCode() == 2001) {
                login();
                return;
            }
            if (infoBase.getCode() != 0) {
                // A failed history request still ends the loading page and the spinner, and takes
                // back the page that onRefresh added, so the next pull asks for it again: if page
                // 3 fails, page returns to 2 and the next pull requests 3.
                if ("getMessageList".equals(infoBase.getEvent())) {
                    ChatActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingView();
                            mSmartRefreshLayout.finishRefresh();
                            if (page > 1) {
                                page--;
                            }
                        }
                    });
                }
                showToast(infoBase.getMsg());
                return;
            }
            final Object data = infoBase.getData();
            switch (infoBase.getEvent()) {
                case "login":
                    // The token is kept in memory and under "token_chat", where the screens read it.
                    if (data != null) {
                        // data was parsed as a generic map, so it is written back to JSON and read
                        // again as the typed class; the other events do the same.
                        LoginInfo loginInfo = new Gson().fromJson(new Gson().toJson(data), LoginInfo.class);
                        token = loginInfo.getToken();
                        CommonUtil.getSharedFileUtils(ChatActivity.this).putString("token_chat", loginInfo.getToken());
                    }
                    ChatActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // History restarts from the newest page under the new token; this runs
                            // on the UI thread, where page is read and changed.
                            page = 1;
                            initData();
                        }
                    });
                    break;
                case "getMessageList":
                    final MessageHistoryInfo historyInfo = data == null ? null
                            : new Gson().fromJson(new Gson().toJson(data), MessageHistoryInfo.class);
                    ChatActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingView();
                            mSmartRefreshLayout.finishRefresh();
                            // A missing data or list counts as an empty page.
                            List<MessageInfo> rows = historyInfo == null || historyInfo.getLists() == null
                                    ? new ArrayList<MessageInfo>() : historyInfo.getLists();
                            if (page == 1) {
                                messageList = new ArrayList<>(rows);
                                // A full refresh, since the list object itself was replaced.
                                chatAdapter.notifyDataSetChanged();
                                scrollToBottom();
                                setMsgStatus();
                            } else {
                                // The older page goes on top and the rows in view stay where they
                                // are. Pages count from the newest message, so each message sent or
                                // received since page 1 pushes a row shown already into this page,
                                // at its newest end: those are left out.
                                int shown = Math.max(0, messageList.size() - (page - 1) * page_size);
                                // With page_size 20, page 2 and 23 rows shown (20 from page 1 plus
                                // 3 new), shown is 3, so of the 20 rows received the oldest 17 are
                                // added; when shown reaches rows.size(), nothing is added.
                                List<MessageInfo> older = rows.subList(0, Math.max(0, rows.size() - shown));
                                messageList.addAll(0, older);
                                chatAdapter.notifyItemRangeInserted(0, older.size());
                            }
                            // Pulling down loads older pages until every message is shown.
                            int total = historyInfo == null ? 0 : historyInfo.getTotal();
                            // With total 45: 20 shown after page 1 and 40 after page 2 leave
                            // isMore true; 45 after page 3 make it false, and so does an empty
                            // page.
                            isMore = rows.size() > 0 && messageList.size() < total;
                        }
                    });
                    break;
                case "sendMessage":
                    if (data != null) {
                        // Whether the row goes on the right depends on its is_mine as the reply
                        // gives it.
                        final MessageInfo messageInfo = new Gson().fromJson(new Gson().toJson(data), MessageInfo.class);
                        ChatActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Appended at the end, since the list runs oldest first.
                                messageList.add(messageInfo);
                                chatAdapter.notifyItemInserted(messageList.size() - 1);
                                scrollToBottom();
                            }
                        });
                    }
                    break;
                // Any other event name ends here with nothing done.
                default:
                    break;
            }
        }
    };

    /**
     * 新消息回调监听: only messages from to_id belong to this conversation. message_content is itself
     * a JSON string, parsed a second time into SendMessageInfo.
     */
    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Log.d("////////////////", "接收成功");
            MessageNInfo info = null;
            try {
                info = new Gson().fromJson(args[0].toString(), MessageNInfo.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            if (info == null) {
                showToast("数据解析出错 请稍后重试 T_T");
                return;
            }
            // Pushes from anyone else, and any push while toId is unset, are dropped here.
            if (toId == null || !toId.equals(info.getSend_user_id())) {
                return;
            }
            SendMessageInfo sendMessageInfo = null;
            try {
                // A null content gives null here, which ChatAdapter shows as empty text.
                sendMessageInfo = new Gson().fromJson(info.getMessage_content(), SendMessageInfo.class);
            } catch (JsonParseException e) {
                // Not JSON: the text itself is the content.
                sendMessageInfo = new SendMessageInfo();
                sendMessageInfo.setContent(info.getMessage_content());
            }
            final MessageInfo messageInfo = new MessageInfo();
            messageInfo.setUser_id(info.getSend_user_id());
            messageInfo.setUser_nickname(info.getUser_nickname());
            messageInfo.setUser_avatar(info.getUser_avatar());
            messageInfo.setSend_time(info.getSend_time());
            messageInfo.setMessage_type(info.getMessage_type());
            messageInfo.setMessage_content(sendMessageInfo);
            // 0 puts the row on the left, as a message from the other party.
            messageInfo.setIs_mine(0);
            ChatActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    messageList.add(messageInfo);
                    chatAdapter.notifyItemInserted(messageList.size() - 1);
                    scrollToBottom();
                    // It is on screen, so it counts as read.
                    setMsgStatus();
                }
            });
        }
    };

    /**
     * socket连接失败
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            ChatActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFirst) {
                        isFirst = false;
                        dismissLoadingView();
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
            ChatActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With a token, the history request has already gone out from socketConnect;
                    // only a missing token needs a login here.
                    if (TextUtils.isEmpty(token)) {
                        login();
                    }
                }
            });
        }
    };

    /**
     * off() drops this screen's listeners, but the shared connection stays open. Because mSocket
     * is then null, onDestroy skips its disconnect.
     */
    private void leave() {
        if (mSocket != null) {
            mSocket.off();
            mSocket = null;
        }
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through leave() as well, so the listeners come off and RESULT_OK is set.
        leave();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs only when leave() did not run first; this closes the connection as well as removing
        // the listeners.
        if (mSocket != null) {
            mSocket.off();
            mSocket.disconnect();
        }
    }

    /**
     * 聊天消息：对方的在左边，自己的在右边
     */
    private class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
        private final Context mContext;

        ChatAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getItemCount() {
            // Reads the activity's field directly, so it always sees whichever list is currently
            // assigned.
            return messageList.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MessageInfo info = messageList.get(position);
            // A row without content shows empty text.
            String content = info.getMessage_content() == null ? "" : info.getMessage_content().getContent();
            holder.tvTime.setText(formatTime(info.getSend_time()));
            // Each branch sets the visibility of both sides, because a recycled holder may still
            // show the other side.
            if (info.getIs_mine() == 1) {
                holder.llLeft.setVisibility(View.GONE);
                holder.llRight.setVisibility(View.VISIBLE);
                holder.tvRightContent.setText(content);
                // Own rows without an avatar use user_avatar from the extras; the other party's
                // rows use to_avatar.
                loadAvatar(TextUtils.isEmpty(info.getUser_avatar()) ? userAvatar : info.getUser_avatar(), holder.ivRightAvatar);
            } else {
                holder.llRight.setVisibility(View.GONE);
                holder.llLeft.setVisibility(View.VISIBLE);
                holder.tvLeftContent.setText(content);
                loadAvatar(TextUtils.isEmpty(info.getUser_avatar()) ? toAvatar : info.getUser_avatar(), holder.ivLeftAvatar);
            }
        }

        private void loadAvatar(String url, ImageView imageView) {
            // The default avatar covers both loading and failure.
            Glide.with(mContext).load(url)
                    .placeholder(R.mipmap.ic_personal_avatar)
                    .error(R.mipmap.ic_personal_avatar)
                    .into(imageView);
        }

        /**
         * send_time 是秒：今天的显示时分，其它显示月日时分
         */
        private String formatTime(long sendTime) {
            if (sendTime <= 0) return "";
            Date date = new Date(sendTime * 1000);
            // yyyyMMdd includes the year, so the same day in another year is not taken as today.
            SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            if (day.format(date).equals(day.format(new Date()))) {
                return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            }
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTime;
            View llLeft;
            View llRight;
            ImageView ivLeftAvatar;
            ImageView ivRightAvatar;
            TextView tvLeftContent;
            TextView tvRightContent;

            ViewHolder(View itemView) {
                super(itemView);
                tvTime = itemView.findViewById(R.id.tvTime);
                llLeft = itemView.findViewById(R.id.llLeft);
                llRight = itemView.findViewById(R.id.llRight);
                ivLeftAvatar = itemView.findViewById(R.id.ivLeftAvatar);
                ivRightAvatar = itemView.findViewById(R.id.ivRightAvatar);
                tvLeftContent = itemView.findViewById(R.id.tvLeftContent);
                tvRightContent = itemView.findViewById(R.id.tvRightContent);
            }
        }
    }
}
