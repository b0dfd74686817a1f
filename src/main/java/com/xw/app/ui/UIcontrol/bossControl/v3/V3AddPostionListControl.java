/*
 * Builds the form map for a project draft from a SaveProjectBean and posts it to the save-draft
 * endpoint. Only the optional fields that hold values are sent.
 */
package com.xw.app.ui.UIcontrol.bossControl.v3;

import com.google.gson.Gson;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddPostionListActivity;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.Map;

public class V3AddPostionListControl {
    public V3AddPostionListActivity mV3AddPostionListActivity;

    public V3AddPostionListControl(V3AddPostionListActivity mV3AddPostionListActivity) {
        this.mV3AddPostionListActivity = mV3AddPostionListActivity;
    }

    /**
     * Only project_draft_id and project_name are always present. For example, a bean with
     * pro_cate_id -1, an empty posts_list and an empty introduct yields a map with just those two
     * keys.
     */
    public static Map<String, Object> getMapDraftProjectPrams(SaveProjectBean saveProjectBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("project_draft_id", saveProjectBean.project_draft_id);
        params.put("project_name", saveProjectBean.project_name);
        if (saveProjectBean.pro_cate_id != -1) {
            params.put("pro_cate_id", saveProjectBean.pro_cate_id);
        }

        if (saveProjectBean.posts_list != null && saveProjectBean.posts_list.size() > 0) {
            // The position list goes as a single JSON string made by Gson, not as nested map
            // values.
            params.put("posts_list", new Gson().toJson(saveProjectBean.posts_list));
        }
        // The image is included only when MyTextUtis.isTextNotNull accepts it.
        if (MyTextUtis.isTextNotNull(saveProjectBean.introduct_image)) {
            params.put("introduct_image", saveProjectBean.introduct_image);
        }
        if (saveProjectBean.introduct != null && saveProjectBean.introduct.length() > 0) {
            params.put("introduct", saveProjectBean.introduct);
        }
        return params;
    }

    public void onSaveDraft(SaveProjectBean saveProjectBean) {
        // The map is wrapped by HttpRequest.getBody before sending, and the success handler is
        // empty, so the caller gets no signal that the draft was saved.
        HttpRequest.getInstance().getService().saveProjectDraft(HttpRequest.getBody(getMapDraftProjectPrams(saveProjectBean))).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String s) {
            }
        });
    }
}
