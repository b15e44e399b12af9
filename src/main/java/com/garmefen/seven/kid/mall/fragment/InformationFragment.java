/*
 * Drives the user-centre screen: a header with avatar, nickname, QR code and account balances,
 * three four-column icon grids of shortcuts, and a title bar that appears once the page is
 * scrolled. Each time the fragment resumes (once the main thread goes idle) and each time it is
 * shown again, checkIsLogin either asks the presenter for profile, account, ticket and IM data or
 * resets the screen to its signed-out look. The presenter answers through the InformationView
 * callbacks, mainly getInformationInfoSuccess, which fills the header, relabels grid entries and
 * keeps the latest profile and account parts in informationInfo for later taps. Every grid entry
 * except the hkmovie-icon ones, and several header taps, need a login and otherwise open
 * LoginActivity. Web targets go through toWebView, which drops taps repeated within one second.
 * Umeng page start and end calls are paired across onResume, onPause and onHiddenChanged.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.garmefen.seven.kid.mall.activity.ConsultCustomerServiceActivity;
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
import com.garmefen.seven.kid.mall.activity.WebViewJTActivity;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.ListViewInfo;
import com.garmefen.seven.kid.mall.entity.QzTicketInfo;
import com.garmefen.seven.kid.mall.entity.StatusInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.InformationPresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.LogUtil;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.InformationView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own InformationView, so the presenter built in initPresenter reports its
 * results straight back into the success callbacks further down.
 */
public class InformationFragment extends BaseFragment<InformationView, InformationPresenter> implements InformationView {

    private static final String TAG = "InformationFragment";

    @BindView(R.id.rl_set_pwd_fi)
    RelativeLayout rlSetPwdFi;
    Unbinder unbinder;
    @BindView(R.id.rv_necessary_tool)
    RecyclerView rv_necessary_tool;
    @BindView(R.id.rv_assist_tool)
    RecyclerView rv_assist_tool;

    @BindView(R.id.iv_topIcon_fi)
    ImageView ivTopIconFi;

    /**
     * Lets the very first onResume start the Umeng page even if isVisible() is still false at that
     * point; cleared on that first pass.
     */
    private boolean mFirstInit = true;

    /**
     * Position in this list matters: index 5 must stay the open-shop entry, because
     * getInformationInfoSuccess and switchToUnLoginState rename it by index rather than by icon.
     */
    private List<ListViewInfo> necessaryList;
    private MultiTypeAdapter necessaryAdapter;
    private List<ListViewInfo> assistList;
    private MultiTypeAdapter assistAdapter;

    public static InformationFragment newInstance() {
        return new InformationFragment();
    }

    @BindView(R.id.rl_infor_login )
    RelativeLayout rl_infor_login;
    @BindView(R.id.tv_infor_unlogin)
    TextView tv_infor_unlogin ;
    @BindView(R.id.rl_account_out)
    RelativeLayout rl_account_out ;
    @BindView(R.id.ll_account_fund)
    LinearLayout ll_account_fund;

    @Override
    protected InformationPresenter initPresenter() {
        return new InformationPresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // false selects the light status-bar look used while the title bar is hidden; the scroll
        // listener in init switches it when the title appears.
        StatusBarUtil.setStatusBarDarkTheme( getActivity(),false );
        View rootView = inflater.inflate(R.layout.fragment_information_new, container, false);
        // Binding must happen before init(), since init configures the bound RecyclerViews and
        // scroll view.
        unbinder = ButterKnife.bind(this, rootView);


        init();

        return rootView;
    }

    private void init(){

        // Each entry carries an icon resource id, a label and a type value of 1 for the shared
        // MultiTypeAdapter.
        necessaryList = new ArrayList<>();
        necessaryList.add(new ListViewInfo(R.mipmap.icon_info_recharge,"充值",1));
        necessaryList.add(new ListViewInfo(R.mipmap.icon_info_member,"会员权益",1));
        necessaryList.add(new ListViewInfo(R.mipmap.icon_info_authentication,"我的认证",1));
        necessaryList.add(new ListViewInfo(R.mipmap.icon_info_generalize,"我的合伙人",1));
        necessaryList.add(new ListViewInfo(R.mipmap.icon_info_sign_in,"签到",1));
        necessaryList.add(new ListViewInfo(R.mipmap.icon_info_openshop,"我要开店",1));
        necessaryList.add(new ListViewInfo(R.mipmap.icon_info_coupon,"卡券",1));
        necessaryList.add(new ListViewInfo(R.mipmap.icon_info_supporting,"乡村振兴",1));

        necessaryAdapter = new MultiTypeAdapter( mContext ,necessaryList );
        // Four columns, so the eight entries above lay out as two full rows.
        rv_necessary_tool.setLayoutManager(new GridLayoutManager(
                mContext, 4));
        rv_necessary_tool.setAdapter(necessaryAdapter);

        necessaryAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                // Taps are dispatched by icon id, not by position; no entry in necessaryList uses
                // icon_info_hkmovie, so every tap in this grid needs a login.
                if (necessaryList.get(position).getIconId()==R.mipmap.icon_info_hkmovie||getSharedFileUtils().isLogin()) {
                    switch (necessaryList.get(position).getIconId()) {
                        case R.mipmap.icon_info_recharge://                         充值
                            toWebView(getURLInfo().getIntegral_recharge());
                            break;
                        case R.mipmap.icon_info_member://                         会员权益
                            toWebView(getURLInfo().getUserCenter());
                            break;
                        case R.mipmap.icon_info_authentication://					我的认证
                            toWebView(getURLInfo().getIdentifyBranches());
                            break;
                        case R.mipmap.icon_info_generalize://				        我的合伙人
                            toWebView(getURLInfo().getSales_member());
                            break;
                        case R.mipmap.icon_info_sign_in://				        签到
                            openActivity(SignInActivity.class);
                            break;
                        case R.mipmap.icon_info_openshop://							我要开店
                            // This branch does not go through toWebView, so it applies the same
                            // one-second repeat-tap guard itself.
                            if(isFastClick(1000)){
                                return;
                            }
                            // Permissions are requested only when all three are missing; if any
                            // one of them is already granted, the store page opens at once.
                            // Request code 1 is matched in onRequestPermissionsResult.
                            if (ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, 1);
                            } else {
                                // 已有权限，执行
                                Intent intWebView = new Intent(mContext, WebViewJTActivity.class);
                                // Unlike toWebView, the open-store page is shown in
                                // WebViewJTActivity.
                                intWebView.putExtra("URL", getURLInfo().getOpenStore());
                                startActivity(intWebView);
                            }

                            break;
                        case R.mipmap.icon_info_coupon:			//卡券
                            openActivity(MyCardCouponsActivity.class);
                            break;
                            //是否是企业用户，0 不是 1是
                        case R.mipmap.icon_info_supporting://					        乡村振兴
                            // A company user (is_company 1) goes to the government centre page;
                            // anyone else, including the case where no profile response has
                            // arrived yet, gets the poverty-alleviation page.
                            if(informationInfo!=null && informationInfo.getInfo()!=null && informationInfo.getInfo().getIs_company() == 1){
                                toWebView(getURLInfo().getGovernment_center());
                            }else{
                                toWebView(getURLInfo().getPovertyAlleviation());
                            }
                            break;
                        default:
                            break;
                    }
                }else{
                    openActivity(LoginActivity.class);
                }
            }
            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {
            }
        });

        assistList = new ArrayList<>();
        assistList.add(new ListViewInfo(R.mipmap.icon_info_message,"消息中心",1));
        assistList.add(new ListViewInfo(R.mipmap.icon_info_address,"收货地址",1));
        assistList.add(new ListViewInfo(R.mipmap.icon_info_hkmovie,"七子公众号",1));
        assistList.add(new ListViewInfo(R.mipmap.icon_info_collect,"我的收藏",1));
        assistList.add(new ListViewInfo(R.mipmap.icon_info_subscribe,"我的预约",1));
        assistList.add(new ListViewInfo(R.mipmap.icon_info_service,"客服咨询",1));

        assistAdapter = new MultiTypeAdapter( mContext ,assistList );
        rv_assist_tool.setLayoutManager(new GridLayoutManager(
                mContext, 4));
        rv_assist_tool.setAdapter(assistAdapter);

        assistAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                // Only the hkmovie entry opens without a login; the other five fall through to
                // LoginActivity when signed out.
                if (assistList.get(position).getIconId()==R.mipmap.icon_info_hkmovie||getSharedFileUtils().isLogin()) {
                    switch (assistList.get(position).getIconId()) {
                        case R.mipmap.icon_info_message:		//消息中心
                            openActivity(MessageCenterActivity.class);
                            break;
                        case R.mipmap.icon_info_address:		//收货地址
                            openActivity(AddressListActivity.class);

                            break;
                        case R.mipmap.icon_info_hkmovie:		//七子公众号
                            openActivity(QrCodeActivity.class);
                            break;
                        case R.mipmap.icon_info_collect:		//我的收藏
                            toWebView(getURLInfo().getMyCollect());
                            break;
                        case R.mipmap.icon_info_subscribe:		//我的预约
                            openActivity(PreGoodsListActivity.class);
                            break;
                        case R.mipmap.icon_info_service:		//客服咨询
                            Intent intent=new Intent( ) ;
                            Bundle bundle=new Bundle();
                            // Passes the IM peer id, nickname and avatar kept in shared storage,
                            // so the chat screen opens on that customer-service contact.
                            intent.setClass( getActivity() , ConsultCustomerServiceActivity.class );
                            bundle.putString( "to_id" , getSharedFileUtils().getIm_user_id() );
                            bundle.putString( "to_nickname" , getSharedFileUtils().getIm_user_nickname() );
                            bundle.putString( "to_avatar" , getSharedFileUtils().getIm_avatar() );
                            intent.putExtras( bundle );
                            // SINGLE_TOP reuses the chat activity when it is already at the top of
                            // the task instead of stacking a second copy.
                            intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
                            startActivity( intent );
                            break;
                        default:
                            break;
                    }
                }else{
                    openActivity(LoginActivity.class);
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {
            }
        });

        // Index 7 here is the message-centre entry; getInformationInfoSuccess sets its unread flag
        // by that position.
        bottomListView = new ArrayList<>();
        bottomListView.add(new ListViewInfo(R.mipmap.ic_wodeyuyue,"我的预约" ) );
        bottomListView.add(new ListViewInfo(R.mipmap.ic_recharge,"充值" ) );
        bottomListView.add(new ListViewInfo(R.mipmap.ic_member,"会员权益" ) );
        bottomListView.add(new ListViewInfo(R.mipmap.ic_authentication,"我的认证" ) );
        bottomListView.add(new ListViewInfo(R.mipmap.ic_generalize,"我的合伙人" ) );
        bottomListView.add(new ListViewInfo(R.mipmap.ic_sign_in,"签到" ) );
        bottomListView.add(new ListViewInfo(R.mipmap.ic_wykd,"我要开店" ) );
        bottomListView.add(new ListViewInfo(R.mipmap.ic_message,"消息中心" ) );
        bottomListView.add(new ListViewInfo(R.mipmap.ic_supporting,"扶贫中心" ) );
        bottomListView.add(new ListViewInfo(R.mipmap.ic_coupon,"卡券" ) );
        bottomListView.add(new ListViewInfo(R.mipmap.ic_consignee_address,"收货地址" ) );
        //七子公众号
        bottomListView.add(new ListViewInfo(R.mipmap.ic_hkmovie,"七子公众号" ) );
        //我的收藏
        bottomListView.add(new ListViewInfo(R.mipmap.ic_collect,"我的收藏" ) );

        bottomAdapter = new MultiTypeAdapter( mContext ,bottomListView );
        rvItemFi.setLayoutManager(new GridLayoutManager(
                mContext, 4));
        rvItemFi.setAdapter(bottomAdapter);

        bottomAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                // Same login rule as the other grids, with ic_hkmovie as the one entry open to
                // signed-out users.
                if (bottomListView.get(position).getIconId()==R.mipmap.ic_hkmovie||getSharedFileUtils().isLogin()) {
                    switch (bottomListView.get(position).getIconId()) {
                         case R.mipmap.ic_wodeyuyue://                         我的预约
                            openActivity(PreGoodsListActivity.class);
                            break;
                        case R.mipmap.ic_recharge://                         充值
                            toWebView(getURLInfo().getIntegral_recharge());
                            break;
                        case R.mipmap.ic_member://                         会员权益
                            toWebView(getURLInfo().getUserCenter());
                            break;
                        case R.mipmap.ic_authentication://					我的认证
                            toWebView(getURLInfo().getIdentifyBranches());
                            break;
                        case R.mipmap.ic_generalize://				        我的合伙人
                            toWebView(getURLInfo().getSales_member());
                            break;
                        case R.mipmap.ic_sign_in://				        签到
                            openActivity(SignInActivity.class);
                            break;
                        case R.mipmap.ic_wykd://							我要开店
                            // In this grid the open-store entry uses plain toWebView with no
                            // permission request.
                            toWebView(getURLInfo().getOpenStore());
                            break;
                        case R.mipmap.ic_consignee_address://								    收货地址
                            openActivity(AddressListActivity.class);
                            break;
                        case R.mipmap.ic_message://								    消息中心
                            openActivity(MessageCenterActivity.class);
                            break;
                            //是否是企业用户，0 不是 1是
                        case R.mipmap.ic_supporting://					        扶贫中心
                            if(informationInfo!=null && informationInfo.getInfo()!=null && informationInfo.getInfo().getIs_company() == 1){
                                toWebView(getURLInfo().getGovernment_center());
                            }else{
                                toWebView(getURLInfo().getPovertyAlleviation());
                            }
                            break;
                        case R.mipmap.ic_coupon://				        卡券
                            openActivity(MyCardCouponsActivity.class);
                            break;
                        case R.mipmap.ic_hkmovie://				        七子公众号
                            openActivity(QrCodeActivity.class);
                            break;
                        case R.mipmap.ic_collect://				        收藏
                            toWebView(getURLInfo().getMyCollect());
                            break;
                        default:
                            break;
                    }
                }else{
                    openActivity(LoginActivity.class);
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {
            }
        });

        // The first-run tip is shown by the host activity; the cast requires mContext to be a
        // HomePageActivity.
        if(!getSharedFileUtils().getIsShowMineOperateTip()){
            ((HomePageActivity)mContext).showMineOperateTip();
        }


        nsvFi.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int i, int i1, int i2, int i3) {
                Log.d(TAG, "onScrollChange: i1 "+i1);
                // i1 is the new vertical scroll offset: at 150 the title bar shows and status-bar
                // content turns dark, at 80 the bar hides and the light look returns.
                if(i1>100){
                    ll_info_title.setVisibility( View.VISIBLE   );
                    StatusBarUtil.setStatusBarDarkTheme( getActivity(),true );
                }else{
                    ll_info_title.setVisibility( View.GONE   );
                    StatusBarUtil.setStatusBarDarkTheme( getActivity(),false );
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
        // Only request code 1, sent by the open-store tap, is handled here.
        switch (requestCode){
            case 1:
                if (grantResults.length >= 1) {
                    // Only the first two results, the storage permissions, decide whether the
                    // store page opens; the camera result is not read.
                    boolean writePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean readPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if(writePermission && readPermission){
                        Intent intWebView = new Intent(mContext, WebViewJTActivity.class);
                        intWebView.putExtra("URL", getURLInfo().getOpenStore());
                        startActivity(intWebView);

                    }
                }
                break;
        }
        // Passed on to the base class so any other handling it has still runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @BindView(R.id.nsv_fi)
    NestedScrollView nsvFi;
    @BindView(R.id.ll_info_title )
    LinearLayout ll_info_title ;
    @BindView(R.id.rv_item_fi)
    RecyclerView rvItemFi;
    @BindView(R.id.civ_avatar_fi)
    ImageView civAvatarFi;

    @BindView(R.id.tv_user_name_fi)
    TextView tvUserNameFi;
    @BindView(R.id.iv_qr_code_fi)
    ImageView ivQrCodeFi;
    @BindView(R.id.tv_authentication_fi)
    TextView tvAuthenticationFi;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    /**
     * URL of the user's QR image from the last profile response; an empty value hides the QR icon
     * and blocks the dialog.
     */
    private String qrcode;

    private List<ListViewInfo> bottomListView;
    private MultiTypeAdapter bottomAdapter;
    @BindView(R.id.tv_member_fi)
    TextView tvMemberFi;
    @BindView( R.id.ll_account_fi )
    LinearLayout llAccountFi;

    @BindView(R.id.tv_capital_fi)
    TextView tvCapitalFi;
    @BindView(R.id.tv_recharge_balance)
    TextView tvRechargeBalance;
    @BindView(R.id.tv_return_balance)
    TextView tvReturnBalance;
    @BindView(R.id.tv_qz_ticket)
    TextView tv_qz_ticket;

    /**
     * One handler for the header and account views; ButterKnife routes each listed id here and the
     * switch picks the action.
     */
    @OnClick({R.id.ll_qz_ticket,R.id.iv_title_seting,R.id.tv_infor_unlogin , R.id.civ_avatar_fi, R.id.iv_qr_code_fi, R.id.iv_seting, R.id.tv_user_name_fi,
            R.id.tv_set_pwd_fi, R.id.iv_set_pwd_clear_fi, R.id.iv_capital_detail_fi,
            R.id.ll_advance_fi,R.id.ll_poverty_fi,R.id.fl_head,R.id.rl_infor_login
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_qz_ticket:
                    // Goes to a fixed address rather than one from getURLInfo.
                    toWebView("https://shop.example/Mobile/Ticket/sale_ticket?type=4");
                break;
            case R.id.tv_infor_unlogin :
                openActivity(LoginActivity.class);
                break;
            // Both settings icons, the one in the scrolled title bar and the one in the header,
            // share the same login check.
            case R.id.iv_title_seting :
            case R.id.iv_seting://                     设置
                if(getSharedFileUtils().isLogin()){
                    openActivity(MySettingActivity.class);
                }else{
                    openActivity(LoginActivity.class);
                }

                break;
            case R.id.fl_head:
            case R.id.rl_infor_login:
            case R.id.tv_user_name_fi://                     昵称
                if(getSharedFileUtils().isLogin()){
                    Bundle bundle = new Bundle();
                    // tag carries is_company, or 0 when no profile info is stored yet;
                    // informationInfo itself is never null because the field is initialised.
                    bundle.putInt("tag",informationInfo.getInfo()!=null ? informationInfo.getInfo().getIs_company() : 0);
                    openActivity(PersonalInfoActivity.class , bundle);
                }else{
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_advance_fi://                        预付账户明细
                toWebView(getURLInfo().getPay_account());
                break;
            case R.id.ll_poverty_fi://                        扶贫账户明细
                toWebView(getURLInfo().getReturn_account());
                break;
            case R.id.tv_set_pwd_fi://                      设置支付密码
                if(getSharedFileUtils().isLogin()){
                    if(informationInfo!=null&&informationInfo.getInfo()!=null) {
                        Bundle bundle = new Bundle();
                        // tag is 1 only when member_pass equals 1, otherwise 0, so
                        // ChangePasswordActivity gets a strict 0/1 flag.
                        bundle.putInt("tag",informationInfo.getInfo().getMember_pass()!=1?0:1);
                        openActivity(ChangePasswordActivity.class , bundle );
                        // Once the password screen opens, the set-password reminder is hidden for
                        // the rest of this view's life.
                        rlSetPwdFi.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.iv_set_pwd_clear_fi://                 隐藏支付密码提示
                rlSetPwdFi.setVisibility(View.GONE);
                break;
            case R.id.iv_capital_detail_fi://                 预付规则
                toWebView(getURLInfo().getIntegral_accountRule());
                break;
            case R.id.iv_qr_code_fi://					       二维码

                    // Matches the icon visibility set in getInformationInfoSuccess, so a tap
                    // before any QR URL is known does nothing.
                    if (!TextUtils.isEmpty(qrcode)) {
                        showQrcode();
                    }
                break;

        }
    }

    /**
     * Cached QR dialog; null means it must be built again from the current qrcode on the next tap.
     */
    private Dialog showQrcode;

    /**
     * The dialog is built once and reused. The QR image is bound when it is built, so the
     * dialog is dropped whenever qrcode changes and rebuilt on the next show.
     */
    private void showQrcode() {
        if (showQrcode == null) {
            showQrcode = showQrcodeDialog(getContext());
        }
        showQrcode.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Every web entry funnels through here, so taps repeated within 1000 ms are dropped, and the
     * URL is handed to WebViewActivity under the "URL" extra.
     */
    private void toWebView(String url) {
        if(isFastClick(1000)){
            return;
        }
        Intent intWebView = new Intent(mContext, WebViewActivity.class);
        intWebView.putExtra("URL", url);
        startActivity(intWebView);
    }

    /**
     * Merges two kinds of response: getInfo holds the profile, getAccount the balances; each is
     * replaced only by its own response type.
     */
    private InformationInfo informationInfo = new InformationInfo();

    @Override
    public void checkAuthenticationSuccess(StatusInfo bean) {

    }

    /**
     * Builds a fresh dialog every call; showQrcode caches its result.
     */
    public Dialog showQrcodeDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.qrcode_dialog, null);
        Dialog loadingDialog = new Dialog(context, R.style.Dialog);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the width and is as
        // tall as its content.
        loadingDialog.setContentView(v, new ViewGroup.LayoutParams(-1, -2));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.setCanceledOnTouchOutside(true);

        ImageView ivQrcode = v.findViewById(R.id.ivQrcode);
        // The image is loaded once, from the qrcode value at build time, which is why a cached
        // dialog goes stale when the URL changes.
        loadImageByGlide(qrcode, ivQrcode);
        return loadingDialog;
    }


    /**
     * Returns a two-slot array of device id and MAC address read through Umeng's DeviceConfig;
     * either slot stays null when context is null or the lookup throws.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);

            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }

    //=======================打点统计相关==========================
    //“单页面模式”下手动触发页面切换打点
    @Override
    public void onPause() {
        super.onPause();
        // Ends the Umeng page only if it is visible, pairing with the start calls in onResume and
        // onHiddenChanged.
        if (isVisible()) {
            UmengUtils.endPageFragment(getClass());
            LogUtil.d("onPause :endPageFragment");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes data every time the fragment is shown again, for example when its tab is
        // selected.
        if(!hidden) {
            checkIsLogin();
        }
        // Hidden or shown switches drive Umeng page tracking, since onResume and onPause do not
        // fire for those changes.
        if (!hidden) {
            UmengUtils.startPageFragment(getClass());
            LogUtil.d("onHiddenChanged :startPageFragment");
        } else {
            UmengUtils.endPageFragment(getClass());
            LogUtil.d("onHiddenChanged :endPageFragment");
        }
        // Restores the status-bar look that matches the title bar, because another screen may have
        // changed it while this one was hidden.
        if(!hidden){
            StatusBarUtil.setStatusBarDarkTheme( getActivity(), ll_info_title.getVisibility()==View.VISIBLE  );
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        //主线程空闲时检查登录状态
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                checkIsLogin();
                // Returning false removes the idle handler after one run, so each resume triggers
                // exactly one login check.
                return false;
            }
        });

        // After the first resume, page tracking starts only while the fragment is visible.
        boolean visible = isVisible();
        if (mFirstInit || visible) {
            mFirstInit = false;
            UmengUtils.startPageFragment(getClass());
            LogUtil.d("onResume :startPageFragment");
        }
    }

    /**
     * Chooses between a data refresh and the signed-out layout; the view switch to the signed-in
     * layout happens only when a profile or account response arrives.
     */
    private void checkIsLogin(){
        //用户已登录
        if(getSharedFileUtils().isLogin()){
            if( CommonUtils.isNetworkAvaliable( getActivity() ) ){
                // The four requests are independent; getInformationInfoSuccess branches on the
                // type carried in each InformationInfo response.
                presenter.getCentreInfo(2);
                presenter.getCentreInfoNew(1);
                presenter.getQzTicket();
                presenter.getImUser();

            }else{
                showToast( "请检测网络是否可用" );
            }
        }else{
            switchToUnLoginState();
        }
    }

    /**
     * Called on each profile or account response; unlike switchToUnLoginState it resets no
     * content, because the response handler fills it.
     */
    private void switchToLoginState(){
        tv_infor_unlogin.setVisibility(View.GONE);
        rl_infor_login.setVisibility(View.VISIBLE);
        ll_account_fund.setVisibility(View.VISIBLE);
            llAccountFi.setVisibility(View.VISIBLE);
            rl_account_out.setVisibility(View.GONE);
    }

    /**
     * Clears data from the previous session: default avatar, no company badge, default title, and
     * the open-store label restored at index 5.
     */
    public void switchToUnLoginState(){
        tv_infor_unlogin.setVisibility(View.VISIBLE);
        rl_infor_login.setVisibility(View.GONE);
        ll_account_fund.setVisibility(View.GONE);
            llAccountFi.setVisibility(View.GONE);
        rl_account_out.setVisibility(View.VISIBLE);

        civAvatarFi.setImageResource(R.mipmap.icon_personal_avatar);
        ivTopIconFi.setVisibility(View.GONE);
        tv_title_name.setText("个人中心");
        necessaryList.get(5).setItemName("我要开店");
        necessaryAdapter.notifyDataSetChanged();
    }


    /**
     * Every response first switches to the signed-in layout, then fills either the profile part
     * (type 2) or the account part (any other type), and finally refreshes the message unread
     * badge.
     */
    @Override
    public void getInformationInfoSuccess(InformationInfo bean) {
        switchToLoginState();
        // Each branch stores only its own half of informationInfo, so the profile and account
        // parts survive each other's updates.
        if (bean.getType() == 2) {
            informationInfo.setInfo(bean.getInfo());
            if(informationInfo.getInfo()!=null){
                InformationInfo.InfoBean infoBean = informationInfo.getInfo();
                // is_store 1 relabels index 5 from the open-store entry to the my-store entry; the
                // icon and its tap target stay the same.
                if(infoBean.getIs_store() == 1){
                    necessaryList.get(5).setItemName("我的店铺");
                }else{
                    necessaryList.get(5).setItemName("我要开店");
                }
                necessaryAdapter.notifyDataSetChanged();

                ImageLoaderUtil.getImageLoaderInstance().loadImg(getContext(), infoBean.getMember_avatar(), R.mipmap.icon_personal_avatar, R.mipmap.icon_personal_avatar, civAvatarFi);
                //是否是企业用户，0 不是 1是
                if(infoBean.getIs_company() == 1){
                    ivTopIconFi.setVisibility(View.VISIBLE);
                }else{
                    ivTopIconFi.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(infoBean.getNickname())) {
                    tvUserNameFi.setText(infoBean.getNickname());
                    tv_title_name.setText(infoBean.getNickname());
                }else{
                    tv_title_name.setText("个人中心");
                }
                // TextUtils.equals treats two nulls as equal, so a still-missing QR URL keeps the
                // dialog while any change, including from null to a URL, drops it.
                if (!TextUtils.equals(qrcode, infoBean.getQrcode_url())) {
                    showQrcode = null;
                }
                qrcode = infoBean.getQrcode_url();
                ivQrCodeFi.setVisibility(TextUtils.isEmpty(infoBean.getQrcode_url()) ? View.GONE : View.VISIBLE);
                tvAuthenticationFi.setText(infoBean.getStatus() == 1 ? "已认证" : "未认证");
                // setSelected lets the label's drawable and colour selectors show the
                // authenticated state.
                tvAuthenticationFi.setSelected(infoBean.getStatus() == 1 ? true : false);
                tvMemberFi.setText(infoBean.getLevel_name());
            }
        } else {
            informationInfo.setAccount(bean.getAccount());
            if(informationInfo.getAccount()!=null){
                informationInfo.getAccount().getTerrace_amount();
                InformationInfo.AccountBean.BalanceBean balanceBean = informationInfo.getAccount().getBalance();
                if(balanceBean!=null){
                    // Null balances are replaced by "0.00" before toNumber, because Double.valueOf
                    // throws on null.
                    tvCapitalFi.setText(toNumber(balanceBean.getUsable_balance()==null? "0.00":balanceBean.getUsable_balance()));//预付款账户
                    tvRechargeBalance.setText(dealBalance(toNumber(balanceBean.getRecharge_balance()==null? "0.00":balanceBean.getRecharge_balance()!=null ? balanceBean.getRecharge_balance():"0.00")));
                    tvReturnBalance.setText(dealBalance(toNumber(balanceBean.getReturn_balance() !=null ? balanceBean.getReturn_balance():"0.00")));
                    tv_qz_ticket.setText(dealBalance(toNumber(String.valueOf(balanceBean.getQz_coupon_balance()))));
                }
            }
        }
        // Read on every response type, so the badge tracks the stored unread flag after each
        // refresh.
        bottomListView.get(7).setUnRead( getSharedFileUtils().isUnRead() );
        bottomAdapter.notifyDataSetChanged();
    }

    /**
     * Scales large amounts into short text with two decimals. Examples: "1234.5" gives "1234.50";
     * "250000" is above 100000 and divided by 10000, giving "25.00万+"; "20000000" gives "2.00千万+";
     * "150000000" gives "1.50亿+".
     */
    private String toNumber(String result){
        // A string that is not a number makes Double.valueOf throw NumberFormatException, which is
        // not caught here.
        Double doubleStr = Double.valueOf(result);
        DecimalFormat decimalFormat=new DecimalFormat(   "#0.00");
        // Thresholds are checked from the largest down, so each value lands in the first bracket
        // it exceeds; a value exactly at a threshold falls to the next lower one.
        if(doubleStr >100000000000d){
            result =   decimalFormat.format(doubleStr/100000000000d)+"千亿+";
        }else if(doubleStr >100000000d){
            result =   decimalFormat.format(doubleStr/100000000d)+"亿+";
        }else if(doubleStr >10000000d){
            result = decimalFormat.format(doubleStr/10000000d)+"千万+";
        }else if(doubleStr >100000d){
            // Between 100000 and 10000000 the divisor is 10000, so 5000000 shows as "500.00万+".
            result =   decimalFormat.format(doubleStr/10000d)+"万+";
        }else if(result.length() <= 0){
            result = "0.00";
        }else{
            result = decimalFormat.format(doubleStr);
        }
        return result;
    }

    /**
     * Builds the currency symbol, a space and the amount, sized so the number stands out: the
     * first character at 12sp, the digits at 18sp and any unit suffix back at 12sp.
     */
    public SpannableString dealBalance(String price) {
        String balance =  getString(R.string.RMB) + " "+price;
        SpannableString msp1 = new SpannableString(balance);
        msp1.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Suffixes that contain 千 are three characters long (千万+ or 千亿+), so the last three
        // characters get the small size; "2.00千万+" keeps "2.00" large.
        if(price.indexOf("千")!=-1){
            msp1.setSpan(new AbsoluteSizeSpan(18, true), 1,  msp1.length() -3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            msp1.setSpan(new AbsoluteSizeSpan(12, true), msp1.length() -3, msp1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(price.indexOf("千")==-1&&price.indexOf("+")!=-1){
            msp1.setSpan(new AbsoluteSizeSpan(18, true), 1,  msp1.length() -2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            msp1.setSpan(new AbsoluteSizeSpan(12, true), msp1.length() -2, msp1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            // A plain amount has no suffix, so everything after the first character is shown at
            // the large size.
            msp1.setSpan(new AbsoluteSizeSpan(18, true), 1,  msp1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return  msp1;
    }

    @Override
    public void getQzTicketSuccess(QzTicketInfo bean) {
    }
}
