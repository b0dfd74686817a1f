/*
 * Holds one actor entry in a boss's choose list: user id, nickname, body data, cover image, choose
 * id, and the write-off and disable status codes.
 */
package com.xw.app.bean.UIbean.v3boss;

public class BossChooseActorListItem {



    /**
     * uid : 100007
     * gender : 1
     * height : 196
     * weight : 54
     * choose_id : 100005
     */
    //写关相信息 1.被投简历已关闭,2.对方未收到面试通知,3正常,0.已面试
    public int write_off_status;
    public int uid;
    public int gender;
    public String nick_name;
    public int height;
    public int weight;
    public String cover_image;
    public int choose_id;

    public int disable_status;

}
