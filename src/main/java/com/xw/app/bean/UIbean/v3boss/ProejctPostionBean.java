/*
 * Pairs a list of projects with a list of urgent positions.
 */
package com.xw.app.bean.UIbean.v3boss;

import java.util.List;

public class ProejctPostionBean {
    public List<V3ChooseProjectItem> project_list;
    public List<V3ChoosePostionItem> urgent_posts_list;

}
