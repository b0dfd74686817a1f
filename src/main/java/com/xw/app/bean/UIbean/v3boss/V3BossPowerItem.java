/*
 * A title with two VIPPowerItemChild cells, each holding either text or an image id. The
 * constructor sets all three fields.
 */
package com.xw.app.bean.UIbean.v3boss;

import com.xw.app.bean.UIbean.v3common.VIPPowerItemChild;

public class V3BossPowerItem {
    public String title;
    public VIPPowerItemChild itme1;
    public VIPPowerItemChild itme2;

    public V3BossPowerItem(String title, VIPPowerItemChild itme1, VIPPowerItemChild itme2) {
        this.title = title;
        this.itme1 = itme1;
        this.itme2 = itme2;
    }
}
