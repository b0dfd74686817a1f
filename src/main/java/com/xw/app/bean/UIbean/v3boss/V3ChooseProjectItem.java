/*
 * A project's id and name with its positions as V3ChoosePostionItem entries, the same type
 * ProejctPostionBean uses for urgent positions.
 */
package com.xw.app.bean.UIbean.v3boss;

import java.util.List;

public class V3ChooseProjectItem {


    /**
     * project_id : 275
     * project_name : 666
     * posts_list : [{"posts_id":376,"posts_name":"asdasdasd"},{"posts_id":377,"posts_name":"123"}]
     */

    public int project_id;
    public String project_name;
    public List<V3ChoosePostionItem> posts_list;
}
