/*
 * Deprecated serializable project row with defaults set on most fields.
 */
package com.xw.app.bean.UIbean.v2bossbean;

import com.xw.app.bean.UIbean.v1bean.ImageItemBen;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class ProjectsItemBean implements Serializable {
    public int project_draft_id = 0;
    public String project_name = "";
    /**
     * The strings start empty and the ids at 0, but project_status starts at -1, so a status of 0
     * stays distinct from unset.
     */
    public int project_status = -1;
    public String time = "";
    public int posts_num;
    public String profile_verify_message;
    public int project_id = 0;
    public List<ImageItemBen> introduct_image;
public String pro_cate_name="";
   public int pro_cate_id=0;
}
