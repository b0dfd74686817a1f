/*
 * Abstract base screen that shows one job posting's details. On setup it fills the layout with
 * skeleton placeholders, squares the image area and lets the subclass wire the bottom buttons.
 * Later, setActorData or setBossData passes the posting to setData, which hides the placeholders,
 * rebuilds the title icons and fills the cards. Each caller then adjusts visibility for its
 * audience, with later steps overriding earlier ones. Subclasses must supply the share action and
 * the bottom-button setup, and may override the no-op hooks for the boss card, the company card,
 * collecting and complaining.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v2actorbean.BossInfoV2bean;
import com.xw.app.bean.UIbean.v2actorbean.CompanyInfoV2Bean;
import com.xw.app.bean.UIbean.v2actorbean.PostionActorBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionEditBean;
import com.xw.app.bean.UIbean.v2bossbean.PostureGroupBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.ProjectDetailsPicAdapter;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePostionDeilsActivity extends BaseTitleActivity {
    @BindView(R.id.tipmsg)
    public TextView tipmsgTv;
    @BindView(R.id.tagview)
    public FlowLayout tagview;
    @BindView(R.id.bossinfoview)
    public LinearLayout bossinfoView;
    @BindView(R.id.otherrequest)
    public TextView otherreQuesttv;
    @BindView(R.id.projectname)
    public TextView projectNametv;
    @BindView(R.id.projectcontent)
    public TextView projectContenttv;
    @BindView(R.id.actrocweig)
    public TextView actrocweig;
    @BindView(R.id.companyinfoview)
    public LinearLayout companyInfoView;
    @BindView(R.id.scrooview)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.down_btn_layout)
    public LinearLayout btnDownView;
    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;

    @BindView(R.id.sextv)
    public TextView sextv;
    @BindView(R.id.agetv)
    public TextView agetv;
    @BindView(R.id.heighttv)
    public TextView heighttv;

    /*项目图片*/
    @BindView(R.id.projectimg)
    public RoundedImageView projectimg;
    @BindView(R.id.imgcount)
    public TextView imgcount;
    @BindView(R.id.moreimgtv)
    public TextView moreimgtv;
    @BindView(R.id.imgviewlaytou)
    public RelativeLayout imgviewlaytou;

    @BindView(R.id.postionlayoutview)
    public ShadowContainer postionlayoutview;
    @BindView(R.id.projectlayout)
    public ShadowContainer projectlayout;
    @BindView(R.id.cityview)
    public ShadowContainer cityview;
    @BindView(R.id.citytags)
    public FlowLayout citytags;

    @BindView(R.id.scoll_title_view)
    public RelativeLayout scoll_title_view;
    @BindView(R.id.scoo_postname)
    public TextView scoo_postname;
    @BindView(R.id.scoo_moneytv)
    public TextView scoo_moneytv;
    @BindView(R.id.projecttype)
    public TextView projecttype;
    @BindView(R.id.postiontime)
    public TextView postiontime;
    @BindView(R.id.jz_view)
    public ImageView jz_view;
    @BindView(R.id.porjcetimg)
    public ImageView porjcetimg;
    @BindView(R.id.projectyipname)
    public TextView projectyipname;

    public ProjectDetailsPicAdapter mAdapter;
    public SkeletonUtils mSkeletonUtils;
    /**
     * Remote paths of the project images, rebuilt by addProjcePicData and handed to the photo
     * viewer; setData's urgent branch also reads its size.
     */
    public List<String> imgsList = new ArrayList<>();

    /**
     * Each setData call inflates these again through addTitleIconBtn, so they are null until the
     * first setData; setActorData and setBossData touch them only after calling setData.
     */
    public ImageView collectIV, reportIV, sharedIV;//收藏、举报、分享
    /**
     * Right-hand title container received in initTitleViewFinish; addTitleIconBtn depends on it
     * being set.
     */
    public LinearLayout rightLayout;


    @Override
    public int setLayoutId() {
        return R.layout.v3_scorl_title_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView leftTitleIv, TextView tvTitleTitle, LinearLayout layoutTitleRight) {
        this.rightLayout = layoutTitleRight;
        setTitleBg(Color.parseColor("#f8f8f8"));
        initBaseInitView();
    }

    public void initBaseInitView() {
        // The SkeletonUtils must exist before addSkeleton registers views on it; setData later
        // calls hidePlaceholder on the same instance.
        mSkeletonUtils = new SkeletonUtils(this);
        addSkeleton();
        btnDownView.setBackgroundColor(Color.parseColor("#ffffff"));
        // Make the image area square once its width is known
        imgviewlaytou.post(new Runnable() {
            @Override
            public void run() {
                int width = imgviewlaytou.getMeasuredWidth();
                Log.d("setImageHeight", "Width:" + width);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgviewlaytou.getLayoutParams();
                params.height = width;
                imgviewlaytou.setLayoutParams(params);
            }
        });
        // Called last, so the subclass receives bottom views that are already bound and have a
        // white background.
        onViewCread(btnDownView, dow_btn_left, dow_btn_right);
    }


    /*骨架填充数据*/
    private void addSkeleton() {
        // This dummy tag stays until addTags clears tagview with a non-empty list; with an empty
        // list the view is only hidden.
        tagview.addView(MyTextUtis.getDefultSkillView(this));
        // Two lines of dummy text give the placeholder blocks a realistic height before the real
        // content arrives.
        otherreQuesttv.setText("初始化数据中。。。\n初始化数据中");
        projectContenttv.setText("初始化数据中。。。\n初始化数据中");

        // Add views which will be filled with placeholder.
        View[] placeholderViews = new View[]{
                projecttype, postiontime, sextv, agetv,
                otherreQuesttv, heighttv, projectContenttv,projectNametv
        };
        mSkeletonUtils.addPlaceholderViews(placeholderViews);
        mSkeletonUtils.showPlaceholder();
    }

    //查看页面显示
    public void setActorData(PostionActorBean entity) {
        // setData must run first because it creates collectIV, reportIV and sharedIV.
        setData(entity);
        if (StringStatusUtils.isBoss()) {
            reportIV.setVisibility(View.GONE);
            collectIV.setVisibility(View.GONE);
        } else {
            collectIV.setVisibility(View.VISIBLE);
            reportIV.setVisibility(View.VISIBLE);
        }
        // Any value other than 1 shows the black icon.
        if (entity.is_collection == 1) {
            collectIV.setImageResource(R.mipmap.icon_collect_red);
        } else {
            collectIV.setImageResource(R.mipmap.icon_collect_black);
        }
        if (entity.boss_info != null) {
            bossinfoView.setVisibility(View.VISIBLE);
            onBossViewCread(bossinfoView, entity.boss_info);
        } else {
            bossinfoView.setVisibility(View.GONE);
        }
        // Status 7 or 8 hides report and share and shows actrocweig. The collect icon survives
        // only if is_collection is not 0. For example, a non-boss viewer with status 7 and
        // is_collection 0 ends with all three icons hidden.
        if (entity.posts_status == 7 || entity.posts_status == 8) {
            reportIV.setVisibility(View.GONE);
            sharedIV.setVisibility(View.GONE);
            actrocweig.setVisibility(View.VISIBLE);
            if (entity.is_collection == 0) {
                collectIV.setVisibility(View.GONE);
            }
        } else {
            // The company card appears only when ent_info exists and its ent_name passes
            // isTextNotNull; for status 7 or 8 the card's visibility is left as it was.
            if (entity.ent_info != null && MyTextUtis.isTextNotNull(entity.ent_info.ent_name)) {
                companyInfoView.setVisibility(View.VISIBLE);
                onCompanyViewCread(companyInfoView, entity.ent_info);
            } else {
                companyInfoView.setVisibility(View.GONE);
            }
            // The share icon ends up hidden in both branches.
            if (sharedIV != null) {
                sharedIV.setVisibility(View.GONE);
            }
        }
    }

    private void addTitleIconBtn() {
        // Clearing first keeps repeated setData calls from stacking duplicate icon rows.
        rightLayout.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.title_right_imgicon_layout, null);
        collectIV = view.findViewById(R.id.ib_actor_home_collect);
        reportIV = view.findViewById(R.id.ib_actor_home_report);
        sharedIV = view.findViewById(R.id.ib_actor_home_shared);
        // A missing "isShow" extra counts as true, so the icons are hidden only when the caller
        // passes false explicitly.
        if (!getIntent().getBooleanExtra("isShow", true)) {
            collectIV.setVisibility(View.GONE);
            reportIV.setVisibility(View.GONE);
        }
        rightLayout.addView(view);
        collectIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCollectionPostion(collectIV);
            }
        });
        reportIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onComplaintPosition();
            }
        });
        sharedIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSharePage(mNestedScrollView, scoll_title_view);
            }
        });
    }


    //查看页面显示
    public void setBossData(PostionEditBean entity) {
        // Both info cards are hidden before the data is filled; afterwards all three title icons
        // end up GONE whatever the status.
        companyInfoView.setVisibility(View.GONE);
        bossinfoView.setVisibility(View.GONE);
        setData(entity);
        if (entity.posts_status == 7) {
            if (sharedIV != null) {
                sharedIV.setVisibility(View.GONE);
            }
        }
        collectIV.setVisibility(View.GONE);
        reportIV.setVisibility(View.GONE);
        if (sharedIV != null) {
            sharedIV.setVisibility(View.GONE);
        }

    }

    private void setData(PostionEditBean entity) {
        // Placeholders are removed before real text is written so the skeleton overlay does not
        // cover it.
        mSkeletonUtils.hidePlaceholder();
        // tipmsgTv is set only when isBoss() returns true; otherwise its visibility is left as the
        // layout defines it.
        if (StringStatusUtils.isBoss()) {
            if (entity.posts_status == 5) {
                tipmsgTv.setText(entity.profile_verify_message);
                tipmsgTv.setVisibility(View.VISIBLE);
            } else if (entity.posts_status == 4) {
                tipmsgTv.setText("您修改的【项目|职位】信息将在审核通过后展示");
                tipmsgTv.setVisibility(View.VISIBLE);
            } else if (entity.posts_status == 7) {
                tipmsgTv.setText("该招募涉及不合规内容已被强制关闭");
                // ARGB value: fully opaque, red-dominant background for the status 7 notice.
                tipmsgTv.setBackgroundColor(0xffd70603);
                tipmsgTv.setVisibility(View.VISIBLE);
            } else {
                tipmsgTv.setVisibility(View.GONE);
            }
        }
        addTitleIconBtn();
        addTags(entity.skill_group);
        postiontime.setText(entity.time);
        scoo_postname.setText(entity.posts_name);

        // Boss mode always shows the details; other viewers see them only when the status is not 7
        // or 8. For example, a non-boss with status 8 gets grey "停止招募" money text and both cards
        // hidden.
        boolean canShow = StringStatusUtils.isBoss() || (entity.posts_status != 7 && entity.posts_status != 8);
        if (canShow) {
            MyTextUtis.showMoneyTv(entity.salary_type, entity.salary, scoo_moneytv);
            sextv.setText(getSex(entity.gender));
            agetv.setText(getAge(entity.age_title));
            heighttv.setText(getStature(entity.height_title));
            if (MyTextUtis.isTextNotNull(entity.posts_content)) {
                otherreQuesttv.setText(entity.posts_content);
            } else {
                otherreQuesttv.setText("暂无其他要求");
            }

            // project_info is dereferenced without a check, so it must be non-null whenever
            // canShow is true.
            String projectType = ProjectTypeColorUtils.getProjectTypeText(entity.project_info.pro_cate_id);
            projecttype.setText(projectType);
            ProjectTypeColorUtils.setProjectTypeColor(projecttype, entity.project_info.pro_cate_parent_id);
            if (MyTextUtis.isTextNotNull(entity.project_info.project_name)) {
                // A type text "X" and project name "Y" give "X 《Y》"; an empty name leaves just
                // "X".
                projectNametv.setText(projectType + " 《" + entity.project_info.project_name + "》");
            } else {
                projectNametv.setText(projectType);
            }
            projectContenttv.setText(entity.project_info.introduct);

            // imgsList is refilled only on this path; when canShow is false it keeps whatever a
            // previous call left.
            addProjcePicData(entity.project_info.introduct_image);
        } else {
            scoo_moneytv.setTextColor(0xff666666);
            scoo_moneytv.setText("停止招募");
            postionlayoutview.setVisibility(View.GONE);
            projectlayout.setVisibility(View.GONE);
        }
        // Any positive is_urgent shows jz_view, including values other than 1.
        if (entity.is_urgent > 0) {
            jz_view.setVisibility(View.VISIBLE);
        } else {
            jz_view.setVisibility(View.GONE);
        }
        //先去掉city的显示
        if (entity.is_urgent == 1&&entity.is_upgrade_urgent==0) {
            cityview.setVisibility(View.GONE);
            projectNametv.setVisibility(View.GONE);
            projectContenttv.setVisibility(View.GONE);
            porjcetimg.setImageResource(R.mipmap.v3_icon_postiondetials_post_img);
            projectyipname.setText("职位图片");
            if (imgsList.size() == 0) {
                projectlayout.setVisibility(View.GONE);
            }
        } else {
            cityview.setVisibility(View.GONE);
        }
    }


    public void addTags(List<SkillItemBean> skillGroup) {
        if (skillGroup != null && skillGroup.size() > 0) {
            tagview.setVisibility(View.VISIBLE);
            // Clearing also removes the skeleton's dummy tag before the real ones are added.
            tagview.removeAllViews();
            for (SkillItemBean item : skillGroup) {
                TextView textView = MyTextUtis.getSkillDrakView(this, item.skill_name);
                tagview.addView(textView);
            }
        } else {
            tagview.setVisibility(View.GONE);
        }
    }


    public void addProjcePicData(List<ImageItemBen> introductImage) {
        // Cleared first so loading the same screen twice does not append duplicates.
        imgsList.clear();

        if (introductImage != null && introductImage.size() > 0) {
            imgviewlaytou.setVisibility(View.VISIBLE);
            for (ImageItemBen item : introductImage) {
                imgsList.add(item.remote_water_image_path);
            }
            // Shows the image count and loads only the first path into projectimg; the rest are
            // reached through the viewer.
            imgcount.setText("" + imgsList.size());
            ImageShowUtils.getInstance().showRoundImageview(this, imgsList.get(0), projectimg);
        } else {
            imgviewlaytou.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.moreimgtv, R.id.imgcount})
    public void onItemClickImage(View view) {
        // The viewer always opens at index 0, uses the full imgsList and takes projectNametv's
        // current text as its title.
        PhotosScanActivity.statPhotoAnimViewActivity(this, 0, imgsList, projectNametv.getText().toString(), projectimg);
    }

    /**
     * Default no-op hooks; subclasses override them to fill the boss card, fill the company card,
     * or react to the collect and report icons.
     */
    public void onBossViewCread(LinearLayout bossinfoView, BossInfoV2bean bossInfo) {

    }

    public void onCompanyViewCread(LinearLayout companyInfoView, CompanyInfoV2Bean bossInfo) {

    }

    public void onCollectionPostion(ImageView collectIV) {
    }

    public void onComplaintPosition() {
    }

    public abstract void onSharePage(NestedScrollView collScrollV, RelativeLayout toptitleLayout);

    public abstract void onViewCread(LinearLayout btnDownView, TextView dow_btn_left, TextView dow_btn_right);

    /**
     * Gender 1 gives "性别: 男", 2 gives "性别: 女", and any other value, such as 0, gives "性别: 不限".
     */
    public String getSex(int sex) {
        String sexStr = "";
        if (sex == 1) {
            sexStr = "男";
        } else if (sex == 2) {
            sexStr = "女";
        } else {
            sexStr = "不限";
        }
        return "性别: " + sexStr;
    }

    /**
     * The value is concatenated as is; a null age yields "年龄: null".
     */
    public String getAge(String age) {
        return "年龄: " + age;
    }

    public String getStature(String statu) {
        return "身高: " + statu;
    }

    @Deprecated
    public String getPosture(List<PostureGroupBean> postureGroup) {
        String className = "体态: ";
        if (postureGroup != null && postureGroup.size() > 0) {
            for (PostureGroupBean bean : postureGroup) {
                className = className + bean.posture_name + " ";
            }
        } else {
            className = className + " -";
        }
        return className;
    }
}
