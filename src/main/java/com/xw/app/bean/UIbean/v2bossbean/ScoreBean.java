/*
 * Serializable audition score; audition_comment_id starts at -1 until assigned.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.io.Serializable;

public class ScoreBean implements Serializable {

    public int audition_comment_id = -1;
    public int score;
    public String content;
}
