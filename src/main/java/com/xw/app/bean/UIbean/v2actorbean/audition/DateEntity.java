/*
 * Mutable cell of a calendar grid: a day number, a label, a selection flag, type and background
 * codes, and parentPos. The fields are public and also wrapped by getters and setters, so both
 * routes read and write the same state.
 */
package com.xw.app.bean.UIbean.v2actorbean.audition;

public class DateEntity {
	public int date;
	public String desc;
	public boolean isSlect = false;

	/**
	 * type, bgType and viewBgType start at -1, so a cell never set up reads -1 rather than 0,
	 * while date and parentPos start at 0.
	 */
	public int type = -1;
	public int bgType = -1;

	public int viewBgType = -1;
	public int parentPos;

	public int getBgType() {
		return bgType;
	}

	public int getDate() {
		return date;
	}

	public String getDesc() {
		return desc;
	}

	public int getParentPos() {
		return parentPos;
	}

	public int getType() {
		return type;
	}

	public int getViewBgType() {
		return viewBgType;
	}

	public boolean isSlect() {
		return isSlect;
	}

	public void setBgType(int bgType) {
		this.bgType = bgType;
	}

	public void setDate(int date) {
		this.date = date;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setParentPos(int parentPos) {
		this.parentPos = parentPos;
	}

	public void setSlect(boolean isSlect) {
		this.isSlect = isSlect;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setViewBgType(int viewBgType) {
		this.viewBgType = viewBgType;
	}
}
