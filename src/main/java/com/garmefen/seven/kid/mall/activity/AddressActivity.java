/*
 * Screen for adding a new delivery address or editing one passed in under the "value" extra, where
 * the presence of any extras bundle decides the mode throughout. onCreate reads that extra into
 * addressInfo, or creates an empty one, and initView fills the form and wires the save action.
 * Save checks that the four fields are non-blank, copies them into addressInfo with set_type "0"
 * for add or "1" for edit, and hands it to presenter.setAddress. The region row loads a
 * province/city/county tree from the bundled city_address.json on first tap, splits it into three
 * index-aligned nested lists and shows a three-level picker whose choice writes area_info and
 * area_id. The success callbacks close the screen.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.AddressInfo;
import com.garmefen.seven.kid.mall.entity.DistrictInfo;
import com.garmefen.seven.kid.mall.presenter.AddressPresenter;
import com.garmefen.seven.kid.mall.utils.GetJsonDataUtil;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.IAddressView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加收货地址
 */

public class AddressActivity extends BaseActivity<IAddressView, AddressPresenter> implements IAddressView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name_address)
    EditText etNameAddress;
    @BindView(R.id.et_phone_address)
    EditText etPhoneAddress;
    @BindView(R.id.tv_district_address)
    TextView tvDistrictAddress;
    @BindView(R.id.et_details_address)
    EditText etDetailsAddress;
    @BindView(R.id.cb_default_address)
    CheckBox cbDefaultAddress;
    @BindView(R.id.ll_delete_address)
    LinearLayout llDeleteAddress;

    /**
     * Intent extras; non-null means edit mode, and it also gates the delete action and the
     * set_type sent on save.
     */
    private Bundle bundle;
    /**
     * Address being edited or built; it is never null after onCreate, and both the picker and the
     * save action write into it directly.
     */
    private AddressInfo addressInfo;

    /**
     * 省市县数据
     */
    private ArrayList<DistrictInfo> pInfos;// 省
    /**
     * cInfos.get(i) is the city list of province i in pInfos, so the first index matches pInfos.
     */
    private ArrayList<ArrayList<DistrictInfo>> cInfos;// 市
    /**
     * dInfos.get(i).get(j) holds the counties of city j of province i; the picker indexes all
     * three lists with the same positions.
     */
    private ArrayList<ArrayList<ArrayList<DistrictInfo>>> dInfos;// 县

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Views must exist before binding, so this follows setContentView; initView below relies
        // on the bound fields.
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the bundle exists but holds no "value", addressInfo stays null here and is
            // replaced below, while initView still takes the edit branch because it checks bundle,
            // not addressInfo.
            addressInfo = (AddressInfo) bundle.getSerializable("value");
        }
        if (addressInfo == null) {
            addressInfo = new AddressInfo();
        }
        initView();
    }

    private void initView() {
        if (bundle != null) {
            initTitle(getString(R.string.text_edit_address));
            llDeleteAddress.setVisibility(View.VISIBLE);
            etNameAddress.setText(addressInfo.getTrue_name());
            etPhoneAddress.setText(addressInfo.getMob_phone());
            tvDistrictAddress.setText(addressInfo.getArea_info());
            etDetailsAddress.setText(addressInfo.getAddress());
            // Only the exact string "1" checks the box; null or any other value leaves it
            // unchecked.
            if (addressInfo.getIs_default() != null && "1".equals(addressInfo.getIs_default())) {
                cbDefaultAddress.setChecked(true);
            } else {
                cbDefaultAddress.setChecked(false);
            }
        } else {
            initTitle(getString(R.string.text_add_address));
            llDeleteAddress.setVisibility(View.GONE);
        }
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Title-bar save action. Fields are checked in form order (name, phone, region, details)
        // after trimming, and only the first blank one is reported before returning.
        initMenuClick(0, "", null, 0, getString(R.string.text_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etNameAddress.getText().toString().trim())) {
                    showToast("请填写收货人");
                    return;
                }
                if (TextUtils.isEmpty(etPhoneAddress.getText().toString().trim())) {
                    showToast("请填写联系电话");
                    return;
                }
                // The region text is never typed; it is filled only by the picker callback in
                // showDistrict.
                if (TextUtils.isEmpty(tvDistrictAddress.getText().toString().trim())) {
                    showToast("请填写所在地区");
                    return;
                }
                if (TextUtils.isEmpty(etDetailsAddress.getText().toString().trim())) {
                    showToast("请填写详细地址");
                    return;
                }
                addressInfo.setAddress(etDetailsAddress.getText().toString().trim());
                // An unchecked box leaves is_default as it was loaded.
                if (cbDefaultAddress.isChecked()) {
                    addressInfo.setIs_default("1");
                }
                addressInfo.setMob_phone(etPhoneAddress.getText().toString().trim());
                addressInfo.setTrue_name(etNameAddress.getText().toString().trim());
                // set_type tells the presenter to create ("0") or update ("1"); area_info and
                // area_id were already written by the picker.
                if (bundle == null) {
                    addressInfo.setSet_type("0");
                } else {
                    addressInfo.setSet_type("1");
                }
                presenter.setAddress(addressInfo);
            }
        });
    }

    /**
     * 初始化Presenter
     *
     * @return Presenter 实例
     */
    @Override
    protected AddressPresenter initPresenter() {
        return new AddressPresenter();
    }

    @Override
    public void setAddressInfoSucceed(String str) {
        finish();
    }

    @Override
    public void deleteAddressSucceed(String str) {
        finish();
    }

    @Override
    public void getDistrictSucceed(ArrayList<DistrictInfo> pInfos) {
        this.pInfos = pInfos;
        cInfos = new ArrayList<>();
        dInfos = new ArrayList<>();
        for (int i = 0; i < this.pInfos.size(); i++) {
            cInfos.add(this.pInfos.get(i).getChildren());
            ArrayList<ArrayList<DistrictInfo>> dInfo = new ArrayList<>();
            for (int j = 0; j < this.pInfos.get(i).getChildren().size(); j++) {
                dInfo.add(pInfos.get(i).getChildren().get(j).getChildren());
            }
            dInfos.add(dInfo);
        }
        showDistrict();
    }

    @OnClick({R.id.ll_district_address, R.id.tv_delete_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 选择所在地区
            case R.id.ll_district_address:
                // The first tap parses the bundled JSON synchronously; later taps reuse the lists
                // because pInfos stays set.
                if (pInfos == null) {
                    String JsonData = new GetJsonDataUtil().getJson(this, "city_address.json");// 读取json文件数据
                    // TypeToken keeps the generic element type so Gson builds DistrictInfo objects
                    // rather than maps.
                    Type type = new TypeToken<List<DistrictInfo>>(){}.getType();
                    ArrayList<DistrictInfo> jsonBean = gson.fromJson(JsonData, type);
                    getDistrictSucceed(jsonBean);
                } else {
                    showDistrict();
                }
                break;
            case R.id.tv_delete_address:
                // Delete works only in edit mode; initView also hides the delete row in add mode.
                if (bundle != null) {
                    presenter.deleteAddress("" + addressInfo.getAddress_id());
                }
                break;
            default:
                break;
        }
    }

    private void showDistrict() {
        // Nothing to show when the data held no provinces.
        if (pInfos == null || pInfos.isEmpty()) {
            return;
        }
        showPickView(pInfos, cInfos, dInfos, true, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // A city without counties (a null or empty list) stores only the province and city
                // names and clears area_id. Otherwise area_info joins all three names, so province
                // A, city B and county C give "ABC", and area_id becomes the county's id.
                if (dInfos.get(options1).get(option2)==null || dInfos.get(options1).get(option2).isEmpty()) {
                    addressInfo.setArea_info(pInfos.get(options1).getArea_name() + cInfos.get(options1).get(option2).getArea_name());
                    addressInfo.setArea_id("");
                } else {
                    addressInfo.setArea_info(pInfos.get(options1).getArea_name() + cInfos.get(options1).get(option2).getArea_name() + dInfos.get(options1).get(option2).get(options3).getArea_name());
                    addressInfo.setArea_id(dInfos.get(options1).get(option2).get(options3).getArea_id());
                }
                tvDistrictAddress.setText(addressInfo.getArea_info());
            }
        });
    }
}
