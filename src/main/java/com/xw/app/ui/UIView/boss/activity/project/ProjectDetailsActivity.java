/*
 * Shows a boss's project, either a published one or a draft, depending on the ids in the launching
 * intent. After the title bar is set up, a positive projectId loads the project through
 * getProjectSimpleInfo; otherwise the draft is loaded through projectDraftInfo. Both success
 * callbacks pass the bean to addData, which fills the views, rebuilds the image and city lists and
 * hands the bean to ProjectDetailsModelUtils for the edit area. Edit clicks go to that helper. A
 * 1024 result reloads a published project and closes a draft screen with result 1011.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.ProjectAllBean;
import com.xw.app.bean.UIbean.v3common.LaunchCityBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.ProjectDetailsModelUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * BOSS 项目详情（起草 | 已投放 ）
 */

public class ProjectDetailsActivity extends BaseTitleActivity {
    @BindView(R.id.tipmsg)
    public TextView tipmsg;
    @BindView(R.id.tv_project_job_name)//项目名称
    public TextView tvProjectJobName;
    @BindView(R.id.tv_project_time)//投放时间
    public TextView tvProjectTime;
    @BindView(R.id.tv_project_desc)//项目介绍
    public TextView tvProjectDesc;
    @BindView(R.id.project_type)
    public TextView project_type;
    @BindView(R.id.editproject_btn)
    public TextView editproject_btn;//编辑按钮
    @BindView(R.id.project_img_count)
    public TextView project_img_count;
    @BindView(R.id.tagview)
    public FlowLayout cityLayout;
    @BindView(R.id.projectimg)
    public RoundedImageView projectimg;
    @BindView(R.id.imgviewlaytou)
    public RelativeLayout imgviewlaytou;

    @BindView(R.id.ll_project_details_edit)//编辑底部区域
    public LinearLayout llProjectDetailsEdit;

    /**
     * Created lazily on the first successful load and reused after that; it stays null until data
     * arrives.
     */
    public ProjectDetailsModelUtils mProjectDetailsModelUtils;

    /**
     * Only a value above zero selects the published path; the default 0 is used when the extra is
     * absent.
     */
    public int projectId = 0;//项目ID，不为零就是投
    public int project_draft_id = 0;//项目草稿ID
    /**
     * Holds the watermarked image paths of the current project and is rebuilt by each addData;
     * scanMoreImg passes it to the photo viewer, so it is empty before the first load.
     */
    public List<String> imgsList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_project_details;
    }

    @Override
    public void initTitleViewFinish(ImageView left_btn, TextView title, LinearLayout right_layout) {
        setTitleBg(Color.parseColor("#f8f8f8"));
        projectId = getIntent().getIntExtra("projectId", 0);
        project_draft_id = getIntent().getIntExtra("project_draft_id", 0);
        // When neither extra is set, projectId is 0, so this falls to the draft branch with a
        // draft id of 0.
        if(projectId>0){
            getProjectDetailsInfo(projectId);
        }else{
            getprojectDraftInfoInfo(project_draft_id);
        }
    }

    /***
     * 项目信息展示
     * @param allBean
     */
    private void addData(ProjectAllBean allBean) {
        // Statuses 4, 5 and 7 each show the notice bar with a different text, and status 5 shows
        // the server's profile_verify_message. Any other status hides the bar.
        if (allBean.project_status == 4) {
            tipmsg.setText("您修改的【项目|职位】信息将在审核通过后展示");
            tipmsg.setVisibility(View.VISIBLE);
        } else if (allBean.project_status == 5) {
            tipmsg.setText(allBean.profile_verify_message);
            tipmsg.setVisibility(View.VISIBLE);
        } else if (allBean.project_status == 7) {
            tipmsg.setText("该招募涉及不合规内容已被强制关闭");
            tipmsg.setBackgroundColor(0xffD70603);
            tipmsg.setVisibility(View.VISIBLE);
        } else {
            tipmsg.setVisibility(View.GONE);
        }
        tvProjectJobName.setText(allBean.project_name);
        tvProjectTime.setText(allBean.time);//投放时间
        if (MyTextUtis.isTextNotNull(allBean.introduct)) {
            tvProjectDesc.setText(allBean.introduct);//简介
            tvProjectDesc.setVisibility(View.VISIBLE);
        } else
            tvProjectDesc.setVisibility(View.GONE);
        project_type.setText(allBean.pro_cate_name);//项目分类

        // Cleared before refilling so that a reload after editing does not append duplicate paths.
        imgsList.clear();
        if (allBean.introduct_image_list != null && allBean.introduct_image_list.size() > 0) {
            for (ImageItemBen itemBen : allBean.introduct_image_list) {
                imgsList.add(itemBen.remote_water_image_path);
            }
            // The count shows the number of images, for example "(3张)" for three, and the cover
            // view loads the first image.
            project_img_count.setText("(" + allBean.introduct_image_list.size() + "张)");
            imgviewlaytou.setVisibility(View.VISIBLE);
            ImageShowUtils.getInstance().showRoundImageview(this, allBean.introduct_image_list.get(0).remote_water_image_path, projectimg);
        } else {
            project_img_count.setText("(0张)");
            imgviewlaytou.setVisibility(View.GONE);
        }
        // Old city chips are removed first so that a reload replaces them instead of adding to
        // them.
        cityLayout.removeAllViews();
        // A positive project_draft_id reads the draft city list; otherwise the published city list
        // is used. A null or empty list shows a single placeholder chip either way.
        if (allBean.project_draft_id > 0) {
            //此项目草考信息
            if (allBean.pro_city_draft_list != null && allBean.pro_city_draft_list.size() > 0) {
                for (LaunchCityBean draft_bean : allBean.pro_city_draft_list) {
                    cityLayout.addView(MyTextUtis.getSkillDrakView(this, draft_bean.city_name));
                }
            } else
                cityLayout.addView(MyTextUtis.getEmpyViewCity(this, "暂无投放城市"));
        } else {
            if (allBean.pro_city_list != null && allBean.pro_city_list.size() > 0) {
                for (LaunchCityBean draft_bean : allBean.pro_city_list) {
                    cityLayout.addView(MyTextUtis.getSkillDrakView(this, draft_bean.city_name));
                }
            } else
                cityLayout.addView(MyTextUtis.getEmpyViewCity(this, "暂无投放城市"));
        }

        //编辑 状态控制区域
        if(mProjectDetailsModelUtils==null) mProjectDetailsModelUtils = new ProjectDetailsModelUtils(this,llProjectDetailsEdit, editproject_btn);
        mProjectDetailsModelUtils.setProjectStatus(allBean);
    }


    /**
     * 根据项目id，获取项目详情(用于 已投放 )
     *
     * @param projectId
     */
    private void getProjectDetailsInfo(int projectId) {
        HttpRequest.getInstance().getService()
                .getProjectSimpleInfo(projectId)
                .enqueue(new MyCustomCallback<ProjectAllBean>(this) {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, ProjectAllBean projectAllBean) {
                        // A null body is ignored, so the views keep whatever they showed before.
                        if (projectAllBean != null) {
                            // The positions list is dropped before display, so addData and the
                            // helper receive a bean without positions.
                            projectAllBean.posts_list = null;
                            addData(projectAllBean);
                        }
                    }
                });
    }


    /**
     * 项目草稿信息（用于 起草）
     *
     * @param projectDraftId
     */
    private void getprojectDraftInfoInfo(int projectDraftId) {
        HttpRequest.getInstance().getService()
                .projectDraftInfo(projectDraftId)
                .enqueue(new MyCustomCallback<ProjectAllBean>(this) {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, ProjectAllBean projectAllBean) {
                        if (projectAllBean != null) {
                            projectAllBean.posts_list = null;
                            addData(projectAllBean);
                        }
                    }
                });
    }


    /**
     * 编辑
     */
    @OnClick(R.id.editproject_btn)
    public void onEditProject() {
        // Clicks that come before the first successful load do nothing, because the helper is
        // created only in addData.
        if(mProjectDetailsModelUtils!=null){
            mProjectDetailsModelUtils.editProject();
        }
    }

    @OnClick(R.id.moreimgtv)//更多 看图
    public void scanMoreImg() {
        // Opens the photo viewer at index 0 with all image paths, the project name shown in the
        // name view, and the cover image view.
        PhotosScanActivity.statPhotoAnimViewActivity(this, 0, imgsList, tvProjectJobName.getText().toString(), projectimg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1024. A published project is fetched
        // again in place, while a draft screen returns 1011 to its caller and closes.
        if (requestCode == 1024 && resultCode == 1024) {
            if (projectId > 0) {
                //重新拉取数据
                getProjectDetailsInfo(projectId);
            } else {
                setResult(1011);
                finish();
            }
        }
    }
}
