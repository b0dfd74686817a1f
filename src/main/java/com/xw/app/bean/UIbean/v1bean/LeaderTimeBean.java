/*
 * Pairs a TextView with a long time value, both public and set by callers.
 */
package com.xw.app.bean.UIbean.v1bean;

import android.widget.TextView;

/**
 * 倒计时对象
 */

public class LeaderTimeBean {
    public TextView tv;
    public long time;
}
