package com.xw.app.bean.UIbean.v3boss;

public class LingChooseSaveBean {

    /**
     * video : 5cfd13fcc360e.mp4
     * mord_card : 5cfd13c72cb17.jpg
     * actor_uid : 100001
     * images : 5cfd0c719340a.jpg
     * remark : test
     */

    public String video;
    public String mord_card;
    /**
     * actor_uid is a String here, unlike the int uid fields elsewhere.
     */
    public String actor_uid;
    public String images;
    public String remark;
    public int collection_group_id;
}
