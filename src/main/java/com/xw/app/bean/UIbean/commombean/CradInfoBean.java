package com.xw.app.bean.UIbean.commombean;

import java.util.List;

/**
 * vip/preCard detail: the QR link and the per-benefit counts.
 */
public class CradInfoBean {
    public String scan_link;
    public List<BeanInfo> info;

    public static class BeanInfo {
        public String label;
        public int count;
    }
}
