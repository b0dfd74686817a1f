/*
 * Minimal position entry of id and name, nested in V3ChooseProjectItem and ProejctPostionBean
 * lists.
 */
package com.xw.app.bean.UIbean.v3boss;

public class V3ChoosePostionItem {


    /**
     * posts_id : 376
     * posts_name : asdasdasd
     */

    public int posts_id;
    public String posts_name;
}
