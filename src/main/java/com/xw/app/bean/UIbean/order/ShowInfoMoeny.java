package com.xw.app.bean.UIbean.order;

import java.io.Serializable;
import java.util.List;

public class ShowInfoMoeny implements Serializable {

    public int settlement_type;//类型：0 一次付 1 分期付
    public String salary_total;//薪资数量    ////万//千
    public String salary_actor;//演员薪资
    public String salary_service;//服务费
    public String service_rate;//服务费率 可能为""
    public String day;//最后支付时间 可能为""
    /**
     * Null unless assigned; per the note, it is filled only when settlement_type is 1.
     */
    public List<ShowInfoMoenyItemBean> pay_plan_list; //分期付薪资列表"  当settlement_type == 1有值

}
