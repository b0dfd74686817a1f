/*
 * Holds a win_id string and an int change_posts, both public fields.
 */
package com.xw.app.bean.UIbean.v2Bean;

public class StartChatBean {
    public String win_id;
    public int change_posts;
}
