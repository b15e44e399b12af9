/*
 * Shows housing data on a map in two marker layers: area markers, each labelled with a name and a
 * count, and quarter markers with a name only. init reads a city id and a start position from the
 * intent extras, centres the map there and asks the presenter for the area list, and
 * getAreaMapListSuccess draws the area markers. Tapping an area marker requests that area's
 * quarters, and getHouseMapQuarterListSuccess hides the area layer, draws the quarter markers and
 * moves the camera to the first quarter. Tapping a quarter marker opens a web page for it, and a
 * move that ends below zoom 13.5 brings the area layer back.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.entity.house.HouseMapInfo;
import com.garmefen.seven.kid.mall.presenter.house.HouseMapPresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.IHouseMapView;

import java.util.ArrayList;
import java.util.List;

public class HouseMapActivity extends BaseActivity<IHouseMapView, HouseMapPresenter> implements IHouseMapView, BaiduMap.OnMapLoadedCallback {

    @BindView(R.id.map_house)
    MapView mMapView;
    /**
     * Set to the activity itself in onCreate and used as the inflater context for every marker
     * view.
     */
    private Context mContext;

    // map relative
    private BaiduMap baiduMap;
    /**
     * Filled from the extras "value", "tag" and "tag2"; initMap parses longitude and latitude as
     * doubles, so they must hold numbers.
     */
    private String cityId, longitude, latitude;
    private MapStatus mapStatus;

    // Marker overlay relative
    private List<Marker> areaMarkerList = new ArrayList<>(); // area marker list
    /**
     * Replaced by each non-empty area result; entry i is the data for the marker at index i of
     * areaMarkerList, and the click handler depends on that pairing.
     */
    private List<HouseMapInfo> areaMapInfoList; // area map info list

    private List<Marker> quarterMarkerList = new ArrayList<>(); // quarter marker list
    /**
     * Same pairing rule as the area lists: entry i belongs to the marker at index i of
     * quarterMarkerList.
     */
    private List<HouseMapInfo> quarterMapInfoList; // quarter map info list

    @Override
    protected HouseMapPresenter initPresenter() {
        return new HouseMapPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_map);
        // Binding must follow setContentView so map_house exists, and must come before init, which
        // reads mMapView.
        ButterKnife.bind(this);
        mContext = this;
        init();
    }

    private void init() {
        initTitle("地图找房");
        initBackClick(R.mipmap.icon_back_blue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        // Without extras the map is neither centred nor loaded, and no request is sent.
        if (bundle == null) {
            return;
        }
        cityId = bundle.getString("value");
        longitude = bundle.getString("tag");
        latitude = bundle.getString("tag2");

        // The map is set up before the request so baiduMap is not null when markers are added.
        initMap();
        presenter.getHouseMapList("", cityId, "");
    }

    private void initMap() {
        // The start zoom of 13 sits below the 13.5 threshold in onMapStatusChangeFinish, so the area
        // layer is the one meant to show first.
        mapStatus = new MapStatus.Builder()//设定放大倍数
                .target(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)))
                .zoom(13)
                .build();
        baiduMap = mMapView.getMap();
        // Rotation gestures are turned off, so users can only pan and zoom the map.
        baiduMap.getUiSettings().setRotateGesturesEnabled(false); // 禁止旋转地图
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        // 设置标注物监听
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // indexOf gives the tapped marker's position, which indexes the matching info
                // because both lists are filled in the same loop; that area's id is sent to the
                // presenter to fetch its quarters.
                if (areaMarkerList.contains(marker)) {
                    presenter.getHouseMapQuarterList("", "", areaMapInfoList.get(areaMarkerList.indexOf(marker)).getArea_id());
                } else if (quarterMarkerList.contains(marker)) {
                    int position = quarterMarkerList.indexOf(marker);
                    HouseMapInfo info = quarterMapInfoList.get(position);
                    // The page URL carries the quarter's store id and its own id; the web screen
                    // gets an empty title.
                    openWebActivity("", "https://www.mall.example/Mobile/BuildHouse/build_detail?id=" + info.getStore_id() + "&xiaoqu_id=" + info.getId());
                }
                // Returning true marks every marker tap as handled, including taps on markers in
                // neither list.
                return true;
            }
        });

        // 监听地图变化
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // A move that ends below 13.5 shows the area layer again and hides the quarter
                // layer. The zooms a move passes on its way (the camera's move to a quarter result
                // starts at 13) change nothing.
                // Zooming back in does not hide the area markers; only a new quarter result does
                // that.
                if (mapStatus.zoom < 13.5) {
                    // Until an area result has drawn markers, a zoom-out leaves the quarter
                    // markers as they are.
                    if (!areaMarkerList.isEmpty()) {
                        for (Marker marker : areaMarkerList) {
                            marker.setVisible(true);
                            marker.setClickable(true);
                        }
                        for (Marker marker : quarterMarkerList) {
                            marker.setVisible(false);
                            marker.setClickable(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * WebViewActivity receives the title under "TITLE" and the address under "URL".
     */
    private void openWebActivity(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        openActivity(WebViewActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets the activity's resume, pause and destroy calls, as the map SDK
        // requires.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    public void onMapLoaded() {
    }

    // 根据位置获取周边地图推广区域列表数据回调
    @Override
    public void getAreaMapListSuccess(List<HouseMapInfo> list) {
        // A null or empty result keeps the markers and info already shown.
        if (list != null && !list.isEmpty()) {
            areaMapInfoList = list;
            // Emptied so the new markers take indexes from 0, matching the new info list.
            areaMarkerList.clear();
            for (HouseMapInfo info : areaMapInfoList) {
                View markerView = LayoutInflater.from(mContext).inflate(R.layout.layout_house_area_map, null);
                TextView tvNum = markerView.findViewById(R.id.tv_map_content);
                // The label is the name, a line break, then the count in brackets, e.g. a name
                // with count 12 reads "name\n(12)".
                tvNum.setText(info.getName() + "\n" + '(' + info.getNum() + ')');
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(markerView);
                // LatLng takes latitude first; both come from strings and are parsed here.
                LatLng latlng = new LatLng(Double.parseDouble(info.getLatitude()), Double.parseDouble(info.getLongitude()));
                MarkerOptions options = new MarkerOptions().position(latlng)
                        .icon(bitmap)
                        .zIndex(9) // 设置marker图标在同一区域中的显示优先级。如果不设置，则Marker会默认设置为Overlay的创建顺序，创建Overlay越早zIndex越小，显示的优先级较低。
                        .clickable(true)
                        .draggable(false);
                // The inflated view, turned into a bitmap, is the marker's icon; the returned
                // overlay is stored so taps can be matched to it.
                Marker marker = (Marker) baiduMap.addOverlay(options);
                areaMarkerList.add(marker);
            }
        }
    }

    // 根据位置获取地图推广地图楼盘列表数据回调
    @Override
    public void getHouseMapQuarterListSuccess(List<HouseMapInfo> list) {
        // As with areas, an empty quarter result changes nothing on the map.
        if (list != null && !list.isEmpty()) {
            quarterMapInfoList = list;
            quarterMarkerList.clear();
            // Area markers are hidden and made unclickable so taps only reach the new quarter
            // markers.
            for (Marker m : areaMarkerList) {
                m.setVisible(false);
                m.setClickable(false);
            }
            for (HouseMapInfo info : quarterMapInfoList) {
                View markerView = LayoutInflater.from(mContext).inflate(R.layout.layout_house_quarter_map2, null);
                TextView tvName = markerView.findViewById(R.id.tv_quarter_name);
                tvName.setText(info.getName());
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(markerView);
                LatLng latlng = new LatLng(Double.parseDouble(info.getLatitude()), Double.parseDouble(info.getLongitude()));
                MarkerOptions options = new MarkerOptions().position(latlng)
                        .icon(bitmap)
                        .clickable(true)
                        .draggable(false);
                Marker marker = (Marker) baiduMap.addOverlay(options);
                quarterMarkerList.add(marker);
            }

            // The camera centres on the first quarter; zoom 14.5 is above the 13.5 threshold, so
            // when this move finishes the area layer stays hidden.
            HouseMapInfo info = quarterMapInfoList.get(0);
            MapStatus status = new MapStatus.Builder()//设定放大倍数
                    .target(new LatLng(Double.parseDouble(info.getLatitude()), Double.parseDouble(info.getLongitude())))
                    .zoom(14.5f)
                    .build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status));

        }
    }
}
