/*
 * Serializable pair of a posts id and its name.
 */
package com.xw.app.bean.UIbean.v1bean;

import java.io.Serializable;

public class PostsListBean implements Serializable {
    public int posts_id;
    public String posts_name;
}
