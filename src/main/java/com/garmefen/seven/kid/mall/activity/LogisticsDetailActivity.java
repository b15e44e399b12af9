/*
 * Shows the shipping status of one order's goods. onCreate binds the layout and reads the "value"
 * extra, then asks MessageDetailsPresenter for logistics details using that string. The presenter
 * answers through logisticsMessageSucceed. That callback fills in the goods image, name, carrier
 * and tracking number, lists the events in a RecyclerView, and marks the reached stage among four
 * fixed stages.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.LogisticsInfo;
import com.garmefen.seven.kid.mall.entity.SystemMessageInfo;
import com.garmefen.seven.kid.mall.presenter.MessageDetailsPresenter;
import com.garmefen.seven.kid.mall.view.IMessageDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 物流详情
 */
public class LogisticsDetailActivity extends BaseActivity<IMessageDetailView, MessageDetailsPresenter> implements IMessageDetailView {
    /**
     * The four stages come in icon/text pairs: consignment, transportation, delivery, signed.
     * logisticsMessageSucceed relies on this order.
     */
    @BindView(R.id.iv_icon_ald)
    ImageView ivIconAld;
    @BindView(R.id.tv_name_ald)
    TextView tvNameAld;
    @BindView(R.id.tv_style_name_ald)
    TextView tvStyleNameAld;
    @BindView(R.id.tv_style_nu_ald)
    TextView tvStyleNuAld;
    @BindView(R.id.tv_consignment_ald)
    TextView tvConsignmentAld;
    @BindView(R.id.iv_consignment_ald)
    ImageView ivConsignmentAld;
    @BindView(R.id.tv_transportation_ald)
    TextView tvTransportationAld;
    @BindView(R.id.iv_transportation_ald)
    ImageView ivTransportationAld;
    @BindView(R.id.tv_delivery_ald)
    TextView tvDeliveryAld;
    @BindView(R.id.iv_delivery_ald)
    ImageView ivDeliveryAld;
    @BindView(R.id.tv_signed_ald)
    TextView tvSignedAld;
    @BindView(R.id.iv_signed_ald)
    ImageView ivSignedAld;
    @BindView(R.id.rv_event_ald)
    RecyclerView rvEventAld;

    @Override
    protected MessageDetailsPresenter initPresenter() {
        return new MessageDetailsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the status bar setup happens before the base activity's
        // own creation steps.
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_detail);
        // ButterKnife.bind must follow setContentView, because binding searches the inflated
        // layout and fails on any missing required view.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        initTitle("物流详情");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData() {
        // With no extras, or no "value" key, no request is made and the screen keeps its layout
        // defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("value")) {
            String ald = bundle.getString("value");
            presenter.getLogisticsMessageDetails(ald);
        }
    }

    @Override
    public void logisticsMessageSucceed(LogisticsInfo logisticsInfo) {
        /*状态icon*/
        List<ImageView> imList = new ArrayList<>();
        // The insertion order makes list index equal to the state value: 0 consignment, 1
        // transportation, 2 delivery, 3 signed.
        imList.add(ivConsignmentAld);
        imList.add(ivTransportationAld);
        imList.add(ivDeliveryAld);
        imList.add(ivSignedAld);

        /*状态text*/
        List<TextView> tvList = new ArrayList<>();
        tvList.add(tvConsignmentAld);
        tvList.add(tvTransportationAld);
        tvList.add(tvDeliveryAld);
        tvList.add(tvSignedAld);

        loadImageByGlide(logisticsInfo.getGoods_img(), ivIconAld);
        tvNameAld.setText(logisticsInfo.getGoods_name());
        // The carrier name gets a full-width colon so it reads as a label before the tracking
        // number.
        tvStyleNameAld.setText(logisticsInfo.getCom_cn() + "：");
        tvStyleNuAld.setText(logisticsInfo.getNu());

        // A new adapter and layout manager are installed on each callback, replacing whatever the
        // list showed before.
        MultiTypeAdapter adapter = new MultiTypeAdapter(this, logisticsInfo.getLogistics_list());
        rvEventAld.setLayoutManager(new LinearLayoutManager(this));
        rvEventAld.setAdapter(adapter);

        /*icon*/
        imList.get(logisticsInfo.getState()).setImageResource(R.mipmap.ic_logistics_dot);
        /*text*/
        for (int i = 0; i <= logisticsInfo.getState(); i++) {
            tvList.get(i).setTextColor(getResources().getColor(R.color.text_color_01));
        }
    }

    @Override
    public void systemMessageSucceed(SystemMessageInfo systemMessageInfo) {

    }
}
