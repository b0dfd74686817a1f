/*
 * Serializable show score; show_comment_id starts at -1 until assigned.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.io.Serializable;

public class ShowScoreBean implements Serializable {

	public int show_comment_id=-1;
	public int score;
	public String content;
}
