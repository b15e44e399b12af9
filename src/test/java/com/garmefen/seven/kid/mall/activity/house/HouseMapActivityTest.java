package com.garmefen.seven.kid.mall.activity.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;

/** The map search: one marker per area of the city from the server; an area's houses when it is tapped. */
public class HouseMapActivityTest extends ServerTest {

    @Test
    public void putsOneMarkerPerAreaOfTheCity() {
        // the extras HouseHome_NewActivity passes: city id, longitude, latitude
        Intent in = new Intent().putExtra("value", "21").putExtra("tag", "113.33").putExtra("tag2", "23.13");
        HouseMapActivity a = Robolectric.buildActivity(HouseMapActivity.class, in).setup().get();
        BaiduMap map = ((MapView) a.findViewById(R.id.map_house)).getMap();
        idleUntil(() -> !markers(map).isEmpty());
        // both Guangzhou houses are in 天河区: one area marker
        assertEquals(1, markers(map).size());
    }

    // rule: a tapped area shows its houses' markers, and the camera's move to them keeps them shown
    @Test
    public void aTappedAreaShowsItsHouses() throws ReflectiveOperationException {
        Intent in = new Intent().putExtra("value", "21").putExtra("tag", "113.33").putExtra("tag2", "23.13");
        HouseMapActivity a = Robolectric.buildActivity(HouseMapActivity.class, in).setup().get();
        BaiduMap map = ((MapView) a.findViewById(R.id.map_house)).getMap();
        idleUntil(() -> !markers(map).isEmpty());
        Marker area = markers(map).get(0);
        Field tap = BaiduMap.class.getDeclaredField("markerClickListener");
        tap.setAccessible(true);
        ((BaiduMap.OnMarkerClickListener) tap.get(map)).onMarkerClick(area);
        // the two Guangzhou houses
        idleUntil(() -> markers(map).size() == 3);
        Field visible = Marker.class.getDeclaredField("visible");
        visible.setAccessible(true);
        assertFalse(visible.getBoolean(area));
        assertTrue(visible.getBoolean(markers(map).get(1)) && visible.getBoolean(markers(map).get(2)));
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(BaiduMap map) {
        try {
            Field f = BaiduMap.class.getDeclaredField("markers");
            f.setAccessible(true);
            return (List<Marker>) f.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
