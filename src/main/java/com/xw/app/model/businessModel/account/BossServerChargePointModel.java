/*
 * Works out a service charge for a salary from rate tiers fetched from the server. The constructor
 * starts the asynchronous fetch into mlist. setServerMoney then finds the tier whose range holds
 * the salary and fills in its serviceMoney through getMonety. Until the fetch succeeds mlist is
 * null, so any setServerMoney call other than settlement type 3 returns null.
 */
package com.xw.app.model.businessModel.account;

import com.xw.app.bean.UIbean.v2Bean.ServerChargeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;

import java.math.BigDecimal;
import java.util.List;

/**
 * 服务扣点模型
 */

public class BossServerChargePointModel {
    /**
     * Stays null until salaryServiceConfig succeeds, and is then replaced by the whole server
     * list.
     */
    public List<ServerChargeBean> mlist;

    public BossServerChargePointModel() {
        //初始化就把其获取到，服务扣点
        getServerChargePoint();
    }

    /**
     * Multiplies the salary by the decimal rate string and rounds half-up to two places. For
     * example, 3333 with rate "0.055" gives 183.315, which becomes "183.32". A rate that is not
     * numeric makes new BigDecimal throw NumberFormatException.
     */
    private String getMonety(int laryMoney, String rate) {
        BigDecimal salary = new BigDecimal(laryMoney);
        BigDecimal rateValue = new BigDecimal(rate);
        BigDecimal amount = salary.multiply(rateValue);//四舍五入
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();//保留两位小数

    }

    //获取服务扣点，
    private void getServerChargePoint() {
        HttpRequest.getInstance().getCountService().salaryServiceConfig().enqueue(new MyCustomCallback<List<ServerChargeBean>>() {
            @Override
            public void onSuccessful(HttpRusult rusult, List<ServerChargeBean> serverChargeBeans) {
                mlist = serverChargeBeans;
            }
        });
    }

    public ServerChargeBean setServerMoney(int laryMoney, int getSettlement_type) {
        // Settlement type 3 charges nothing. A fresh bean with rate and money both "0" is
        // returned, and mlist is not consulted.
        if (getSettlement_type == 3)
        /*结算类型包括：0 直接评价，已面试后处理 1 实镜扣点 2 不直接约演，转入约演 3 平台押金结算 4  转账给演员*/{
            ServerChargeBean serverChargeBean1 = new ServerChargeBean();
            serverChargeBean1.service_rate = "0";
            serverChargeBean1.serviceMoney = "0";
            return serverChargeBean1;
        }
        ServerChargeBean serverChargeBean = null;
        if (mlist != null) {
            // Once mlist is loaded but no tier matches, this empty bean is returned instead of
            // null.
            serverChargeBean = new ServerChargeBean();
            for (int i = 0; i < mlist.size(); i++) {
                ServerChargeBean item = mlist.get(i);
                // Tiers are half-open, from salary_min up to but not including salary_max, and a
                // salary_max of 0 means there is no upper bound. The first matching tier in list
                // order wins, and that list item is itself changed and returned. For example, with
                // tiers [0,5000) and [5000,0), a salary of 5000 matches the second tier.
                if (laryMoney >= item.salary_min && laryMoney < item.salary_max && item.salary_max != 0) {
                    item.serviceMoney = getMonety(laryMoney, item.service_rate);
                    return item;
                } else if (laryMoney >= item.salary_min && item.salary_max == 0) {
                    item.serviceMoney = getMonety(laryMoney, item.service_rate);
                    return item;
                }

            }
        }
        return serverChargeBean;
    }
}
