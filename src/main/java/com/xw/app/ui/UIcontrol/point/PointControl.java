/*
 * Converts between points and money at a rate of monyPoint points per unit, doing the arithmetic
 * on decimal strings through BigDecimalUtil. Point-to-money divides by the rate and money-to-point
 * multiplies by it.
 */
package com.xw.app.ui.UIcontrol.point;

import com.xw.app.ui.UIcontrol.BigDecimalUtil;

public class PointControl {

    /**
     * Public, writable rate read by every conversion, so changing it affects all later results; at
     * 100, 250 points divide to 2.5 and money 3 multiplies to 300 points.
     */
    public static int monyPoint = 100;

    public static String getMoneyFromPoint(int point){
        String money = "";
        money = BigDecimalUtil.divide(String.valueOf(point),String.valueOf(monyPoint));
        money = BigDecimalUtil.trailingZeros(money);
        return money;
    }

    public static int getMoneyIntFromPoint(int point){
        String money = "";
        money = BigDecimalUtil.divide(String.valueOf(point),String.valueOf(monyPoint));
        // Converts the quotient with BigDecimalUtil.toInt instead of the trailingZeros step used
        // above.
        return BigDecimalUtil.toInt(money);
    }

    public static String getPointFromMoney(int money){
        String point = "";
        point = BigDecimalUtil.multiply(String.valueOf(money),String.valueOf(monyPoint));
        point = BigDecimalUtil.trailingZeros(point);
        return point;
    }

    /**
     * String overload for amounts that may carry decimals, e.g. "1.5" times 100 gives 150.
     */
    public static String getPointFromMoney(String money){
        String point = "";
        point = BigDecimalUtil.multiply(money,String.valueOf(monyPoint));
        point = BigDecimalUtil.trailingZeros(point);
        return point;
    }
}
