/*
 * Builds request-parameter maps for saving, drafting and editing a project and for its positions
 * and time/place settings. It also checks whether a position has its required fields. The project
 * maps read from ReleaseProjectModel's saved project, so they must be called after that model is
 * filled, for example by LoadProjectUtils. Lists are sent as Gson JSON strings, and optional
 * values are left out of the map when they are empty or -1.
 */
package com.xw.app.ui.UIcontrol.bossControl.projectControl.release;

import android.util.Log;

import com.google.gson.Gson;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.Map;

/**
 *  @deprecated
 */
@Deprecated
public class PramsUtils {
    public static Gson gson = new Gson();

    /**
     * 项目添加，修改参数
     *
     * @return
     */
    public static Map<String, Object> getMapProjectPrams() {
        Map<String, Object> map = new HashMap<String, Object>();
        // When the model reports no saved project, an empty map is returned.
        if (ReleaseProjectModel.getInstance().isSaveProjectInfo()) {
            SaveProjectBean saveProjectBean = ReleaseProjectModel.getInstance().getSaveProjectInfo();
            map.put("project_draft_id", saveProjectBean.project_draft_id);
            map.put("project_id", saveProjectBean.project_id);
            map.put("project_name", saveProjectBean.project_name);
            map.put("pro_cate_id", saveProjectBean.pro_cate_id);
            // Unlike the draft and edit maps, this one puts posts_list without a null or empty
            // check, and it puts pro_cate_id even when it is -1.
            map.put("posts_list", new Gson().toJson(saveProjectBean.posts_list));

            if (saveProjectBean.pro_show_list != null && saveProjectBean.pro_show_list.size() > 0) {
                map.put("pro_show_list", new Gson().toJson(saveProjectBean.pro_show_list));
            }
            if (MyTextUtis.isTextNotNull(saveProjectBean.introduct_image)) {
                map.put("introduct_image", saveProjectBean.introduct_image);
            }

            if (saveProjectBean.introduct != null && saveProjectBean.introduct.length() > 0) {
                map.put("introduct", saveProjectBean.introduct);
            }
        }
        return map;

    }

    /**
     * 项目 添加草稿箱
     *
     * @return
     */
    public static Map<String, Object> getMapDraftProjectPrams() {
        Map<String, Object> map = new HashMap<String, Object>();
        SaveProjectBean saveProjectBean = ReleaseProjectModel.getInstance().getSaveProjectInfo();
        map.put("project_draft_id", saveProjectBean.project_draft_id);
        map.put("project_name", saveProjectBean.project_name);
        // -1 marks an unset category, so the key is omitted rather than sent.
        if (-1 != saveProjectBean.pro_cate_id) {
            map.put("pro_cate_id", saveProjectBean.pro_cate_id);

        }
        if (saveProjectBean.posts_list != null && saveProjectBean.posts_list.size() > 0) {
            map.put("posts_list", new Gson().toJson(saveProjectBean.posts_list));
        }
        if (saveProjectBean.pro_show_list != null && saveProjectBean.pro_show_list.size() > 0) {
            map.put("pro_show_list", new Gson().toJson(saveProjectBean.pro_show_list));
        }
        if (MyTextUtis.isTextNotNull(saveProjectBean.introduct_image)) {
            map.put("introduct_image", saveProjectBean.introduct_image);
        }
        if (saveProjectBean.introduct != null && saveProjectBean.introduct.length() > 0) {
            map.put("introduct", saveProjectBean.introduct);
        }

        return map;
    }

    /**
     * 修改项目
     *
     * @return
     */
    public static Map<String, Object> getMapEditProjectPrams() {
        Map<String, Object> map = new HashMap<String, Object>();
        SaveProjectBean saveProjectBean = ReleaseProjectModel.getInstance().getSaveProjectInfo();
        // Logs the bean's toString before building the map; this needs getSaveProjectInfo to be
        // non-null.
        Log.d("getMapEditProjectPrams",""+saveProjectBean.toString());
        map.put("project_draft_id", saveProjectBean.project_draft_id);
        // Differs from the draft map only in also sending project_id; the optional keys follow the
        // same rules.
        map.put("project_id", saveProjectBean.project_id);
        map.put("project_name", saveProjectBean.project_name);
        if (-1 != saveProjectBean.pro_cate_id) {
            map.put("pro_cate_id", saveProjectBean.pro_cate_id);
        }
        if (saveProjectBean.posts_list != null && saveProjectBean.posts_list.size() > 0) {
            map.put("posts_list", new Gson().toJson(saveProjectBean.posts_list));
        }
        if (saveProjectBean.pro_show_list != null && saveProjectBean.pro_show_list.size() > 0) {
            map.put("pro_show_list", new Gson().toJson(saveProjectBean.pro_show_list));
        }
        if (MyTextUtis.isTextNotNull(saveProjectBean.introduct_image)) {
            map.put("introduct_image", saveProjectBean.introduct_image);
        }
        if (saveProjectBean.introduct != null && saveProjectBean.introduct.length() > 0) {
            map.put("introduct", saveProjectBean.introduct);
        }

        return map;

    }

    /**
     * Returns null for a null bean. The ids, name, salary_type, salary and skill_tag are always
     * put, even when empty. skill_tag, age, stature and posture are the comma-joined id strings
     * built by LoadProjectUtils.
     */
    public static Map<String, Object> getMapPostionPrams(SavePostionBean savePostionBean) {
        if (savePostionBean != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("posts_id", savePostionBean.posts_id);
            map.put("posts_draft_id", savePostionBean.posts_draft_id);
            map.put("posts_name", savePostionBean.posts_name);
            map.put("salary_type", savePostionBean.salary_type);
            map.put("salary", savePostionBean.salary);
            map.put("skill_tag", savePostionBean.skill_tag);
            if (MyTextUtis.isTextNotNull(savePostionBean.posts_content)) {
                map.put("posts_content", savePostionBean.posts_content);
            }
            if (MyTextUtis.isTextNotNull(savePostionBean.age)) {
                map.put("age", savePostionBean.age);
            }
            // gender -1 means not set and is left out of the map.
            if (-1 != savePostionBean.gender) {
                map.put("gender", savePostionBean.gender);
            }
            if (MyTextUtis.isTextNotNull(savePostionBean.stature)) {
                map.put("stature", savePostionBean.stature);
            }
            if (MyTextUtis.isTextNotNull(savePostionBean.posture)) {
                map.put("posture", savePostionBean.posture);
            }


            return map;
        }
        return null;
    }

    /**
     * Returns null for a null bean. time_type and address_type are always sent and decide which
     * other keys are added.
     */
    public static Map<String, Object> getMapProjectTimePrams(SaveProjectTimeBean saveProjectTimeBean) {
        if (saveProjectTimeBean != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time_type", saveProjectTimeBean.time_type);
            map.put("address_type", saveProjectTimeBean.address_type);

            // Only time_type 2 sends the date and time range.
            if (saveProjectTimeBean.time_type == 2) {
                map.put("date_start", saveProjectTimeBean.date_start);
                map.put("date_end", saveProjectTimeBean.date_end);
                map.put("time_start", saveProjectTimeBean.time_start);
                map.put("time_end", saveProjectTimeBean.time_end);
            }

            // Only address_type 2 sends the location. For example, time_type 1 with address_type 2
            // gives time_type, address_type, address, city_code, lat and lng, plus house_number if
            // it is present.
            if (saveProjectTimeBean.address_type == 2) {
                map.put("address", saveProjectTimeBean.address);
                map.put("city_code", saveProjectTimeBean.city_code);
                map.put("lat", saveProjectTimeBean.lat);
                map.put("lng", saveProjectTimeBean.lng);
                if (MyTextUtis.isTextNotNull(saveProjectTimeBean.house_number)) {
                    map.put("house_number", saveProjectTimeBean.house_number);

                }
            }

            return map;
        }
        return null;
    }


    /**
     * 验证录入的数据是否完整
     *
     * @param savePostionBean
     * @return
     */
    public static boolean isSavePostionItem(SavePostionBean savePostionBean) {
        // Runs its checks in order and stops at the first failure, showing a toast and returning
        // false. A null bean returns false without a toast.
        boolean isPostionItem = false;
        if (savePostionBean == null) {
            return isPostionItem;
        }

        if (!MyTextUtis.isTextNotNull(savePostionBean.posts_name)) {
            ToastUtil.showShortToast("请填写职位名字");
            return isPostionItem;
        }
        if (!MyTextUtis.isTextNotNull(savePostionBean.skill_tag)) {
            ToastUtil.showShortToast("请选择技能要求");
            return isPostionItem;
        }

        // Salary text is required only for salary_type 2 or 3; any other type passes without it.
        if (savePostionBean.salary_type == 2 || savePostionBean.salary_type == 3) {
            if (!MyTextUtis.isTextNotNull(savePostionBean.salary)) {
                ToastUtil.showShortToast("请填写薪资报酬");
                return isPostionItem;
            }
        }
        isPostionItem = true;

        return isPostionItem;
    }
}
