/*
 * Shows one message-center row: an icon, a name and an unread-count badge. The constructor binds
 * the view fields through ButterKnife. onBindViewHolder then fills them from a MessageCenterInfo.
 * It also registers the whole row with the adapter so the row can be clicked.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.MessageCenterInfo;

/**
 * 消息中心列表
 */
public class MessageCenterViewHolder extends BaseViewHolder<MessageCenterInfo> {
    @BindView(R.id.iv_imc)
    ImageView ivImc;
    @BindView(R.id.tv_name_imc)
    TextView tvNameImc;
    @BindView(R.id.tv_num_imc)
    TextView tvNumImc;
    @BindView(R.id.ll_imc)
    LinearLayout llImc;

    /**
     * ButterKnife.bind must run before onBindViewHolder, or every view field is still null.
     */
    public MessageCenterViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    @Override
    public void onBindViewHolder(MessageCenterInfo messageCenterInfo, int position, MultiTypeAdapter adapter) {
        // The click target is the outer row layout, and the info object is handed to the adapter
        // as the item for that position.
        adapter.addItemListener(llImc, position, messageCenterInfo);
        ivImc.setImageResource(messageCenterInfo.getIconId());
        tvNameImc.setText(messageCenterInfo.getName());
        // The badge shows only for a positive count; zero or negative hides it.
        if (messageCenterInfo.getMsgNum() > 0) {
            tvNumImc.setVisibility(View.VISIBLE);
            String numStr = "" + messageCenterInfo.getMsgNum();
            // Counts above 99 are capped for display: 150 shows "99+", while 99 shows "99".
            numStr = messageCenterInfo.getMsgNum() > 99 ? "99+" : numStr;
            tvNumImc.setText(numStr);
        } else {
            // Hiding the badge explicitly matters because rows are reused, and a row that showed a
            // badge before would otherwise keep it.
            tvNumImc.setVisibility(View.GONE);
        }
    }

}
