/*
 * Shows two fixed rows, system messages and user messages, in a list and keeps their unread counts
 * current. initView builds the rows in that order, and each resume asks the presenter for counts;
 * the counts arrive in getMessageUnreadSucceed and are written into the same two row objects
 * before the adapter is told to redraw. A tap on the system row opens the H5 message center in
 * WebViewActivity, and a tap on the other row opens the chat conversation list with the user's
 * nickname, id and avatar.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.chat.ui.activity.MessageListActivity;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.MessageCenterInfo;
import com.garmefen.seven.kid.mall.entity.MessageUnreadInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.MessageCenterPresenter;
import com.garmefen.seven.kid.mall.view.MessageCenterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：系统消息和用户消息两栏，显示各自的未读数
 */
public class MessageCenterActivity extends BaseActivity<MessageCenterView, MessageCenterPresenter> implements MessageCenterView {

    private RecyclerView rvMessageCenter;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter; its order decides positions, with the system row at 0
     * and the user row at 1.
     */
    private final List<MessageCenterInfo> list = new ArrayList<>();
    /**
     * Kept so the unread counts can be set on the row objects and so a click can tell the system
     * row apart by identity.
     */
    private MessageCenterInfo systemInfo;
    private MessageCenterInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        initTitle(getString(R.string.message_center_title));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    private void initView() {
        systemInfo = new MessageCenterInfo();
        systemInfo.setIconId(R.mipmap.ic_message);
        systemInfo.setName(getString(R.string.message_center_system));
        userInfo = new MessageCenterInfo();
        userInfo.setIconId(R.mipmap.icon_info_service);
        userInfo.setName(getString(R.string.message_center_user));
        list.add(systemInfo);
        list.add(userInfo);

        rvMessageCenter = findViewById(R.id.rv_message_center);
        rvMessageCenter.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, list);
        rvMessageCenter.setAdapter(adapter);
        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                if (isFastClick(1000)) return;
                MessageCenterInfo info = list.get(position);
                // Compared by reference, not by position or name, so any row that is not the
                // system object opens the chat list.
                if (info == systemInfo) {
                    // 系统消息为H5消息中心
                    Intent intent = new Intent(MessageCenterActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", getURLInfo().getMsgCenter());
                    startActivity(intent);
                } else {
                    // 用户消息：聊天会话列表
                    Intent intent = new Intent(MessageCenterActivity.this, MessageListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("user_nickname", getSharedFileUtils().getNickName());
                    bundle.putString("user_id", getSharedFileUtils().getMemberId());
                    bundle.putString("user_avatar", getSharedFileUtils().getString("avatar_url"));
                    bundle.putString("user_type", "1");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从消息页返回时刷新未读数
        presenter.getUnreadMessage();
    }

    @Override
    protected MessageCenterPresenter initPresenter() {
        return new MessageCenterPresenter();
    }

    /**
     * sum_message 为未读总数，其中 system_count_message 为系统消息，其余为用户消息
     */
    @Override
    public void getMessageUnreadSucceed(MessageUnreadInfo messageUnreadInfo) {
        // A null result keeps the counts already shown.
        if (messageUnreadInfo == null) return;
        int systemNum = messageUnreadInfo.getSystem_count_message();
        systemInfo.setMsgNum(systemNum);
        // Example: a sum of 7 with 3 system gives the user row 4; a sum of 2 with 5 system would
        // give -3, which max clamps to 0.
        userInfo.setMsgNum(Math.max(0, messageUnreadInfo.getSum_message() - systemNum));
        // The row objects were changed in place, so a full redraw is what shows the new numbers.
        adapter.notifyDataSetChanged();
    }
}
