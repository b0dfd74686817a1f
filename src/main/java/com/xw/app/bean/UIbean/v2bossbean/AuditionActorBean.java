/*
 * Serializable actor summary of uid, phone, nickname and cover image, nested in audition and show
 * records.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import java.io.Serializable;

public class AuditionActorBean implements Serializable {
	public int uid;
	public String phone_number;
	public String nick_name;
	public String cover_image;
}
