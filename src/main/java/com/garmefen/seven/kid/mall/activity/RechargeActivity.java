/*
 * Account recharge screen with three preset amount tiles, a text field and a submit button.
 * Tapping a tile records its index in selectwhich and restyles all three tiles so that only that
 * tile is highlighted. Tapping submit sends the text from etRecharge to presenter.postRecharge
 * when it is not empty. The amount that is sent comes only from the text field, and successPost is
 * the callback the presenter calls into.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.presenter.RechargePresenter;
import com.garmefen.seven.kid.mall.view.RechargeView;

public class RechargeActivity extends BaseActivity<RechargeView,RechargePresenter> implements RechargeView {
    @BindView(R.id.tv_hundred_rec)
    TextView tv_hundred_rec;
    @BindView(R.id.tv_thousand_rec)
    TextView tv_thousand_rec;
    @BindView(R.id.tv_myriad_rec)
    TextView tv_myriad_rec;
    /**
     * Null until a tile is tapped; after that it is 0, 1 or 2 for the hundred, thousand and myriad
     * tiles.
     */
    public Integer selectwhich;
    @BindView(R.id.et_recharge)
    EditText etRecharge;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Binding comes after setContentView so the tile and field ids exist, and initView runs
        // once the views are ready.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected RechargePresenter initPresenter() {
        return new RechargePresenter();
    }

    private void initView(){
        initTitle("账户充值");
        initMenuClick(R.id.NO_ICON,"",null,0, "用户须知", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_hundred_rec, R.id.tv_thousand_rec,R.id.tv_myriad_rec,R.id.tv_instantrecharge})
    public void OnClick(View v){
        // Each tile case sets all three backgrounds and text colours, so exactly one tile shows
        // stroke_just_circle with white text. For example, tapping the thousand tile after the
        // hundred tile sets selectwhich to 1, highlights thousand and turns hundred back to black.
        // Tapping the same tile twice just applies the same state again.
        switch (v.getId()){
            case R.id.tv_hundred_rec://100
                selectwhich = 0;
                tv_hundred_rec.setBackgroundResource(R.drawable.stroke_just_circle);
                tv_thousand_rec.setBackgroundResource(R.drawable.stroke_nojust_circle);
                tv_myriad_rec.setBackgroundResource(R.drawable.stroke_nojust_circle);
                tv_hundred_rec.setTextColor(getResources().getColor(R.color.white));
                tv_thousand_rec.setTextColor(getResources().getColor(R.color.black));
                tv_myriad_rec.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv_thousand_rec://1000
                selectwhich = 1;
                tv_hundred_rec.setBackgroundResource(R.drawable.stroke_nojust_circle);
                tv_thousand_rec.setBackgroundResource(R.drawable.stroke_just_circle);
                tv_myriad_rec.setBackgroundResource(R.drawable.stroke_nojust_circle);
                tv_hundred_rec.setTextColor(getResources().getColor(R.color.black));
                tv_thousand_rec.setTextColor(getResources().getColor(R.color.white));
                tv_myriad_rec.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv_myriad_rec://10000
                selectwhich = 2;
                tv_hundred_rec.setBackgroundResource(R.drawable.stroke_nojust_circle);
                tv_thousand_rec.setBackgroundResource(R.drawable.stroke_nojust_circle);
                tv_myriad_rec.setBackgroundResource(R.drawable.stroke_just_circle);
                tv_hundred_rec.setTextColor(getResources().getColor(R.color.black));
                tv_thousand_rec.setTextColor(getResources().getColor(R.color.black));
                tv_myriad_rec.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.tv_instantrecharge://充值
                // An empty field sends nothing and shows no message. The text is not parsed or
                // range-checked here; the raw string goes to the presenter as typed.
                if(etRecharge.getText() != null && !TextUtils.isEmpty(etRecharge.getText())){
                    presenter.postRecharge(etRecharge.getText().toString());
                }

                break;
        }

    }

    @Override
    public void successPost() {

    }
}
