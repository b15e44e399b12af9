/*
 * Shows the signed-in user's personal center, or a signed-out header when no login is stored. Each
 * time the fragment resumes or is unhidden, checkIsLogin either asks the presenter for the center
 * info and ticket amount or switches the header to the signed-out layout. The presenter answers
 * through getInformationInfoSuccess and getQzTicketSuccess, which fill the header, the balances
 * and the unread flag on the message tile. A grid of tiles built once in init, plus the bound
 * click handler, opens native screens or WebViewActivity through toWebView. Page start and end
 * calls to UmengUtils are paired across onResume, onPause and onHiddenChanged, following whether
 * the fragment is visible.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.AddressListActivity;
import com.garmefen.seven.kid.mall.activity.ChangePasswordActivity;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.MessageCenterActivity;
import com.garmefen.seven.kid.mall.activity.MyCardCouponsActivity;
import com.garmefen.seven.kid.mall.activity.MySettingActivity;
import com.garmefen.seven.kid.mall.activity.PersonalInfoActivity;
import com.garmefen.seven.kid.mall.activity.PreGoodsListActivity;
import com.garmefen.seven.kid.mall.activity.QrCodeActivity;
import com.garmefen.seven.kid.mall.activity.SignInActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.ListViewInfo;
import com.garmefen.seven.kid.mall.entity.QzTicketInfo;
import com.garmefen.seven.kid.mall.entity.StatusInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.InformationPresenter;
import com.garmefen.seven.kid.mall.utils.LogUtil;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CircleImageView;
import com.garmefen.seven.kid.mall.view.InformationView;

import java.util.ArrayList;
import java.util.List;

/**
 * des :个人信息
 */

public class InformationFragment_Old extends BaseFragment<InformationView, InformationPresenter> implements InformationView {

    /**
     * Login and register button, visible only when signed out; switchToLoginState hides it and
     * switchToUnLoginState shows it again.
     */
    @BindView(R.id.tv_login_register_fi)
    TextView tvUserbtnFi;

    /**
     * Stays true until the first onResume, so the first resume reports a page start even if
     * isVisible() is false at that moment.
     */
    private boolean mFirstInit = true;

    /**
     * Returns a new InformationPresenter for the base class; checkIsLogin requests data through
     * the presenter field.
     */
    @Override
    protected InformationPresenter initPresenter() {
        return new InformationPresenter();
    }

    /**
     * Takes no arguments and sets no Bundle, so all state comes from the presenter callbacks.
     */
    public static InformationFragment_Old newInstance() {
        return new InformationFragment_Old();
    }

    @BindView(R.id.civ_avatar_fi)
    CircleImageView civAvatarFi;
    @BindView(R.id.tv_authentication_fi)
    TextView tvAuthenticationFi;
    @BindView(R.id.tv_user_name_fi)
    TextView tvUserNameFi;
    @BindView(R.id.tv_member_fi)
    TextView tvMemberFi;

    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.tv_return_fi)
    TextView tvReturnFi;
    @BindView(R.id.tv_element_fi)
    TextView tvElementFi;
    @BindView(R.id.tv_rate_fi)
    TextView tvRateFi;
    @BindView(R.id.tv_integral_fi)
    TextView tvIntegralFi;

    @BindView(R.id.tv_turn_integral_fi)
    TextView tvTurnIntegralFi;
    @BindView(R.id.tv_white_integral_fi)
    TextView tvWhiteIntegralFi;
    @BindView(R.id.tv_red_integral_fi)
    TextView tvRedIntegralFi;


    @BindView(R.id.tv_advance_fi)
    TextView tvAdvanceFi;
    @BindView(R.id.tv_poverty_fi)
    TextView tvPovertyFi;
    @BindView(R.id.tv_entrepreneurship_fi)
    TextView tvEntrepreneurshipFi;
    @BindView(R.id.tv_consumption_fi)
    TextView tvConsumptionFi;

    @BindView(R.id.ll_user_fi)
    LinearLayout llUserFi;
    @BindView(R.id.ll_authentication_fi)
    LinearLayout llAuthenticationFi;
    @BindView(R.id.iv_qr_code_fi)
    ImageView ivQrCodeFi;
    @BindView(R.id.tv_capital_fi)
    TextView tvCapitalFi;
    @BindView(R.id.ll_account_fi)
    LinearLayout llAccountFi;
    @BindView(R.id.rl_topBg_fi)
    RelativeLayout rlTopBgFi;
    @BindView(R.id.iv_topIcon_fi)
    ImageView ivTopIconFi;
    @BindView(R.id.rl_account_fi)
    RelativeLayout rlAccountFi;
    @BindView(R.id.rv_item_fi)
    RecyclerView rvItemFi;
    @BindView(R.id.rl_set_pwd_fi)
    RelativeLayout rlSetPwdFi;
    /**
     * 欧飞卡券
     */
    @BindView(R.id.tv_qz_ticket)
    TextView tv_qz_ticket;
    /**
     * Shown and hidden together with ivQrCodeFi, depending on whether the latest qrcode URL is
     * empty.
     */
    @BindView(R.id.view_head_left)
    View viewHeadLeft;
    @BindView(R.id.nsv_fi)
    NestedScrollView nsvFi;
    @BindView(R.id.iv_service)
    ImageView ivService;

    /**
     * Holds the last payload from getInformationInfoSuccess. It is null until the first load, so
     * every click that reads it checks for null first.
     */
    private InformationInfo informationInfo;

    Unbinder unbinder;
    /**
     * Cached QR dialog, created lazily by showQrcode and set back to null in
     * getInformationInfoSuccess when the QR URL changes.
     */
    private Dialog showQrcode;
    /**
     * QR URL from the latest info. When it is empty, the QR icon is hidden and taps on it are
     * ignored.
     */
    private String qrcode;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View inflate = inflater.inflate(R.layout.fragment_information, container, false);
        // Keeps the unbinder so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        // Runs after bind because init uses rvItemFi and nsvFi, which are only set once binding is
        // done.
        init();
        return inflate;
    }


    /**
     * Builds the tile list and its click routing. The handler finds the tapped tile by position,
     * then switches on its icon id, so tiles can be reordered freely as long as each icon id stays
     * unique.
     */
    private void init() {
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);

        bottomListView = new ArrayList<>();

        // The order of these adds sets grid order and list indices; getInformationInfoSuccess
        // looks up one tile by index.
        bottomListView.add(new ListViewInfo(R.mipmap.ic_wodeyuyue, "我的预约"));
        bottomListView.add(new ListViewInfo(R.mipmap.ic_recharge, "充值"));
        bottomListView.add(new ListViewInfo(R.mipmap.ic_member, "会员权益"));

        bottomListView.add(new ListViewInfo(R.mipmap.ic_authentication, "我的认证"));
        bottomListView.add(new ListViewInfo(R.mipmap.ic_generalize, "我的合伙人"));
        bottomListView.add(new ListViewInfo(R.mipmap.ic_sign_in, "签到"));
        bottomListView.add(new ListViewInfo(R.mipmap.ic_wykd, "我要开店"));
        bottomListView.add(new ListViewInfo(R.mipmap.ic_message, "消息中心"));
        bottomListView.add(new ListViewInfo(R.mipmap.ic_supporting, "扶贫中心"));
        bottomListView.add(new ListViewInfo(R.mipmap.ic_coupon, "卡券"));
        bottomListView.add(new ListViewInfo(R.mipmap.ic_consignee_address, "收货地址"));
        bottomListView.add(new ListViewInfo(R.mipmap.ic_hkmovie, "七子公众号"));
        bottomListView.add(new ListViewInfo(R.mipmap.ic_collect, "我的收藏"));

        // The adapter is given the same list instance, so later changes to its entries show up
        // after notifyDataSetChanged.
        bottomAdapter = new MultiTypeAdapter(mContext, bottomListView);
        // Four columns: the 13 tiles fill rows of 4, 4 and 4, and leave 1 tile on the last row.
        rvItemFi.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvItemFi.setAdapter(bottomAdapter);
        bottomAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }

            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // Login gate. Every tile except the one with the ic_hkmovie icon needs a stored
                // login; for example, tapping the sign-in tile while signed out opens
                // LoginActivity instead.
                if (bottomListView.get(position).getIconId() != R.mipmap.ic_hkmovie && !getSharedFileUtils().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }

                switch (bottomListView.get(position).getIconId()) {
                    case R.mipmap.ic_wodeyuyue:
                        openActivity(PreGoodsListActivity.class);

                        break;
                    case R.mipmap.ic_recharge:
                        toWebView(getURLInfo().getIntegral_recharge());
                        break;
                    case R.mipmap.ic_member:
                        toWebView(getURLInfo().getUserCenter());
                        break;
                    case R.mipmap.ic_authentication:
                        toWebView(getURLInfo().getIdentifyBranches());
                        break;
                    case R.mipmap.ic_generalize:
                        toWebView(getURLInfo().getSales_member());
                        break;
                    case R.mipmap.ic_sign_in:
                        openActivity(SignInActivity.class);
                        break;
                    case R.mipmap.ic_wykd:
                        toWebView(getURLInfo().getOpenStore());
                        break;
                    case R.mipmap.ic_message:
                        openActivity(MessageCenterActivity.class);
                        break;
                    case R.mipmap.ic_supporting:
                        // Only a loaded info with is_company equal to 1 goes to the government
                        // center page. Before the first load, or for any other value, the tile
                        // opens the poverty alleviation page.
                        if (informationInfo == null || informationInfo.getInfo() == null || informationInfo.getInfo().getIs_company() != 1) {
                            toWebView(getURLInfo().getPovertyAlleviation());
                        } else {
                            toWebView(getURLInfo().getGovernment_center());
                        }
                        break;
                    case R.mipmap.ic_coupon:
                        openActivity(MyCardCouponsActivity.class);
                        break;
                    case R.mipmap.ic_consignee_address:
                        openActivity(AddressListActivity.class);
                        break;
                    case R.mipmap.ic_hkmovie:
                        openActivity(QrCodeActivity.class);
                        break;
                    case R.mipmap.ic_collect:
                        toWebView(getURLInfo().getMyCollect());
                        break;
                    default:
                        break;
                }
            }
        });
        /*
        延时引导操作
         */
        if (!getSharedFileUtils().getIsShowMineOperateTip()) {
            // Runs only while the mine-tip flag is false. post delays fullScroll until the scroll
            // view is laid out, so the scroll reaches the real bottom. The cast below requires
            // mContext to be a HomePageActivity.
            nsvFi.post(new Runnable() {
                @Override
                public void run() {
                    nsvFi.fullScroll(View.FOCUS_DOWN);
                }
            });
            ((HomePageActivity) mContext).showMineOperateTip();
        }
    }

    /**
     * Called only from the QR icon click, and only after qrcode has been checked as non-empty.
     */
    private void showQrcode() {
        // The dialog is built once and reused. Its image is loaded from qrcode at build time only,
        // so a change to qrcode drops the cached dialog and the next tap rebuilds it.
        if (showQrcode == null) {
            showQrcode = showQrcodeDialog(getContext());
        }
        showQrcode.show();
    }

//    --------- 本地数据 ----------

    private MultiTypeAdapter bottomAdapter;

    private List<ListViewInfo> bottomListView;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super; the bound view fields are bound again in the next onCreateView.
        unbinder.unbind();
    }


    /**
     * When isFastClick(1000) returns true, the method exits without opening a page, so repeated
     * taps do not stack web pages. The URL travels under the extra key "URL".
     */
    private void toWebView(String URL) {
        if (isFastClick(1000)) return;
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("URL", URL);
        startActivity(intent);
    }

    //添加二维码名片
    public Dialog showQrcodeDialog(Context context) {
        // Inflates without a parent because the dialog supplies its own window; the layout params
        // are given in setContentView instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.qrcode_dialog, null);
        Dialog qrcodeDialog = new Dialog(context, R.style.Dialog);
        qrcodeDialog.setContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        qrcodeDialog.getWindow().setGravity(Gravity.CENTER);
        // Tapping outside dismisses the dialog; the cached instance is kept and shown again on the
        // next tap.
        qrcodeDialog.setCanceledOnTouchOutside(true);

        //二维码
        ImageView ivQR = contentView.findViewById(R.id.ivQrcode);
        loadImageByGlide(qrcode, ivQR);
        return qrcodeDialog;
    }

    /**
     * 获取友盟推送官方的设备信息   友盟提供的接口
     */
    public static String[] getTestDeviceInfo(Context context) {
        // Two slots: index 0 holds the general device id and index 1 holds the MAC. A slot stays
        // null if context is null or if the lookups throw, since the exception is caught.
        String[] result = new String[2];
        if (context != null) {
            try {
                result[0] = DeviceConfig.getDeviceIdForGeneral(context);
                result[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }

        return result;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the page only when the fragment is visible, matching the visible-only start in
        // onResume, so each start gets one end.
        if (isVisible()) {
            UmengUtils.endPageFragment(getClass());
            LogUtil.d("onPause :endPageFragment");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show and hide happen here rather than through resume and pause. Showing refreshes the
        // login state and starts the page; hiding ends it.
        super.onHiddenChanged(hidden);
        // fragment显示时更新状态
        if (!hidden) {
            checkIsLogin();
        }

        if (!hidden) {
            UmengUtils.startPageFragment(getClass());
            LogUtil.d("onHiddenChanged :startPageFragment");
        } else {
            UmengUtils.endPageFragment(getClass());
            LogUtil.d("onHiddenChanged :endPageFragment");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login check waits until the main queue is idle, after the resume work is done.
        // Returning false removes the handler, so each onResume triggers exactly one refresh.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                checkIsLogin();
                return false;//只会回调一次
            }
        });

        boolean visible = isVisible();
        // Hidden fragments still receive onResume. After the first resume, only a visible fragment
        // starts the page, which avoids an unpaired start.
        if (mFirstInit || visible) // addhide的fragment根据是否可见去判断
        {
            mFirstInit = false;
            UmengUtils.startPageFragment(getClass());
            LogUtil.d("onResume :startPageFragment");
        }
    }


    /**
     * 检测用户是否登录,并加载数据
     */
    private void checkIsLogin() {
        // When signed in, it fires two independent requests, answered by getInformationInfoSuccess
        // and getQzTicketSuccess. The argument 2 is passed on unchanged.
        if (getSharedFileUtils().isLogin()) {
            presenter.getCentreInfo(2);
            presenter.getQzTicket(); // 获取欧菲卡券
        } else switchToUnLoginState();
    }

    /**
     * 切换至登录状态
     */
    private void switchToLoginState() {
        // Only changes which sections are visible; getInformationInfoSuccess calls it first and
        // then fills in the content.
        llAuthenticationFi.setVisibility(View.VISIBLE);
        llUserFi.setVisibility(View.VISIBLE);
        llAccountFi.setVisibility(View.VISIBLE);

        tvUserbtnFi.setVisibility(View.GONE);
        rlAccountFi.setVisibility(View.GONE);
    }

    /**
     * 切换至未登录状态
     */
    public void switchToUnLoginState() {
        llAuthenticationFi.setVisibility(View.GONE);
        llUserFi.setVisibility(View.GONE);
        llAccountFi.setVisibility(View.GONE);

        tvUserbtnFi.setVisibility(View.VISIBLE);
        rlAccountFi.setVisibility(View.VISIBLE);

        // Puts the header back to its default look: a placeholder avatar, no QR icon or top icon,
        // and a white background. The balance texts are not cleared, but their containers are
        // hidden.
        civAvatarFi.setImageResource(R.mipmap.ic_personal_avatar);
        ivQrCodeFi.setVisibility(View.GONE);

        viewHeadLeft.setVisibility(View.GONE);

        ivTopIconFi.setVisibility(View.GONE);
        rlTopBgFi.setBackgroundColor(Color.WHITE);

    }

    /**
     * Every id in this array is bound to this method and dispatched by view id below; any id
     * without a case falls through to default and does nothing.
     */
    @OnClick({2131297044, 2131296909, 2131298088, 2131296803, 2131296932, 2131296910, 2131296899, 2131297083,
            2131297142, 2131297108, 2131297198, 2131297144, 2131297136, 2131297038, 2131297062, 2131297086, 2131297141,
            2131297943, 2131296907})
    public void onViewClicked(View viewId) {

        switch (viewId.getId()) {

            case R.id.iv_seting:
                if (getSharedFileUtils().isLogin())
                    openActivity(MySettingActivity.class);
                else openActivity(LoginActivity.class);
                break;
            case R.id.ll_all_user_fi:

                // A signed-in user whose info has not loaded yet gets no reaction, because the
                // screen needs is_company for its tag.
                if (getSharedFileUtils().isLogin()) {
                    if (informationInfo != null && informationInfo.getInfo() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("tag", informationInfo.getInfo().getIs_company());
                        openActivity(PersonalInfoActivity.class, bundle);
                    }
                } else openActivity(LoginActivity.class);
                break;
            case R.id.iv_qr_code_fi:
                //弹框显示二维码
                if (!TextUtils.isEmpty(qrcode))
                    showQrcode();
                break;
            case R.id.ll_advance_fi:
                toWebView(getURLInfo().getPay_account());
                break;
            case R.id.ll_poverty_fi:
                toWebView(getURLInfo().getReturn_account());
                break;
            case R.id.ll_entrepreneurship_fi:
                toWebView(getURLInfo().getEntrepre_account());
                break;
                case R.id.ll_consumption_fi: // 消费账户
                    toWebView(getURLInfo().getConsume_account());
                break;
                case R.id.iv_capital_detail_fi:
                    toWebView(getURLInfo().getIntegral_accountRule());
                break;
                case R.id.iv_turn_detail_fi:
                    toWebView(getURLInfo().getIntegral_pointRule());
                break;
            case R.id.ll_red_integral_fi:
                toWebView(getURLInfo().getRed_integral());
                break;
                case R.id.ll_white_integral_fi:
                    toWebView(getURLInfo().getWhite_integral());
                break;
            case R.id.tv_login_register_fi:
                openActivity(LoginActivity.class);
                break;
            case R.id.ll_qz_ticket:
                // 跳转欧飞卡券页面
                toWebView("https://shop.example/Mobile/Ticket/sale_ticket?type=4");
                break;
            case R.id.tv_set_pwd_fi:
                if (getSharedFileUtils().isLogin()) {
                    if (informationInfo!= null&&informationInfo.getInfo()!=null){
                        // 跳转修改密码页面,tag用于标识是设置密码还是需要原密码
                        Bundle bundle = new Bundle();
                        // tag is 1 only when member_pass equals 1; any other value, such as 0 or
                        // 2, gives tag 0.
                        bundle.putInt("tag",informationInfo.getInfo().getMember_pass()==1?1:0);
                        openActivity(ChangePasswordActivity.class, bundle);
                        // Hides the set-password banner once the user has gone to that page, so it
                        // stays hidden until the next info load decides again.
                        rlSetPwdFi.setVisibility(View.GONE); // 若点击跳转则直接隐藏该提示
                    }
                }
                break;
            case R.id.iv_set_pwd_clear_fi: // 点击该按钮则不在该页面显示跳转设置密码页面
                rlSetPwdFi.setVisibility(View.GONE);
                break;
            case R.id.iv_service:{
                //客服中心
                Bundle bundle = new Bundle();
                // Uses the same "URL" key as toWebView but opens through openActivity, so no
                // fast-click check is applied here.
                bundle.putString("URL","https://shop.example/Mobile/Store/service");
                openActivity(WebViewActivity.class,bundle);
            }
                break;
            default:
                break;
        }
    }


//    --------- P层获取数据成功,并展示到界面 ----------

    @Override
    public void checkAuthenticationSuccess(StatusInfo AuthenticationInfo) {

    }

    @Override
    public void getInformationInfoSuccess(InformationInfo informationInfo) {
        // Makes the signed-in sections visible first; below, llUserFi may be hidden again when the
        // nickname is empty.
        switchToLoginState();
        this.informationInfo = informationInfo;


        // With no info, the header keeps whatever state it had, while the account block below is
        // still filled on its own.
        if (this.informationInfo.getInfo() != null) {
            InformationInfo.InfoBean info = this.informationInfo.getInfo();
            loadImageByGlide(info.getMember_avatar(), civAvatarFi);

            //是否是公司账户

            if (info.getIs_company() == 1) {
                // Company accounts show the top icon and load the background image into rlTopBgFi;
                // other accounts hide the icon and go back to a white background.
                ivTopIconFi.setVisibility(View.VISIBLE);
                loadImageByGlide(info.getBg(), rlTopBgFi);
            } else {
                ivTopIconFi.setVisibility(View.GONE);

                rlTopBgFi.setBackgroundColor(Color.WHITE);

            }

            //昵称
            if (!TextUtils.isEmpty(info.getNickname())) {
                tvUserNameFi.setText(info.getNickname());
                llUserFi.setVisibility(View.VISIBLE);
            } else {
                llUserFi.setVisibility(View.GONE);
            }

            /*
            判断密码设置情况, 根据登录状态和密码设置状态展示
             */
            if (getSharedFileUtils().isLogin()){
                // Login is checked again because it may have changed while the request was in
                // flight. The banner shows only when member_pass is not 1.
                rlSetPwdFi.setVisibility(info.getMember_pass()==1?View.GONE:View.VISIBLE);
            }else {
                rlSetPwdFi.setVisibility(View.GONE);
            }

            // Compares the old URL with the new one before overwriting it. TextUtils.equals
            // accepts null on either side, and any difference drops the cached dialog so it is
            // rebuilt with the new image.
            if (!TextUtils.equals(qrcode, info.getQrcode_url())) showQrcode = null;
            qrcode = info.getQrcode_url();
            ivQrCodeFi.setVisibility(TextUtils.isEmpty(info.getQrcode_url()) ? View.GONE : View.VISIBLE);
            viewHeadLeft.setVisibility(TextUtils.isEmpty(info.getQrcode_url()) ? View.GONE : View.VISIBLE);

            // Status 1 shows the verified text on a green background; any other value shows
            // unverified on grey.
            tvAuthenticationFi.setText(info.getStatus() == 1 ? "已认证" : "未认证");
            tvAuthenticationFi.setBackgroundResource(info.getStatus() == 1 ? R.drawable.circle_green : R.drawable.circle_grey);
            tvMemberFi.setText(info.getLevel_name());
        }

        if (this.informationInfo.getAccount() != null) {

            // The four terrace values are shown exactly as the payload gives them, with no prefix
            // or formatting.
            InformationInfo.AccountBean.TerraceAmountBean terrace_amount = this.informationInfo.getAccount().getTerrace_amount();
            if (terrace_amount != null) {
                tvReturnFi.setText(terrace_amount.getTotal_balance());
                tvElementFi.setText(terrace_amount.getWhite_balance());
                tvRateFi.setText(terrace_amount.getReturn_rates());
                tvIntegralFi.setText(terrace_amount.getRed_balance());

            }

            InformationInfo.AccountBean.InfoAmountBean info_amount = this.informationInfo.getAccount().getInfo_amount();
            if (info_amount != null) {
                tvTurnIntegralFi.setText(info_amount.getIntegral_balance_red_today());
                tvWhiteIntegralFi.setText(info_amount.getIntegral_balance_white());
                tvRedIntegralFi.setText(info_amount.getIntegral_balance_red());

            }

            InformationInfo.AccountBean.BalanceBean balance = this.informationInfo.getAccount().getBalance();
            if (balance != null) {
                tvCapitalFi.setText(balance.getUsable_balance());
                // Prefixes the four sub-account balances with the RMB string; the usable balance
                // above is shown without it.
                tvAdvanceFi.setText(getString(R.string.RMB) + balance.getPay_balance());
                tvPovertyFi.setText(getString(R.string.RMB) + balance.getReturn_balance());
                tvEntrepreneurshipFi.setText(getString(R.string.RMB) + balance.getEntrepre_balance());
                tvConsumptionFi.setText(getString(R.string.RMB) + balance.getConsume_balance()); // 消费账户
            }
        }


        // Index 7 means the eighth entry added in init(), so adding, removing or reordering
        // entries there changes which tile gets the unread flag.
        bottomListView.get(7).setUnRead(getSharedFileUtils().isUnRead());
        // Redraws the whole grid so that the unread flag on the message tile appears or clears.
        bottomAdapter.notifyDataSetChanged();
    }

    @Override
    public void getQzTicketSuccess(QzTicketInfo  qzTicketInfo) {
        // Concatenating with "" turns the coupon amount into text, whatever its numeric type is.
        tv_qz_ticket.setText(qzTicketInfo.getCoupon_amount()+""); // 获取欧菲卡券金额

    }
}
