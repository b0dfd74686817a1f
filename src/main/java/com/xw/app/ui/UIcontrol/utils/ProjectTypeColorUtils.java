/*
 * Maps numeric project type ids to display text and styling. getProjectTypeData clears the shared
 * static map and refills it asynchronously from a two-level tag list. Each entry is keyed by a
 * child tag's id, with its config_value as the text, and getProjectTypeText reads that map.
 * setProjectTypeColor and setProjectTypeImg style views from a fixed set of ids and do not use the
 * map.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.SkillTagBean;
import com.xw.app.model.businessModel.v1model.CommonModel;
import com.xw.app.model.http.net.observer.HttpObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectTypeColorUtils {
    /**
     * 工作类型
     */
    public static Map<Integer, String> mProjectTypeList = new HashMap<>();

    public static void getProjectTypeData() {
        mProjectTypeList.clear();
        CommonModel.getProjectVideoTags(new HttpObserver<List<SkillTagBean>>() {
            @Override
            public void onSuccess(List<SkillTagBean> skillTagBeans) {
                if (skillTagBeans != null && skillTagBeans.size() > 0) {
                    for (SkillTagBean skillTagBean : skillTagBeans) {
                        // Only children are stored, so top-level tag ids never get text; a later
                        // duplicate child id overwrites an earlier one.
                        for (SkillTagBean skillBean : skillTagBean.getChildren()) {
                            mProjectTypeList.put(skillBean.getId(), skillBean.getConfig_value());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public static  String getProjectTypeText(int type) {
        // Unknown ids, and ids not yet loaded, return an empty string rather than null.
        return  mProjectTypeList.get(type) == null ?"": mProjectTypeList.get(type);
    }



    /**
     * 设置标签色值
     * @param textView
     * @param item_type
     */
    public static void setProjectTypeColor(TextView textView, int item_type) {
        // Ids 780, 790, 1093, 1088 and 803 each get a matching text color and rounded background;
        // any other id gets dark gray text on a gray background.
        switch (item_type) {
            case 780:
                textView.setTextColor(Color.parseColor("#0EBB72"));
                textView.setBackgroundResource(R.drawable.bg_r2_green);
                break;
            case 790:
                textView.setTextColor(Color.parseColor("#F63030"));
                textView.setBackgroundResource(R.drawable.bg_r2_type_red);
                break;
            case 1093:
                textView.setTextColor(Color.parseColor("#B37FDA"));
                textView.setBackgroundResource(R.drawable.bg_r2_type_zise);
                break;
            case 1088:
                textView.setTextColor(Color.parseColor("#0341D7"));
                textView.setBackgroundResource(R.drawable.bg_r2_type_blue);
                break;
            case 803:
                textView.setTextColor(Color.parseColor("#FAA00E"));
                textView.setBackgroundResource(R.drawable.bg_r2_type_yellow);
                break;
            default:
                //其他
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setBackgroundResource(R.drawable.bg_r3_gray);
                break;
        }
    }
    public static void setProjectTypeImg(ImageView iv_project_type, int item_type) {

        // The same five ids pick a colored icon; any other id falls back to the green icon that
        // 780 uses.
        switch (item_type) {
            case 780:
                iv_project_type.setImageResource(R.mipmap.v3_icon_project_type_green);
                break;
            case 790:
                iv_project_type.setImageResource(R.mipmap.v3_icon_project_type_red);
                break;
            case 1093:
                iv_project_type.setImageResource(R.mipmap.v3_icon_project_type_zise);

                break;
            case 1088:
                iv_project_type.setImageResource(R.mipmap.v3_icon_project_type_blue);

                break;
            case 803:
                iv_project_type.setImageResource(R.mipmap.v3_icon_project_type_yellow);

                break;
            default:
                //其他
                iv_project_type.setImageResource(R.mipmap.v3_icon_project_type_green);
                break;
        }
    }
}
