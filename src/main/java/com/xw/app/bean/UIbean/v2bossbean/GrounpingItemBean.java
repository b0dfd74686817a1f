/*
 * A named group with a count, an id and a list of actor strings.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.util.List;

public class GrounpingItemBean {

 


	    public int cur_num;
	    public String name;
	    public int collection_group_id;
    public List<String> actor_list;

}
