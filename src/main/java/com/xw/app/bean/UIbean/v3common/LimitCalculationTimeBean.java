/*
 * Year, month and day counters, each starting at 0, with a toString that lists all three.
 */
package com.xw.app.bean.UIbean.v3common;

public class LimitCalculationTimeBean {
    public int year = 0;
    public int month = 0;
    public int day = 0;

    @Override
    public String toString() {
        return "LimitCalculationTimeBean{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                '}';
    }
}
