/*
 * Holds the skill tags the user has chosen so far in one process-wide instance. Adding skips tags
 * whose id is already held, and removal matches by id. Screens reach it through getInstance, so
 * they all share the same list.
 */
package com.xw.app.ui.UIcontrol;

import com.xw.app.bean.otherV1bean.MySkillBean;

import java.util.ArrayList;
import java.util.List;

/**
 *   选择求职技能
 */

public class ChooseSkillControl {

    public static ChooseSkillControl mChooseSkillControl;

    //最多选多少个标签
    public static int maxCount = 10;

    //当前选中的标签
    public List<MySkillBean.MySkillChildTagBean> mSelectTagList = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static ChooseSkillControl getInstance() {
        if (mChooseSkillControl == null) {
            mChooseSkillControl = new ChooseSkillControl();
        }
        return mChooseSkillControl;
    }

    /**
     * 判断数据是否已经包含（靠id区分） 如果包含则不添加
     */
    public void addData(MySkillBean.MySkillChildTagBean data) {
        // Scans the whole list, so adding a tag whose id is already present leaves a single entry.
        boolean isContain = false;
        for (MySkillBean.MySkillChildTagBean skillChildTagBean : mSelectTagList) {
            if (skillChildTagBean.id == data.id) {
                isContain = true;
            }
        }
        if (!isContain) {
            mSelectTagList.add(data);
        }
    }


    public void removeData(MySkillBean.MySkillChildTagBean data) {
        for (int i = 0; i < mSelectTagList.size(); i++) {
            if (mSelectTagList.get(i).id == data.id) {
                mSelectTagList.remove(i);
            }
        }
    }


    public void clearList() {
        if (mSelectTagList != null) {
            mSelectTagList.clear();
        } else {
            mSelectTagList = new ArrayList<>();
        }
    }

    /**
     * Returns the stored list itself, so changes made by the caller change the held selection.
     */
    public List<MySkillBean.MySkillChildTagBean> getSelectTagList() {
        return mSelectTagList;
    }
}
