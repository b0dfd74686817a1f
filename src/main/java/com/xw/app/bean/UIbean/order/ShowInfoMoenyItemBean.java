/*
 * Serializable holder for one installment: pay time, period number, amount string and an int
 * status code.
 */
package com.xw.app.bean.UIbean.order;

import java.io.Serializable;

public class ShowInfoMoenyItemBean implements Serializable {
    public String plan_payed_at;//支付时间 可能为""
    public int periods_num;//第几期
    public String amount;//金额 单位元
    public int status;//状态：1 待完成 99 已支付 98 支付失败 97 取消支付

    /**
     * Maps status 99, 98, 97 or 1 to its label. Any other code, for example 0 or 2, falls through
     * the switch and returns an empty string.
     */
    public static String getStatusText(int status) {
        String name = "";
        switch (status) {
            case 99:
                name = "已支付";
                break;
            case 98:
                name = "支付失败";
                break;
            case 97:
                name = "取消支付";
                break;
            case 1:
                name = "待完成";
                break;

        }
        return name;
    }
}
