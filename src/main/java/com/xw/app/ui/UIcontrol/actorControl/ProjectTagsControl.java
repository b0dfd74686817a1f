/*
 * Routes tag filter values to whichever of two project list fragments is selected. Index 1 selects
 * the newest fragment, and 0 or any other value selects the recommend fragment. Both fragments
 * should be registered through their setters before setOnCurrentItem or setTagsData runs, because
 * both methods call onTagsData on the chosen fragment directly.
 */
package com.xw.app.ui.UIcontrol.actorControl;

import com.xw.app.bean.UIbean.v3artist.ProjectTagBean;
import com.xw.app.ui.UIView.artist.fragment.v3.project.V3BaseMainProjectListFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.project.V3NewestProjectFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.project.V3RecommendProjectFragment;

public class ProjectTagsControl {


    public int onCurrentItem = 0;//0代表推荐

    public ProjectTagBean mProjectTagBean;
    public V3RecommendProjectFragment mV3RecommendProjectFragment;
    public V3NewestProjectFragment mV3NewestProjectFragment;

    public ProjectTagsControl() {

        this.onCurrentItem = 0;
    }

    /**
     * Any index other than 1 falls back to the recommend fragment, so 2 or -1 behave like 0.
     */
    private V3BaseMainProjectListFragment getCurrentFragment() {
        if (onCurrentItem == 0) {
            return mV3RecommendProjectFragment;
        } else if (onCurrentItem == 1) {
            return mV3NewestProjectFragment;
        }
        return mV3RecommendProjectFragment;
    }


    public V3NewestProjectFragment setNewestProjectFragment(V3NewestProjectFragment fragment) {
        mV3NewestProjectFragment = fragment;
        return mV3NewestProjectFragment;
    }

    public void setOnCurrentItem(int onCurrentItem) {
        this.onCurrentItem = onCurrentItem;
        // Each tab switch drops earlier filters by sending the new fragment a fresh, empty bean.
        mProjectTagBean = new ProjectTagBean();
        getCurrentFragment().onTagsData(mProjectTagBean);
    }

    public V3RecommendProjectFragment setRecommendProjectFragment(V3RecommendProjectFragment fragment) {
        mV3RecommendProjectFragment = fragment;
        return mV3RecommendProjectFragment;
    }

    //更新
    public void setTagsData(String sex, String Publish, String Directorhlist, String tags) {

        // The bean is made only if no tab switch has happened yet; otherwise the existing one is
        // overwritten field by field and resent.
        if (mProjectTagBean == null) {
            mProjectTagBean = new ProjectTagBean();
        }
        mProjectTagBean.sex = sex;
        mProjectTagBean.Publish = Publish;
        mProjectTagBean.Directorhlist = Directorhlist;
        mProjectTagBean.tags = tags;
        getCurrentFragment().onTagsData(mProjectTagBean);
    }
}
