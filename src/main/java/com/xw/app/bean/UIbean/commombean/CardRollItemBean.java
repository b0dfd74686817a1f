package com.xw.app.bean.UIbean.commombean;

import java.io.Serializable;

/**
 * One card of card_list; passed between the card pages as a Serializable extra.
 * type 3/6 day, 4/7 week, 5/8 month VIP.
 */
public class CardRollItemBean implements Serializable {
    public String card_no;
    public int type;
    public String open_at;
    public String exp_date;
}
