package com.garmefen.seven.kid.mall.adapter;

import com.garmefen.seven.kid.mall.entity.SignEntity;
import com.garmefen.seven.kid.mall.view.SignView;

import java.util.List;

/**
 * 签到日历的数据源：第 i 项 SignEntity 的 dayType 就是本月第 i+1 天的状态。The list is kept by
 * reference, so a changed dayType shows after SignView.notifyDataSetChanged().
 */
public class SignAdapter extends CalendarAdapter {

    private List<SignEntity> data;

    public SignAdapter(List<SignEntity> data) {
        this.data = data;
    }

    @Override
    public SignView.DayType getType(int i) {
        return SignView.DayType.valueOf(data.get(i).getDayType());
    }
}
