/*
 * Serializable work item: an id, an int type and verify status, a summary, local file and image
 * paths, and two remote image paths.
 */
package com.xw.app.bean.otherV1bean;

import java.io.Serializable;

public class ResumeWorkBean implements Serializable {

    public String works_id;
    public int works_type;
    public String summary;
    public String file_path;
    public String image_path;
    public int verify_status;

    public String remote_image_path;
    public String remote_water_image_path;
}
