/*
 * One collection group: its id, name, current count and actor list strings.
 */
package com.xw.app.bean.UIbean.v3boss;

import java.util.List;

public class LingChooseGroupItem {
    public int collection_group_id;
    public String name;
    public int cur_num;
    public List<String> actor_list;

}
