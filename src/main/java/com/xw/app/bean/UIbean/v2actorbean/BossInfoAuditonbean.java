/*
 * Serializable holder of a boss's id, names, rank and cover image, nested inside the actor
 * audition and show beans.
 */
package com.xw.app.bean.UIbean.v2actorbean;

import java.io.Serializable;

public class BossInfoAuditonbean implements Serializable {


	public int uid;
	public String nick_name;
	public String name;
	public String ent_name;
	public String rank;
	public String cover_image;
}
