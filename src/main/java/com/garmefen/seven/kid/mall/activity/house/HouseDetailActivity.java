/*
 * Shows one house or parking-space listing. The launching intent supplies the listing id, a city
 * id and a parking flag. The presenter is asked for recommendations once in init and for the full
 * detail on every onResume, and answers through getRecommendHouseSuccess and
 * getHouseDetailSuccess. The detail callback stores the listing in mHouseInfo and fills the
 * banner, prices, type, district, map and purchase-step sections through setters that all read
 * that shared field. Taps, tab selections and banner clicks read mHouseInfo to open web pages,
 * clause dialogs, the photo list or the embedded video player, gated by login and by flags
 * recording what this user and other users have already done. Lifecycle callbacks pass start,
 * stop, pause and destroy on to the banner, map view and video player, and back presses and
 * rotations go through the player's full-screen handling.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.entity.ShareInfo;
import com.garmefen.seven.kid.mall.entity.house.HouseDetailInfo;
import com.garmefen.seven.kid.mall.entity.house.PhotoListInfo;
import com.garmefen.seven.kid.mall.presenter.house.HouseDetailPresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.LogUtil;
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CustomWebView;
import com.garmefen.seven.kid.mall.view.IHouseDetailView;
import com.garmefen.seven.kid.mall.view.MyScrollView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;
import com.garmefen.seven.kid.mall.view.widget.SimpleRecycleViewAdapter;
import com.garmefen.seven.kid.mall.view.widget.ViewHolder;
import com.garmefen.seven.kid.mall.view.widget.shadow.ShadowLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own IHouseDetailView: the presenter built in initPresenter is called through the
 * presenter field, and its results come back through the view callbacks below.
 */
public class HouseDetailActivity extends BaseActivity<IHouseDetailView, HouseDetailPresenter> implements IHouseDetailView {

    @BindView(R.id.view_status)
    View view_status;

    @BindView(R.id.tv_dj_icon)
    TextView tv_dj_icon;

    @BindView(R.id.mScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer mVideoPlayer;

    /**
     * Set once setVideoView has started playback and never reset. onDestroy releases the player
     * only when it is true, and onConfigurationChanged forwards rotations only when it is true.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume, so a rotation while paused does not drive the player's
     * full-screen switch.
     */
    private boolean isPause;
    /**
     * Null until the video tab is first shown, which is why onBackPressed and onDestroy check it
     * before use.
     */
    private OrientationUtils orientationUtils;

    /**
     * Assigned in onCreate before init, so the adapter, dialogs and scroll listener built there
     * have a context.
     */
    private Context mContext;

    @BindView(R.id.group_type_parking)
    Group group_type_parking;
    @BindView(R.id.webview)
    CustomWebView webview;
    @BindView(R.id.cl_house_detail_type_info_parent)
    ConstraintLayout cl_house_detail_type_info_parent;
    @BindView(R.id.cl_introduce_tab_parent)
    ConstraintLayout cl_introduce_tab_parent;
    @BindView(R.id.tv_detail_tag)
    TextView tvDetailTag;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_area_price)
    TextView tvAreaPrice;
    @BindView(R.id.view_line_title)
    View view_line_title;
    @BindView(R.id.cl_title_parent)
    ConstraintLayout clTitleParent;
    @BindView(R.id.tv_detail_main_transaction_price)
    TextView tvDetailMainTransactionPrice;
    @BindView(R.id.tv_detail_main_house_type)
    TextView tvDetailMainHouseType;
    @BindView(R.id.tv_detail_main_house_area)
    TextView tvDetailMainHouseArea;
    @BindView(R.id.group_process_rc)
    Group group_process_rc;
    @BindView(R.id.group_process_qzq)
    Group group_process_qzq;
    @BindView(R.id.tv_price_rc)
    TextView tvPriceRc;
    @BindView(R.id.tv_platform_price_value)
    TextView tvPlatformPriceValue;
    @BindView(R.id.tv_site_mark_price_value)
    TextView tvSiteMarkPriceValue;
    @BindView(R.id.tv_site_price_value)
    TextView tvSitePriceValue;
    @BindView(R.id.tv_price_indate_value)
    TextView tvPriceIndateValue;
    @BindView(R.id.tv_price_qzq)
    TextView tvPriceQzq;
    @BindView(R.id.tv_rc_content)
    TextView tvRcContent;
    @BindView(R.id.tv_qzq_content)
    TextView tvQzqContent;
    @BindView(R.id.tv_platform_subsidy_value)
    TextView tvPlatformSubsidyValue;
    @BindView(R.id.iv_house_type)
    ImageView ivHouseType;
    @BindView(R.id.tv_house_quarters)
    TextView tvHouseQuarters;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_house_develop)
    TextView tvHouseDevelop;
    @BindView(R.id.tv_house_covered_area)
    TextView tvHouseCoveredArea;
    @BindView(R.id.tv_house_renovation)
    TextView tvHouseRenovation;
    @BindView(R.id.tv_house_room_id)
    TextView tvHouseRoomId;
    @BindView(R.id.tv_house_floor_name)
    TextView tvHouseFloorName;
    @BindView(R.id.iv_house_detail_district)
    ImageView ivHouseDetailDistrict;
    @BindView(R.id.tv_district_name)
    TextView tvDistrictName;
    @BindView(R.id.tv_district_start_time)
    TextView tvDistrictStartTime;
    @BindView(R.id.tv_district_structure)
    TextView tvDistrictStructure;
    @BindView(R.id.tv_house_orientation)
    TextView tvHouseOrientation;
    @BindView(R.id.tv_house_unit_type)
    TextView tvHouseUnitType;
    @BindView(R.id.tv_house_covered_area1)
    TextView tv_house_covered_area1;
    @BindView(R.id.tv_detail_coupon_tag)
    TextView tvDetailCouponTag;
    @BindView(R.id.tv_district_addr)
    TextView tv_district_addr;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_introduce_text)
    TextView tvIntroduceText;
    @BindView(R.id.tv_price_dj)
    TextView tvPriceDj;
    @BindView(R.id.tv_dj_content)
    TextView tvDjContent;
    @BindView(R.id.tv_replay_dj)
    TextView tv_replay_dj;
    @BindView(R.id.tv_replay_rc)
    TextView tv_replay_rc;
    @BindView(R.id.tv_detail_sure)
    TextView tv_detail_sure;
    @BindView(R.id.tv_coupon_show_detail)
    TextView tv_coupon_show_detail;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_coupon_tv_platform_price)
    TextView tv_coupon_tv_platform_price;
    @BindView(R.id.tv_coupon_total_price)
    TextView tv_coupon_total_price;

    /**
     * ButterKnife routes taps on every listed view here, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_coupon_show_detail, R.id.tv_replay_dj, R.id.tv_replay_rc, R.id.tv_replay_qzq, R.id.tv_house_type_picture, R.id.tv_develp_button, R.id.tv_detail_sure, R.id.tv_detail_decoration, R.id.tv_transaction_process, R.id.floatingActionButton, R.id.tv_coupon_buy, R.id.tv_details_service})
    public void onViewClicked(View view) {
        // Actions that read mHouseInfo are ignored when tapped before the first
        // getHouseDetailSuccess; back and the two static links still work.
        if (mHouseInfo == null && view.getId() != R.id.iv_back && view.getId() != R.id.tv_transaction_process && view.getId() != R.id.tv_details_service) {
            return;
        }

        // Only the coupon-detail toggle uses this. It holds the arrow drawn to the right of
        // tv_coupon_show_detail.
        Drawable rightDrawable;

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:

                if (mHouseInfo == null) {
                    return;
                }

                // The share link adds the listing id to a fixed page address, and the description
                // is left empty.
                showShare(mHouseInfo.getHouse_name(), "", mHouseInfo.getHouse_thumbnail(), "https://www.shop.example/Mobile/BuildHouse/house_detail?id=" + mHouseInfo.getId());


                break;
            case R.id.tv_house_type_picture:
                openPhotoListActivity(PHOTO_HOUSE_TYPE);
                break;
            // The purchase-step button and the coupon card button lead to the same coupon flow.
            case R.id.tv_replay_qzq:
            case R.id.tv_coupon_buy:
                replayQzq();
                break;
            case R.id.tv_replay_dj:
                replayDj();
                break;
            case R.id.tv_replay_rc:
                replayRc();
                break;
            case R.id.tv_detail_sure:
                buySure();
                break;
            case R.id.tv_coupon_show_detail:

                rightDrawable = getResources().getDrawable(R.mipmap.icon_arrow_down_blue);


                // Toggles the price breakdown: a visible panel is hidden and gets a down arrow, a
                // hidden one is shown and gets an up arrow.
                if (cl_price_detail.getVisibility() == View.VISIBLE) {
                    cl_price_detail.setVisibility(View.GONE);
                    rightDrawable = getResources().getDrawable(R.mipmap.icon_arrow_down_blue);
                } else {
                    cl_price_detail.setVisibility(View.VISIBLE);
                    rightDrawable = getResources().getDrawable(R.mipmap.icon_arrow_up_blue);
                }

                // setCompoundDrawables draws nothing for a drawable without bounds, so they are
                // set to its minimum size first.
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                tv_coupon_show_detail.setCompoundDrawables(null, null, rightDrawable, null);
                break;
            case R.id.tv_detail_decoration:
                // This is the only direct link in the switch that needs login; the process,
                // service, viewing and developer pages open without it.
                if (!getSharedFileUtils().isLogin()) {
                    showLoginDialog(mContext, "温馨提示", "登录后才能进行操作哟~");
                    return;
                }

                openWebActivity("", "https://www.shop.example/Mobile/SaleHouse/dimension/id/" + mHouseInfo.getId());
                break;
            case R.id.tv_transaction_process:
                openWebActivity("", "https://www.shop.example/Mobile/SaleHouse/process");
                break;
            case R.id.tv_details_service:
                openWebActivity("", "https://www.shop.example/Mobile/Store/service");
                break;
            case R.id.floatingActionButton:
                openWebActivity("", "https://www.shop.example/Mobile/BuildHouse/look_house?lp_id=" + mHouseInfo.getId());
                break;
            case R.id.tv_develp_button:
                // Needs the listing's house_quarters object; its id is sent next to the store id.
                openWebActivity("", "https://www.shop.example/Mobile/BuildHouse/build_detail?id=" + mHouseInfo.getStore_id() + "&xiaoqu_id=" + mHouseInfo.getHouse_quarters().getId());
                break;
            default:
                break;
        }
    }

    /*立即成交*/
    private void buySure() {
        // Checks run in a fixed order and the first match wins: missing data, not logged in, sale
        // status "10" (silent return), a deposit or subscription by another user, a coupon bought
        // by another user, a purchase by another user. Only when none applies does it open either
        // the user's own order or the order submission page.
        if (mHouseInfo == null) {
            return;
        }

        if (!getSharedFileUtils().isLogin()) {
            showLoginDialog(mContext, "温馨提示", "登录后才能进行操作哟~");
            return;
        }

        if ("10".equals(mHouseInfo.getSale_status())) {
            return;
        }

        // Either flag alone blocks: others_is_payment 0 with others_is_subscription 1 still shows
        // the dialog.
        if (mHouseInfo.getOthers_is_payment() == 1 || mHouseInfo.getOthers_is_subscription() == 1) {//互相排斥
            CustomeDialog.showHouseOkAlertDialog(false, "温馨提示", "该房源已经被其他用户下了定金或者订金，请联系售楼中心解决！", "确定", null);
            return;
        }

        if (mHouseInfo.getOthers_is_buy_coupon() == 1) {
            CustomeDialog.showHouseOkAlertDialog(false, "温馨提示", "该房源的七子券已被其他用户购买，因此无法下定金或者订金,请联系售楼中心解决！", "确定", null);
            return;
        }

        if (mHouseInfo.getOthers_is_buy_house() == 1) {
            CustomeDialog.showHouseOkAlertDialog(false, "温馨提示", "该房源已经被其他用户购买，因此无法下定金或者订金,请联系售楼中心解决！", "确定", null);
            return;
        }

        // Both conditions are needed, so a purchase flag with order id 0 falls through to the
        // submission page. getHouseDetailSuccess labels tv_detail_sure with the same test.
        if (mHouseInfo.getUser_is_buy_house() == 1 && mHouseInfo.getBuy_house_id() != 0) {//查看成交
            openWebActivity("", "https://www.shop.example/Mobile/SaleHouse/Orderdetail/order_id/" + mHouseInfo.getBuy_house_id());
        } else {//立即成交
            openWebActivity("", "https://www.shop.example/Mobile/SaleHouse/SubmitOrderHouse/id/" + mHouseInfo.getId());
        }
    }

    /**
     * mHouseInfo is read with no null check because onViewClicked returns before reaching here
     * while it is null. Unlike buySure, a coupon bought by another user is tested first, so it
     * decides the message when several blockers apply.
     */
    private void replayQzq() {
        if (!getSharedFileUtils().isLogin()) {
            showLoginDialog(mContext, "温馨提示", "登录后才能进行操作哟~");
            return;
        }

        if ("10".equals(mHouseInfo.getSale_status())) {
            return;
        }

        if (mHouseInfo.getOthers_is_buy_coupon() == 1) {//被其它人抢购了
            CustomeDialog.showHouseOkAlertDialog(false, "温馨提示", "该房源的七子券已被其他用户购买，请联系售楼中心解决！", "确定", null);
        } else {
            if (mHouseInfo.getOthers_is_payment() == 1 || mHouseInfo.getOthers_is_subscription() == 1) {//被其它人下了定金或者订金
                CustomeDialog.showHouseOkAlertDialog(false, "温馨提示", "该七子券不能抢购，因该房源已经被其他用户下了定金或者订金，请联系售楼中心解决！", "确定", null);
            } else {
                if (mHouseInfo.getOthers_is_buy_house() == 1) {//被其它人购买了
                    CustomeDialog.showHouseOkAlertDialog(false, "温馨提示", "该七子券不能抢购，因该房源已经被其他用户购买，请联系售楼中心解决！", "确定", null);
                } else {
                    // A user who already holds the coupon goes to that order via buy_coupon_id;
                    // anyone else goes to the coupon purchase page for this listing.
                    if (mHouseInfo.getUser_is_buy_coupon() == 1) {//已经抢购
                        openWebActivity("", "https://www.shop.example/Mobile/SaleHouse/OrderDetail7z?order_id=" + mHouseInfo.getBuy_coupon_id());
                    } else {//正常未抢购
                        openWebActivity("", "https://www.shop.example/Mobile/SaleHouse/buy7z/id/" + mHouseInfo.getId());
                    }
                }
            }
        }
    }

    /**
     * Recognition checks only login, with no sale-status or other-user checks. An existing
     * recognition with a non-zero id opens its detail page; otherwise the recognition clause
     * dialog must be accepted first.
     */
    private void replayRc() {
        if (!getSharedFileUtils().isLogin()) {
            showLoginDialog(mContext, "温馨提示", "登录后才能进行操作哟~");
            return;
        }

        if (mHouseInfo.getUser_is_recognition() == 1 && mHouseInfo.getRecognition_id() != 0) {
            openWebActivity("", "https://www.shop.example/Mobile/SaleHouse/chipsDetails/id/" + mHouseInfo.getRecognition_id());
        } else {
            // The dialog is kept in a field so that its click listener, which can only run after
            // this assignment, can dismiss it. The page it opens is keyed by house_unit_id, not
            // the listing id.
            recognitionDialog = CustomeDialog.createHouseClauseNew(mContext, "认筹条款", mHouseInfo.getRecognition_clause(), "我已知悉条款，继续购买", false, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recognitionDialog.dismiss();
                    openWebActivity("", "https://www.shop.example/Mobile/SaleHouse/chips/id/" + mHouseInfo.getHouse_unit_id());
                }
            });

            // The null and isShowing test keeps a repeated tap from calling show on a null or
            // already open dialog.
            if (recognitionDialog != null && !recognitionDialog.isShowing()) {
                recognitionDialog.show();
            }
        }
    }

    /**
     * Held as fields so each dialog's own button listener can dismiss it. A new dialog replaces
     * the old one on every tap that reaches the create call.
     */
    private Dialog paymentDialog, recognitionDialog;

    /*定金 订金*/
    private void replayDj() {
        // Uses the same blocking checks in the same order as buySure, then either opens the user's
        // existing deposit order or asks for the payment clause first.
        if (!getSharedFileUtils().isLogin()) {
            showLoginDialog(mContext, "温馨提示", "登录后才能进行操作哟~");
            return;
        }

        if ("10".equals(mHouseInfo.getSale_status())) {
            return;
        }

        if (mHouseInfo.getOthers_is_payment() == 1 || mHouseInfo.getOthers_is_subscription() == 1) {//互相排斥
            CustomeDialog.showHouseOkAlertDialog(false, "温馨提示", "该房源已经被其他用户下了定金或者订金，请联系售楼中心解决！", "确定", null);
            return;
        }

        if (mHouseInfo.getOthers_is_buy_coupon() == 1) {
            CustomeDialog.showHouseOkAlertDialog(false, "温馨提示", "该房源的七子券已被其他用户购买，因此无法下定金或者订金,请联系售楼中心解决！", "确定", null);
            return;
        }

        if (mHouseInfo.getOthers_is_buy_house() == 1) {
            CustomeDialog.showHouseOkAlertDialog(false, "温馨提示", "该房源已经被其他用户购买，因此无法下定金或者订金,请联系售楼中心解决！", "确定", null);
            return;
        }

        // Either the payment flag or the subscription flag sends the user to the deposit order,
        // and both use payment_id.
        if (mHouseInfo.getUser_is_payment() == 1 || mHouseInfo.getUser_is_subscription() == 1) {//查看详情
            openWebActivity("", "https://www.shop.example/Mobile/SaleHouse/OrderDetailDeposit?order_id=" + mHouseInfo.getPayment_id());
        } else {
            //提交支付订单

            paymentDialog = CustomeDialog.createHouseClauseNew(mContext, mHouseInfo.getPay_status_desc() + "条款", mHouseInfo.getPayment_clause(), "我已知悉条款，继续购买", false, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    paymentDialog.dismiss();
                    openWebActivity("", "https://www.shop.example/Mobile/SaleHouse/SubmitPayDeposit/id/" + mHouseInfo.getId());
                }
            });

            if (paymentDialog != null && !paymentDialog.isShowing()) {
                paymentDialog.show();
            }
        }
    }

    /**
     * Builds four tabs in the order banner, house type, flat, scenery, matching PHOTO_BANNER to
     * PHOTO_SCENERY (0 to 3). So tag is both the selected position and an index into this list:
     * PHOTO_FLAT (2) opens on the third tab, filled from getImgs.
     */
    private void openPhotoListActivity(int tag) {
        PhotoListInfo photoListInfo = new PhotoListInfo();
        photoListInfo.setSelectedPosition(tag);

        ArrayList<PhotoListInfo.PhotoInfo> photoInfoList = new ArrayList<>();
        photoListInfo.setPhotoInfoList(photoInfoList);

        PhotoListInfo.PhotoInfo banner = new PhotoListInfo.PhotoInfo();
        banner.setTabName("展示图");
        banner.setPhotos(mHouseInfo.getHouse_show_imgs());
        photoInfoList.add(banner);

        PhotoListInfo.PhotoInfo houseType = new PhotoListInfo.PhotoInfo();
        houseType.setTabName("户型图");
        houseType.setPhotos(mHouseInfo.getHouse_image());
        photoInfoList.add(houseType);

        PhotoListInfo.PhotoInfo flat = new PhotoListInfo.PhotoInfo();
        flat.setTabName("平面图");
        flat.setPhotos(mHouseInfo.getImgs());
        photoInfoList.add(flat);

        PhotoListInfo.PhotoInfo scenery = new PhotoListInfo.PhotoInfo();
        scenery.setTabName("园林水景");
        scenery.setPhotos(mHouseInfo.getHouse_gardens_scenery_imgs());
        photoInfoList.add(scenery);

        // The whole PhotoListInfo goes as a Serializable under value, with the tag repeated under
        // tag.
        Bundle bundle = new Bundle();
        bundle.putSerializable("value", photoListInfo);
        bundle.putInt("tag", tag);
        openActivity(PhotoListActivity.class, bundle);
    }

    @BindView(R.id.cl_house_detail_surrounding_parent)
    ConstraintLayout cl_house_detail_surrounding_parent;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.sl_house_info)
    ShadowLayout sl_house_info;
    @BindView(R.id.sl_stall_info)
    ShadowLayout sl_stall_info;
    @BindView(R.id.tv_detail_type_title)
    TextView tvDetailTypeTitle;
    @BindView(R.id.tv_detail_stall_transaction_price)
    TextView tv_detail_stall_transaction_price;//成交价
    @BindView(R.id.tv_detail_stall_area)
    TextView tv_detail_stall_area;//车位面积


    /**
     * Listing id from the value extra; sent to the presenter on every onResume.
     */
    private String houseId;
    @BindView(R.id.group_surround)
    Group group_surround;

    /**
     * City id from the tag extra. It is used for the recommendation request and passed on when a
     * recommended listing is opened.
     */
    private String cityId;

    /**
     * Parking flag from the tag2 extra. It switches init, setHouseTypeInfo and setHouseProcessInfo
     * between the house layout and the parking-space layout.
     */
    private boolean is_parking = false;
    @BindView(R.id.mapview)
    MapView mMapView;

    /**
     * Taken again from mMapView in setHouseSurroundInfo on each detail load.
     */
    private BaiduMap mBaiduMap;

    @Override
    protected HouseDetailPresenter initPresenter() {
        return new HouseDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        // Views must be bound before init, which touches them at once.
        ButterKnife.bind(this);


        mContext = this;
        init();
    }


    private void init() {

        // Without extras there is no listing id to load, so the activity closes at once.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        houseId = bundle.getString("value");
        cityId = bundle.getString("tag");

        // A missing tag2 defaults to false, as with recommended listings opened from this screen,
        // which pass only value and tag.
        is_parking = bundle.getBoolean("tag2", false);

        // The adapter and tabs are set up before any data arrives; they work with an empty list
        // and a null mHouseInfo until the presenter answers.
        initRecommendRecyclerView();

        setHouseIntroduceTab();

        // Recommendations are requested once here, while the detail is reloaded in every onResume.
        presenter.getRecommendHouse(cityId);

        // Parking spaces swap the house card for the stall card and hide the
        // surrounding-facilities section.
        if (is_parking) {
            sl_house_info.setVisibility(View.GONE);
            sl_stall_info.setVisibility(View.VISIBLE);
            textView15.setText("小区信息以及周边配套");
            cl_house_detail_surrounding_parent.setVisibility(View.GONE);
        } else {
            sl_house_info.setVisibility(View.VISIBLE);
            sl_stall_info.setVisibility(View.GONE);
            textView15.setText("小区信息");
            cl_house_detail_surrounding_parent.setVisibility(View.VISIBLE);
        }

        mScrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {

                // Beyond the offset CommonUtils.dip2px_ returns for 40f, the title bar and status
                // area turn white with dark status icons and a divider; scrolling back above it
                // restores the transparent header. This runs on every scroll event, not only when
                // the threshold is crossed.
                if (scrollView.getScrollY() > CommonUtils.dip2px_(mContext, 40f)) {
                    clTitleParent.setBackgroundColor(Color.WHITE);
                    view_line_title.setVisibility(View.VISIBLE);
                    StatusBarUtil.setStatusBarDarkTheme(HouseDetailActivity.this, true);
                    view_status.setBackgroundColor(Color.WHITE);
                } else {
                    clTitleParent.setBackgroundColor(Color.TRANSPARENT);
                    view_line_title.setVisibility(View.GONE);
                    StatusBarUtil.setStatusBarDarkTheme(HouseDetailActivity.this, false);
                    view_status.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });

    }

    /**
     * Tab indices for PhotoListActivity. They must stay in the order openPhotoListActivity adds
     * its tabs.
     */
    public final static int PHOTO_BANNER = 0;
    public final static int PHOTO_HOUSE_TYPE = 1;
    public final static int PHOTO_FLAT = 2;
    public final static int PHOTO_SCENERY = 3;


    /**
     * onTabSelected matches tabs by their text, so a label changed here must also change in that
     * switch.
     */
    private void setHouseIntroduceTab() {
        ArrayList<String> houseIntroduceTab = new ArrayList<>();
        houseIntroduceTab.add("楼盘介绍");
        houseIntroduceTab.add("平面图");
        houseIntroduceTab.add("场景录播");
        houseIntroduceTab.add("园林水景");
        houseIntroduceTab.add("项目证书");

        for (String tab : houseIntroduceTab) {
            tbHouseDetailIntroduce.addTab(tbHouseDetailIntroduce.newTab().setText(tab));
        }

        // The listener is added after the tabs, and the first addTab already selects tab 0, so
        // that selection fires no callback.
        tbHouseDetailIntroduce.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                LogUtil.d("onTabSelected");

                // Before the first detail load there is nothing to show; setHouseIntroduceInfo
                // selects the tab again later to fill it.
                if (mHouseInfo == null) {
                    return;
                }

                switch (tab.getText().toString()) {
                    case "楼盘介绍":
                        // Adds an inline style to every img tag so images shrink to the web view's
                        // width, e.g. <img src=a> becomes <img style="max-width:100%;height:auto"
                        // src=a>.
                        String resultHouseDesc = mHouseInfo.getHouse_desc().replace("<img", "<img style=\"max-width:100%;height:auto\"");
                        webview.loadData(resultHouseDesc, "text/html", "utf-8");
                        webview.setVisibility(View.VISIBLE);
                        break;
                    case "平面图":
                        // The two photo tabs open PhotoListActivity and leave the content area
                        // empty, since onTabUnselected has already hidden both views.
                        openPhotoListActivity(PHOTO_FLAT);
                        break;
                    case "场景录播":
                        // Each selection sets up and starts the player again with the listing's
                        // video URL.
                        setVideoView(mHouseInfo.getVideo());
                        mVideoPlayer.setVisibility(View.VISIBLE);
                        break;
                    case "园林水景":
                        openPhotoListActivity(PHOTO_SCENERY);

                        break;
                    case "项目证书":
                        String resultProjectCertificate = mHouseInfo.getProject_certificate().replace("<img", "<img style=\"max-width:100%;height:auto\"");
                        webview.loadData(resultProjectCertificate, "text/html", "utf-8");
                        webview.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                LogUtil.d("onTabUnselected");
                // Hides both content views so only the newly selected tab's view is shown.
                webview.setVisibility(View.GONE);
                mVideoPlayer.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection reloads the tab. This is how setHouseIntroduceInfo and the select
                // call below re-run onTabSelected on a tab that is already selected.
                onTabSelected(tab);
            }
        });
        // Tab 0 is already selected, so this counts as a reselection and reaches onTabSelected,
        // which returns early while mHouseInfo is null.
        TabLayout.Tab tabAt = tbHouseDetailIntroduce.getTabAt(0);
        tabAt.select();
    }


    /**
     * Backing list shared with the adapter. getRecommendHouseSuccess refills it in place and then
     * notifies the adapter.
     */
    private List<HouseItemInfo.ListBean> recommendList = new ArrayList<>();

    private void initRecommendRecyclerView() {
        SimpleRecycleViewAdapter mRecommendRecyclerView = new SimpleRecycleViewAdapter<HouseItemInfo.ListBean>(mContext, recommendList, R.layout.item_house_resource_recommend) {
            @Override
            protected void convert(ViewHolder holder, final HouseItemInfo.ListBean bean, final int position) {
                ImageView iv_recommend = holder.getImageView(R.id.iv_recommend);
                TextView tv_tag_21 = holder.getTextView(R.id.tv_tag_21);
                TextView tv_tag_22 = holder.getTextView(R.id.tv_tag_22);
                TextView tv_house_name = holder.getTextView(R.id.tv_house_name);
                TextView tv_tx = holder.getTextView(R.id.tv_tx);

                ImageLoaderUtil.getImageLoaderInstance().loadImg(mContext, bean.getHouse_thumbnail(), iv_recommend);

                tv_tag_21.setText(bean.getOrientation());
                // For example, room 3, office 2, toilet 1 and kitchen 1 give 3房2厅1卫1厨.
                tv_tag_22.setText(bean.getRoom() + "房" + bean.getOffice() + "厅" + bean.getToilet() + "卫" + bean.getKitchen() + "厨");

                DecimalFormat df = new DecimalFormat("#.00");
                // The total price is divided by 10000 and shown with two decimals: 1234567 becomes
                // 123.4567 and is formatted as 123.46. Under 10000 the leading zero is dropped, so
                // 5000 gives .50. Both price fields must be numeric strings, or parseDouble
                // throws.
                String resultPrice = "" + df.format(Double.parseDouble(bean.getSite_transaction_total_price()) / 10000);
                // The per-square-metre price is truncated, not rounded: 15999.9 shows as 15999.
                int price_sqm = (int) Double.parseDouble(bean.getSite_transaction_price());

                tv_house_name.setText(SpanStringUtils.setTextSize(resultPrice + "万", "万", 13).append("  " + price_sqm + "/㎡"));

                tv_tx.setText("平台贴现：" + bean.getPlatform_subsidy() + "元");

            }

            @Override
            public void setItemOnClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The opened screen gets the same city id and no tag2 extra, so it always shows
                // the house layout.
                bundle.putString("value", recommendList.get(position).getId());
                bundle.putString("tag", cityId);
                openActivity(HouseDetailActivity.class, bundle);
            }
        };

        rvHouseDetailRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvHouseDetailRecommend.setAdapter(mRecommendRecyclerView);
    }

    @BindView(R.id.cl_price_detail)
    ConstraintLayout cl_price_detail;
    @BindView(R.id.cl_coupon)
    ConstraintLayout cl_coupon;
    @BindView(R.id.tv_coupon_describe)
    TextView tv_coupon_describe;
    @BindView(R.id.tv_coupon_buy)
    TextView tv_coupon_buy;
    @BindView(R.id.tv_replay_qzq)
    TextView tv_replay_qzq;

    /**
     * The listing from the latest successful getHouseDetail. It stays null until the first
     * success, which onViewClicked and onTabSelected check before using it.
     */
    private HouseDetailInfo.HouseInfoBean mHouseInfo;

    @BindView(R.id.rv_house_detail_recommend)
    RecyclerView rvHouseDetailRecommend;
    @BindView(R.id.tb_house_detail_introduce)
    TabLayout tbHouseDetailIntroduce;
    @BindView(R.id.banner_house_detail)
    Banner mBanner;

    /**
     * Called on every detail load, so the adapter is replaced with the latest image list each
     * time. Any banner tap opens the photo list on the banner tab.
     */
    private void initBanner(List<String> banners) {
        mBanner.setAdapter(new BannerImageAdapter<String>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(HouseDetailActivity.this).load(data).into(holder.imageView);
            }
        }).setIndicator(new RectangleIndicator(this)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                openPhotoListActivity(PHOTO_BANNER);
            }
        }).start();
    }

    private int mScrollY = 0;

    @Override
    public void getRecommendHouseSuccess(HouseItemInfo houseItemInfo) {
        // An empty or missing list keeps whatever recommendations are already shown.
        if (houseItemInfo == null || houseItemInfo.getList() == null || houseItemInfo.getList().isEmpty()) {
            return;
        }

        recommendList.clear();
        recommendList.addAll(houseItemInfo.getList());
        rvHouseDetailRecommend.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void getHouseDetailSuccess(HouseDetailInfo houseDetailInfo) {

        // A missing response or house_info leaves both the screen and mHouseInfo unchanged.
        if (houseDetailInfo == null || houseDetailInfo.getHouse_info() == null) {
            return;
        }
        // Captured before mHouseInfo is overwritten, because every onResume reloads the detail and
        // only the first response should re-select the intro tab.
        boolean firstLoad = mHouseInfo == null;
        mHouseInfo = houseDetailInfo.getHouse_info();


        initBanner(mHouseInfo.getHouse_show_imgs());//设置轮播图

        DecimalFormat df = new DecimalFormat("#.00");
        // Same division by 10000 as the recommendation cards: 2500000 gives 250.00万元. The result
        // feeds both the house price and the stall price.
        String resultPrice = "" + df.format(Double.parseDouble(mHouseInfo.getSite_transaction_total_price()) / 10000);

        tvDetailMainTransactionPrice.setText(resultPrice + "万元");
        tvDetailMainHouseType.setText(mHouseInfo.getRoom() + "房" + mHouseInfo.getOffice() + "厅" + mHouseInfo.getToilet() + "卫");
        tvDetailMainHouseArea.setText(mHouseInfo.getArea() + "m²");//主体面积

        tv_detail_stall_transaction_price.setText(resultPrice + "万元");//车位成交价
        tv_detail_stall_area.setText(mHouseInfo.getArea() + "m²");//车位面积


        // These setters all read mHouseInfo, so it must be assigned above first.
        setHouseNameInfo();
        setHouseTypeInfo();
        setHouseDistrictInfo();
        setHouseSurroundInfo();
        setHouseProcessInfo();
        // Only the first load fills the selected tab's content.
        if (firstLoad) {
            setHouseIntroduceInfo();
        }

        // The label uses the same test buySure uses to choose between viewing the order and
        // submitting one.
        tv_detail_sure.setText((mHouseInfo.getUser_is_buy_house() == 1 && mHouseInfo.getBuy_house_id() != 0) ? "查看成交" : "成交");
    }

    /**
     * Any failure to load the detail closes the screen after the toast.
     */
    @Override
    public void getHouseDetailError() {
        showToast("数据错误，请重试~");
        finish();
    }


    private void setHouseNameInfo() {
        //标签
        List<String> houseTagName = mHouseInfo.getTags();
        // Tags are joined with a full-width comma and none after the last, so [a, b, c] gives
        // a，b，c. With no tags the view is hidden, and a later load with tags does not show it
        // again.
        if (houseTagName != null && !houseTagName.isEmpty()) {
            StringBuffer tag = new StringBuffer();
            for (int i = 0; i < houseTagName.size(); i++) {
                if (i != houseTagName.size() - 1)
                    tag.append(houseTagName.get(i) + "，");
                else
                    tag.append(houseTagName.get(i));
            }
            tvDetailTag.setText(tag);
        } else {
            tvDetailTag.setVisibility(View.GONE);
        }

        tvHouseName.setText(mHouseInfo.getHouse_name());
        tvAreaPrice.setText(SpanStringUtils.setTextSize("¥ " + mHouseInfo.getSite_transaction_price() + "元/㎡", "元/㎡", 12));


        HouseDetailInfo.HouseInfoBean.CouponBean coupon = mHouseInfo.getCoupon();

        // Each coupon field is written only when a coupon exists; otherwise those views keep their
        // previous text.
        if (coupon != null) {
            tvPlatformSubsidyValue.setText(coupon.getPlatform_subsidy() + "元");
            tvDetailCouponTag.setText("(" + coupon.getCoupon_content() + ")");
        }


        // The coupon card and the price breakdown exclude each other. A coupon with a non-empty id
        // shows the card and hides the breakdown, while a missing coupon or empty id does the
        // reverse.
        cl_coupon.setVisibility((mHouseInfo.getCoupon() == null || TextUtils.isEmpty(mHouseInfo.getCoupon().getId())) ? View.GONE : View.VISIBLE);
        cl_price_detail.setVisibility((mHouseInfo.getCoupon() == null || TextUtils.isEmpty(mHouseInfo.getCoupon().getId())) ? View.VISIBLE : View.GONE);

        if (coupon != null) {
            tv_coupon_price.setText(SpanStringUtils.setTextSize(coupon.getPlatform_subsidy_des() + "元", "元", 14));
            tv_coupon_tv_platform_price.setText("¥ " + coupon.getUnit_price());
        }
        tv_coupon_total_price.setText("¥" + mHouseInfo.getSite_transaction_price());
        // setFlags replaces all paint flags, so anti-aliasing is set here together with
        // strike-through.
        tv_coupon_total_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
        if (coupon != null) {
            tv_coupon_describe.setText(coupon.getCoupon_content_des());
        }
        tv_coupon_buy.setText(mHouseInfo.getUser_is_buy_coupon() == 1 ? "查看详情" : "点击购买");


        if (coupon != null) {
            tvPlatformPriceValue.setText("单价" + coupon.getUnit_price() + "元/㎡，总价" + coupon.getTotal_price() + "元");
        }
        tvSiteMarkPriceValue.setText("单价" + mHouseInfo.getAverage_price() + "元/㎡，总价" + mHouseInfo.getTotal_price() + "元");
        tvSitePriceValue.setText("单价" + mHouseInfo.getSite_transaction_price() + "元/㎡，总价" + mHouseInfo.getSite_transaction_total_price() + "元");
        if (coupon != null) {
            tvPriceIndateValue.setText(coupon.getPrice_validity());
        }

    }


    /**
     * is_parking shows the parking group and hides the house type card and the intro tabs.
     */
    private void setHouseTypeInfo() {
        ImageLoaderUtil.getImageLoaderInstance().loadImg(mContext, mHouseInfo.getHouse_thumbnail(), ivHouseType);

        group_type_parking.setVisibility(is_parking ? View.VISIBLE : View.GONE);
        cl_house_detail_type_info_parent.setVisibility(is_parking ? View.GONE : View.VISIBLE);
        cl_introduce_tab_parent.setVisibility(is_parking ? View.GONE : View.VISIBLE);

        tv_house_covered_area1.setText(mHouseInfo.getArea() + "㎡");//车位面积
        tvHouseUnitType.setText(mHouseInfo.getUnit_type());
        tvHouseOrientation.setText(mHouseInfo.getOrientation());
        tvHouseQuarters.setText(mHouseInfo.getHouse_quarters().getQuarters_name());
        tvHouseType.setText(mHouseInfo.getHouse_category_type());
        tvHouseDevelop.setText(mHouseInfo.getDeveloper());
        tvHouseCoveredArea.setText(mHouseInfo.getArea() + "㎡");

        // Only renovation codes 1 and 2 set a label; any other value keeps the view's current
        // text.
        if ("1".equals(mHouseInfo.getRenovation())) {
            tvHouseRenovation.setText("毛坯");
        } else if ("2".equals(mHouseInfo.getRenovation())) {
            tvHouseRenovation.setText("带精装");
        }

        tvHouseRoomId.setText(mHouseInfo.getHouse_unit_name());
        tvHouseFloorName.setText(mHouseInfo.getHouse_floor_name());
    }

    private void setHouseDistrictInfo() {
        ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(mContext, mHouseInfo.getHouse_quarters().getQuarters_img(), ivHouseDetailDistrict);
        tvDistrictName.setText(mHouseInfo.getHouse_quarters().getQuarters_name());
        tvDistrictStartTime.setText(mHouseInfo.getStart_time());
        tvDistrictStructure.setText(mHouseInfo.getHouse_quarters().getStructure());
        tv_district_addr.setText(mHouseInfo.getHouse_quarters().getComplete_address());

    }

    private void setHouseSurroundInfo() {

        // Latitude and longitude arrive as strings and are parsed for both the camera target and
        // the marker. Zoom 14.5 plus disabled gestures and zoom controls turn the map into a fixed
        // picture of the district.
        MapStatus mMapStatus = new MapStatus.Builder().target(new LatLng(Double.parseDouble(mHouseInfo.getHouse_quarters().getLatitude()), Double.parseDouble(mHouseInfo.getHouse_quarters().getLongitude()))).zoom(14.5f).build();

        //获取地图控制器
        mBaiduMap = mMapView.getMap();
        UiSettings mapSettings = mBaiduMap.getUiSettings();
        mapSettings.setRotateGesturesEnabled(false);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        mMapView.showZoomControls(false);

        //地图不响应任何触摸事件
        mapSettings.setAllGesturesEnabled(false);

        //构建coding点坐标
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding);

        LatLng markerLL = new LatLng(Double.parseDouble(mHouseInfo.getHouse_quarters().getLatitude()), Double.parseDouble(mHouseInfo.getHouse_quarters().getLongitude()));

        MarkerOptions markerOptions = new MarkerOptions()
                .position(markerLL)//设置位置
                .icon(bitmapDescriptor)//设置图标样式
                .clickable(false)//设置是否允许点击
                .draggable(false);//设置是否允许拖拽
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(markerOptions);

    }

    private void setHouseProcessInfo() {
        // The recognition step is hidden for parking spaces; otherwise it shows only when
        // is_recognition is the string 1.
        group_process_rc.setVisibility(is_parking ? View.GONE : ("1".equals(mHouseInfo.getIs_recognition()) ? View.VISIBLE : View.GONE));
        tv_replay_rc.setText((mHouseInfo.getUser_is_recognition() == 1 && mHouseInfo.getRecognition_id() != 0) ? "查看详情" : "申请认筹");
        tvPriceRc.setText(mHouseInfo.getRecognition_amount() + "元");
        tvRcContent.setText(mHouseInfo.getRecognition_desc());

        tv_dj_icon.setText(mHouseInfo.getPay_status_desc());
        // The button reads 支付 followed by pay_status_desc, unless the user has already paid or
        // subscribed.
        tv_replay_dj.setText((mHouseInfo.getUser_is_payment() == 1 || mHouseInfo.getUser_is_subscription() == 1) ? "查看详情" : "支付" + mHouseInfo.getPay_status_desc());
        tvPriceDj.setText(mHouseInfo.getPayment_deposit() + "元");
        tvDjContent.setText(mHouseInfo.getPayment_desc());


        // The coupon step follows the same coupon-id rule as cl_coupon in setHouseNameInfo.
        group_process_qzq.setVisibility((mHouseInfo.getCoupon() == null || TextUtils.isEmpty(mHouseInfo.getCoupon().getId())) ? View.GONE : View.VISIBLE);
        tv_replay_qzq.setText(mHouseInfo.getUser_is_buy_coupon() == 1 ? "查看详情" : "立即抢购");

        DecimalFormat df = new DecimalFormat("#.00");
        if (mHouseInfo.getCoupon() != null) {
            // sale_price is multiplied by 10000 for display: 1.5 gives 15000.00元.
            String resultPrice = df.format(mHouseInfo.getCoupon().getSale_price() * 10000.0);
            tvPriceQzq.setText(resultPrice + "元");
            tvQzqContent.setText(mHouseInfo.getCoupon().getDeputy_title());
        }

    }

    private void setHouseIntroduceInfo() {

        // Re-selects whichever tab is current. Since it is already selected, this goes through
        // onTabReselected and loads its content now that mHouseInfo is set.
        int firstPosition = tbHouseDetailIntroduce.getSelectedTabPosition();

        TabLayout.Tab tabAt = tbHouseDetailIntroduce.getTabAt(firstPosition);
        tabAt.select();
    }

    /**
     * A new OrientationUtils is created on every call; the previous one is released first.
     */
    private void setVideoView(String url) {
        // Runs on each selection of the video tab.
        mVideoPlayer.setUp(url, true, "");


        //设置旋转
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(HouseDetailActivity.this, mVideoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resolveByClick handles the rotation and startWindowFullscreen opens the
                // full-screen window. onBackPressed and onConfigurationChanged later undo this.
                orientationUtils.resolveByClick();
                mVideoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
        //是否可以滑动调整
        mVideoPlayer.setIsTouchWiget(true);
        //隐藏返回按键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

        mVideoPlayer.startPlayLogic();
        isPlay = true;
    }

    private ShareDialog mShareDialog;

    private void showShare(String title, String describe, String photoUrl, String url) {
        // Created on the first share and reused afterwards.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(mContext);
        }


        mShareDialog.showShareDialogGv(new ShareInfo(title, describe, photoUrl, url));

    }

    /**
     * Passes the TITLE and URL extras to WebViewActivity; every caller here passes an empty title.
     */
    private void openWebActivity(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        openActivity(WebViewActivity.class, bundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The banner and map start here and stop in onStop, so they run only while the screen is
        // visible.
        mBanner.start();
        mMapView.onResume();
    }

    @Override
    protected void onResume() {
        // Resumes the video, then reloads the detail, so returning from a web page refreshes the
        // flags and button labels from the server's latest answer.
        mVideoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
        presenter.getHouseDetail(houseId);
    }

    @Override
    protected void onPause() {
        mVideoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;

    }

    @Override
    protected void onStop() {
        super.onStop();
        mBanner.stop();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        mBanner.destroy();
        // The player is released only if a video was ever set up.
        if (isPlay) {
            mVideoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // Rotates back to portrait first. If the player is in its full-screen window,
        // backFromWindowFull leaves it and consumes the press; otherwise the activity closes.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Only a playing, unpaused video follows the rotation into or out of full screen.
            mVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }

    }
}
