/*
 * Presents a company's projects as tabs over a ViewPager, one ActorCompanyPostionFragment per
 * project, plus a checkbox that opens a popup list of all projects for jumping to a tab.
 * setViewData builds titles and pages in list order, so tab index, page index and list index
 * agree; the popup's position callback depends on this. With no projects, no pager is set up and
 * the checkbox is hidden.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ProjectsBean;
import com.xw.app.model.businessModel.v1model.ConfigModel;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;
import com.xw.app.ui.UIcontrol.bossControl.pop.PopMoreProjectUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ActorCompanyProjectFragment extends BaseFragment{
    @BindView(R.id.tl_company_project_titles)
    public XTabLayout tlCompanyProjjectTitles;
    @BindView(R.id.viewpage)
    public ViewPager viewpage;
    @BindView(R.id.tv_cheke)
    public CheckBox tv_cheke;
    @BindView(R.id.bgtitle)
    public ImageView bgtitle;
    @BindView(R.id.choose_tabview)
    public RelativeLayout choose_tabview;
    public ArrayList<ProjectsBean> Projectlist;
    public PopMoreProjectUtils mPopMoreProjectUtils;
    /**
     * The list must be an ArrayList at run time, or the cast throws ClassCastException. Null
     * passes the cast and is handled in setViewData.
     */
    public ActorCompanyProjectFragment(List<ProjectsBean> projectlist) {
        Projectlist = (ArrayList<ProjectsBean>) projectlist;
    }

    /**
     * Each view is null-checked, so calls made before the views are bound, or after unbind, leave
     * them alone.
     */
    public void setBgColot(@ColorInt int color, float alpha){
        if(choose_tabview!=null){
            choose_tabview.setBackgroundColor(color);
        }
        if(bgtitle!=null){
            bgtitle.setAlpha(alpha);
        }
    }
    @Override
    public void setViewData(View view) {
        if (Projectlist != null&&Projectlist.size()>0) {
            mPopMoreProjectUtils = new PopMoreProjectUtils(getActivity());
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < Projectlist.size(); i++) {
                ProjectsBean projectsBean = Projectlist.get(i);
                titles.add(projectsBean.getProject_name());
                fragments.add(new ActorCompanyPostionFragment(projectsBean.getProject_id()));
            }
            CommonViewTilePageAdapter adapter = new CommonViewTilePageAdapter(getChildFragmentManager(), fragments, titles);
            viewpage.setAdapter(adapter);
            viewpage.setCurrentItem(0);
            // Keeps two pages on each side of the current one alive, so nearby project lists are
            // not rebuilt when swiping.
            viewpage.setOffscreenPageLimit(2);
            tlCompanyProjjectTitles.setupWithViewPager(viewpage);
        }else {
            tv_cheke.setVisibility(View.GONE);
        }



    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_actorcompanyproject_prament;
    }

    @OnClick(R.id.tv_cheke)
    public void clos(View v) {
        // The click has already flipped the checkbox, so an unchecked state means the user closed
        // it and no popup is needed.
        if(tv_cheke.isChecked()==false){
            return;
        }
        int location[] = new int[2];
        /* 获取标签栏在屏幕上的绝对坐标 */
        tlCompanyProjjectTitles.getLocationOnScreen(location);
        // The popup offset is the tab bar's screen y minus the status bar height; a bar at 300 px
        // with a 60 px status bar gives 240. Both callbacks uncheck the box so it matches the
        // closed popup.
        mPopMoreProjectUtils.showProjectPop(tlCompanyProjjectTitles, location[1]- ConfigModel.getInstance().StatusBarHeight, Projectlist, new PopMoreProjectUtils.ChooseProjectCallBack() {
            @Override
            public void onCancel() {
                tv_cheke.setChecked(false);
            }

            @Override
            public void onFinish(ProjectsBean projectsBean, int position) {
                viewpage.setCurrentItem(position);
                tv_cheke.setChecked(false);

            }
        });
    }
}
