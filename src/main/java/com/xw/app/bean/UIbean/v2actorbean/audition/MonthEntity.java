/*
 * Groups one month's DateEntity cells with a year, a title and the DateAdapter that shows them.
 * Holding the adapter ties this bean to the UI layer, and its accessors pass references straight
 * through, so caller and bean share the same list and adapter.
 */
package com.xw.app.bean.UIbean.v2actorbean.audition;

import com.xw.app.ui.UIView.artist.adapter.audition.DateAdapter;

import java.util.List;

public class MonthEntity {
	public int year;
	public String title;
	public List<DateEntity> list;
	public DateAdapter mDateAdapter;

	public DateAdapter getDateAdapter() {
		return mDateAdapter;
	}

	public List<DateEntity> getList() {
		return list;
	}

	public String getTitle() {
		return title;
	}

	public int getYear() {
		return year;
	}

	public void setDateAdapter(DateAdapter mDateAdapter) {
		this.mDateAdapter = mDateAdapter;
	}

	/**
	 * Stores the reference as given, so later changes to that list show up here.
	 */
	public void setList(List<DateEntity> list) {
		this.list = list;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setYear(int year) {
		this.year = year;
	}
}
