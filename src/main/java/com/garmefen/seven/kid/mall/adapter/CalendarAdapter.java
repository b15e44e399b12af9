/*
 * Supplies a SignView.DayType for each day index of a calendar view.
 */
package com.garmefen.seven.kid.mall.adapter;

import com.garmefen.seven.kid.mall.view.SignView;

public abstract class CalendarAdapter {

	public abstract SignView.DayType getType(int i);
}
