/*
 * Holds one work entry: type, id and owner uid, several image path strings and an integer
 * verify_status, with no logic.
 */
package com.xw.app.bean.UIbean.v2actorbean;


public class ModelCradBean {
    public int works_type;
    public int works_id;
    public int uid;
    public String cover_image;
    public String image_path;
    public String remote_water_image_path;
    public String remote_image_path;
    public int verify_status;


}
