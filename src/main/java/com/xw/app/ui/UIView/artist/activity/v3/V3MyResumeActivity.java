/*
 * Shows an artist's editable resume: profile summary, physical details, skills, work cities,
 * introduction, image and video counts with one thumbnail each, and a model card. A
 * MyResumeControl created in initTitleViewFinish does the data work, and the screen reads its
 * mAristResumeWorkBean and mModelCradBean fields when clicked. The control pushes results back
 * through the public methods setData, setMokaData, deleteMoka, setVifltMsg and resetViflMsgView.
 * Child screens started for results 1024, 101, 102 and the picture picker either trigger a reload
 * or patch the counts and thumbnails directly.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.icheny.transition.CyTransition;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.ModelCradBean;
import com.xw.app.bean.UIbean.v2actorbean.WorkCityBean;
import com.xw.app.bean.otherV1bean.ActorVerfyMessageBean;
import com.xw.app.bean.otherV1bean.AristResumeWorkBean;
import com.xw.app.bean.otherV1bean.ResumeWorkBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.ui.UIView.artist.activity.ActorPersonalInfoActivity;
import com.xw.app.ui.UIView.artist.activity.MyImgsActivity;
import com.xw.app.ui.UIView.artist.activity.MyVideosActivity;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIView.common.activity.VideoPlayActivity;
import com.xw.app.ui.UIcontrol.actorControl.MyResumeControl;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.myview.v2view.CornersGifView;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * The skeleton placeholders are shown at start and hidden again only in setData.
 */
public class V3MyResumeActivity extends BaseTitleActivity {
    @BindView(R.id.nickname)
    public TextView nicknameTv;
    @BindView(R.id.actorinfo)
    public TextView actorinfoTv;
    @BindView(R.id.defult_moka_layout)
    public View defult_moka_layout;
    @BindView(R.id.moka_imgview)
    public RoundedImageView moka_imgview;
    @BindView(R.id.deletemoka)
    public ImageView deletemoka;
    @BindView(R.id.heighttv)
    public TextView heighttv;
    @BindView(R.id.weighttv)
    public TextView weighttv;
    @BindView(R.id.swtv)
    public TextView swtv;
    @BindView(R.id.xiematv)
    public TextView xiematv;
    @BindView(R.id.iv_looking_list_logo)
    public RoundedImageView actor_hreadIv;
    @BindView(R.id.to_city_skilllayout)
    public FlowLayout toCitysFlowLayout;
    @BindView(R.id.skilllayout)
    public FlowLayout skilllayout;
    @BindView(R.id.dex_tv)
    public TextView dex_tv;
    @BindView(R.id.img_imgview)
    public RoundedImageView img_imgview;
    @BindView(R.id.video_imgview)
    public CornersGifView video_imgview;
    @BindView(R.id.imgcount)
    public TextView imgcountTv;
    @BindView(R.id.videocount)
    public TextView videocountTv;
    @BindView(R.id.moka_status)
    public TextView moka_status;
    @BindView(R.id.default_imgview)
    public RelativeLayout default_imgview;
    @BindView(R.id.default_video)
    public RelativeLayout default_video;
    @BindView(R.id.mokeprantview)
    public RelativeLayout mokeprantview;
    @BindView(R.id.viewtipview)
    public LinearLayout viewtipview;
    @BindView(R.id.tipmsgview)
    public TextView tipmsgview;
    /**
     * These hold the URL behind each thumbnail so toBigWorkList opens the same media. A null value
     * means no thumbnail is shown.
     */
    public String imgurl = null;
    public String videourl = null;
    /**
     * 删除作品的回调接口
     */
    public interface OnDeleteWordkListenner {
        void onDelete(String coverUrl);
    }

    public MyResumeControl mMyResumeControl;
    public SkeletonUtils mSkeletonUtils;

    @Override
    public int setLayoutId() {
        return R.layout.v3_activity_my_resume_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView leftIv, TextView titleTv, LinearLayout rightLl) {
        titleTv.setText("");
        rightLl.addView(getRightBtn());
        // mSkeletonUtils must exist before addSkeleton runs, because addSkeleton registers the
        // placeholder views with it.
        mSkeletonUtils = new SkeletonUtils(this);
        addSkeleton();
        mMyResumeControl = new MyResumeControl(this);
    }

    private void addSkeleton() {
        // A default skill view and two lines of filler text give the skill row and the
        // introduction some size while they are covered by placeholders.
        skilllayout.addView(MyTextUtis.getDefultSkillView(this));
        dex_tv.setText("初始化数据中。。。\n初始化数据中");
        final View[] addViews = {nicknameTv, actorinfoTv, xiematv, actor_hreadIv,
                heighttv, weighttv, swtv, dex_tv, skilllayout};
        mSkeletonUtils.addPlaceholderViews(addViews);
        mSkeletonUtils.showPlaceholder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMyResumeControl = null;
        mSkeletonUtils = null;
    }

    private TextView getRightBtn() {

        TextView tv_reight = new TextView(this);
        tv_reight.setText("预览");
        tv_reight.setTextSize(18);
        tv_reight.setTextColor(Color.parseColor("#333333"));
        tv_reight.setPadding(0, 0, DensityUtil.dp2PxInt(this, 15), 0);
        tv_reight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview button does nothing until the control has loaded the resume.
                if (mMyResumeControl.mAristResumeWorkBean == null) {
                    return;
                }
                Intent intent = new Intent(V3MyResumeActivity.this, V3ActorDetailsActivity.class);
                intent.putExtra("uid", mMyResumeControl.mAristResumeWorkBean.uid);
                intent.putExtra("name", mMyResumeControl.mAristResumeWorkBean.nick_name);
                intent.putExtra("iconurl", mMyResumeControl.mAristResumeWorkBean.profile);
                // The summary line already shown here is passed along, so the preview shows the
                // same text.
                intent.putExtra("actorinfo", actorinfoTv.getText().toString());
                intent.putExtra("isShow", false);
                // The avatar view is passed as the shared element for the transition.
                CyTransition.startActivity(intent,V3MyResumeActivity.this,actor_hreadIv);
            }
        });
        return tv_reight;
    }

    public void setData(AristResumeWorkBean aristResumeWorkBean) {
        // Hiding the placeholder here means any call to setData ends the loading state, even if
        // some fields are empty.
        mSkeletonUtils.hidePlaceholder();
        nicknameTv.setText(aristResumeWorkBean.nick_name);
        ImageShowUtils.getInstance().showNormalImage(V3MyResumeActivity.this, aristResumeWorkBean.profile, actor_hreadIv);
        // Only the value "2" gives the female label. Any other value, including an empty one,
        // gives the male label.
        String gender = aristResumeWorkBean.gender.equals("2") ? "女" : "男";
        String cityName = "";
        if (MyTextUtis.isTextNotNull(aristResumeWorkBean.city)) {
            // The city part adds its own separator, so a missing city gives, for example,
            // "<gender> | 25" with no trailing bar.
            cityName = " | " + MyTextUtis.getChongQingCity(aristResumeWorkBean.city);
        }
        actorinfoTv.setText(gender + " | " + aristResumeWorkBean.age + cityName);
        // A height of "0" counts as unset and shows "-", the same as an empty value. For example,
        // "170" shows "170cm". The same rule applies to weight.
        if (MyTextUtis.isTextNotNull(aristResumeWorkBean.height) && !aristResumeWorkBean.height.equals("0")) {
            heighttv.setText(aristResumeWorkBean.height + "cm");
        } else {
            heighttv.setText("-");
        }

        if (MyTextUtis.isTextNotNull(aristResumeWorkBean.weight) && !aristResumeWorkBean.weight.equals("0")) {
            weighttv.setText(aristResumeWorkBean.weight + "kg");
        } else {
            weighttv.setText("-");
        }

        if (MyTextUtis.isTextNotNull(aristResumeWorkBean.bwh)) {
            // Commas become spaces, so "86,60,88" shows as "86 60 88".
            swtv.setText(aristResumeWorkBean.bwh.replace(",", " "));
        } else {
            swtv.setText("-");
        }
        if (MyTextUtis.isTextNotNull(aristResumeWorkBean.shoe_size)) {
            xiematv.setText(aristResumeWorkBean.shoe_size + "码");
        } else {
            xiematv.setText("-");
        }
        // The skill views are rebuilt only when tags exist. With no tags the row is hidden, which
        // also hides the default skill view added by addSkeleton.
        if (aristResumeWorkBean.skill_tag != null && aristResumeWorkBean.skill_tag.size() > 0) {
            skilllayout.removeAllViews();
            skilllayout.setVisibility(View.VISIBLE);
            for (SkillItemBean skill_tag : aristResumeWorkBean.skill_tag) {
                skilllayout.addView(MyTextUtis.getSkillView(V3MyResumeActivity.this, skill_tag.skill_name));
            }
        } else {
            skilllayout.setVisibility(View.GONE);
        }
        // The work cities are always cleared first, so reloading does not duplicate them. With no
        // cities, a single empty-state view is shown.
        toCitysFlowLayout.removeAllViews();
        if (aristResumeWorkBean.work_city_list != null && aristResumeWorkBean.work_city_list.size() > 0) {
            for (WorkCityBean work_city_list : aristResumeWorkBean.work_city_list) {
                toCitysFlowLayout.addView(MyTextUtis.getSkillView(V3MyResumeActivity.this, work_city_list.city_name));
            }
        } else {
            toCitysFlowLayout.addView(MyTextUtis.getEmpyViewCity(V3MyResumeActivity.this, "暂无工作城市"));
        }
        String introduct = "";
        if (MyTextUtis.isTextNotNull(aristResumeWorkBean.introduct)) {
            introduct = aristResumeWorkBean.introduct;
        }
        dex_tv.setText(introduct);
        setWorkList(aristResumeWorkBean.works_list);
    }

    private void setWorkList(List<ResumeWorkBean> works_list) {

        // A null or empty list skips everything, so the counts, the thumbnails and the imgurl and
        // videourl fields keep the values they had before.
        if (works_list != null && works_list.size() > 0) {
            int imgcount = 0;
            int videocount = 0;
            imgurl = null;
            videourl = null;
            // For the list [image a, video v, image b], imgcount is 2, videocount is 1, imgurl is
            // a and videourl is v.
            for (ResumeWorkBean resumeWorkBean : works_list) {
                if (resumeWorkBean.works_type == 1) {
                    // Only the first image and the first video in the list set these fields.
                    // The fields are reset before the loop, so a value from an earlier load is
                    // not kept.
                    if (!MyTextUtis.isTextNotNull(imgurl)) {
                        imgurl = resumeWorkBean.remote_water_image_path;
                    }
                    imgcount++;
                }
                if (resumeWorkBean.works_type == 2) {
                    if (!MyTextUtis.isTextNotNull(videourl)) {
                        videourl = resumeWorkBean.remote_water_image_path;
                    }
                    videocount++;
                }
            }
            imgcountTv.setText("" + imgcount);
            videocountTv.setText("" + videocount);
            // With works present but no image URL, the default image view is shown. Tapping it
            // opens the image list through toNextWorkList.
            if (MyTextUtis.isTextNotNull(imgurl)) {
                default_imgview.setVisibility(View.GONE);
                ImageShowUtils.getInstance().showRoundImageview(V3MyResumeActivity.this, imgurl, img_imgview);
            } else {
                default_imgview.setVisibility(View.VISIBLE);
            }
            if (MyTextUtis.isTextNotNull(videourl)) {
                default_video.setVisibility(View.GONE);
                ImageShowUtils.getInstance().showRoundGIFImage(V3MyResumeActivity.this, videourl, video_imgview);
            } else {
                default_video.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.editinfo)
    public void editInfo() {
        Intent intent = new Intent(V3MyResumeActivity.this, ActorPersonalInfoActivity.class);
        startActivityForResult(intent, 1024);
    }

    @OnClick({R.id.addmokatv, R.id.moka_imgview})
    public void editMokaInfo(View v) {
        switch (v.getId()) {
            case R.id.moka_imgview:
                // The card opens full screen only when the control's model card has an image path.
                if (MyTextUtis.isTextNotNull(mMyResumeControl.mModelCradBean.remote_water_image_path)) {
                    List<String> list = new ArrayList<>();
                    list.add(mMyResumeControl.mModelCradBean.remote_water_image_path);
                    PhotosScanActivity.statPhotoAnimViewActivity(this, 0, list, "我的摩卡", moka_imgview);
                }
                break;
            case R.id.addmokatv:
                mMyResumeControl.addMoka();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("requestCode111:" + requestCode + ",resultCode" + resultCode);
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The picked image path is passed to the control, which handles the upload and
                    // the follow-up.
                    mMyResumeControl.chooseMokeImg(ImageChooseUtils.getSingleImgPath(selectList));
                    break;
                case 1024:
                    // Request 1024 comes from editInfo. After a successful edit, the control
                    // fetches the whole resume again.
                    mMyResumeControl.getData();
                    break;
                case 101:
                    // This local variable shadows the imgurl field. The field is updated below so
                    // toBigWorkList opens the image that is shown.
                    String imgurl = data.getStringExtra("imgurl");
                    int count = data.getIntExtra("imgcount", 0);
                    imgcountTv.setText("" + count);
                    // An empty value or "0" both mean no images remain. The field is cleared so
                    // tapping the thumbnail does nothing.
                    if (MyTextUtis.isTextNotNull(imgurl) && !imgurl.equals("0")) {
                        this.imgurl = imgurl;
                        default_imgview.setVisibility(View.GONE);
                        ImageShowUtils.getInstance().showRoundImageview(V3MyResumeActivity.this, imgurl, img_imgview);
                    } else {
                        this.imgurl = null;
                        default_imgview.setVisibility(View.VISIBLE);
                    }
                    break;
                case 102:
                    // The video list screen returns its result under the same "imgurl" and
                    // "imgcount" keys as the image list.
                    String videoimgurl = data.getStringExtra("imgurl");
                    int vidoecount = data.getIntExtra("imgcount", 0);
                    videocountTv.setText("" + vidoecount);
                    if (MyTextUtis.isTextNotNull(videoimgurl) && !videoimgurl.equals("0")) {
                        this.videourl = videoimgurl;
                        default_video.setVisibility(View.GONE);
                        ImageShowUtils.getInstance().showRoundGIFImage(V3MyResumeActivity.this, videoimgurl, video_imgview);
                    } else {
                        this.videourl = null;
                        default_video.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.img_lookall, R.id.default_imgview, R.id.video_lookall, R.id.default_video})
    public void toNextWorkList(View view) {
        // The "look all" link and the empty placeholder for each media type open the same list
        // screen. The request codes 101 and 102 are matched in onActivityResult.
        switch (view.getId()) {
            case R.id.img_lookall:
            case R.id.default_imgview:
                Intent img_intent = new Intent(V3MyResumeActivity.this, MyImgsActivity.class);
                startActivityForResult(img_intent, 101);
                break;
            case R.id.video_lookall:
            case R.id.default_video:
                Intent video_intent = new Intent(V3MyResumeActivity.this, MyVideosActivity.class);
                startActivityForResult(video_intent, 102);
                break;
        }
    }

    @OnClick({R.id.img_imgview, R.id.video_imgview, R.id.deletemoka})
    public void toBigWorkList(View view) {
        switch (view.getId()) {
            case R.id.img_imgview:
                // The field checked here is set by setWorkList or by the 101 result.
                if (MyTextUtis.isTextNotNull(imgurl)) {
                    List<String> li = new ArrayList<>();
                    li.add(imgurl);
                    PhotosScanActivity.statPhotoAnimViewActivity(this, 0, li, "我的作品", img_imgview);
                }
                break;
            case R.id.video_imgview:
                if (MyTextUtis.isTextNotNull(videourl)) {
                    Intent intent = new Intent(V3MyResumeActivity.this, VideoPlayActivity.class);
                    intent.putExtra("TYPE_KEY", videourl);
                    intent.putExtra("TYPE_Title", "我的作品");
                    // The video URL is passed under TYPE_KEY, with a title and a boolean flag for
                    // the player.
                    intent.putExtra("TYPE_KEY_NEED_CHAGNGE", true);
                    startActivity(intent);
                }
                break;
            case R.id.deletemoka:
                // Deleting is handled by the control. It is expected to call deleteMoka to reset
                // the view.
                mMyResumeControl.deleteModelCrad();
                break;
        }
    }

    /**
     * This returns the card area to its empty state: the image, the delete button and the status
     * label are hidden, and the add layout is shown.
     */
    public void deleteMoka() {
        moka_imgview.setVisibility(View.GONE);
        deletemoka.setVisibility(View.GONE);
        moka_status.setVisibility(View.GONE);
        defult_moka_layout.setVisibility(View.VISIBLE);
    }

    /**
     * A card without an image path leaves the current card views unchanged.
     */
    public void setMokaData(ModelCradBean mMdelCradBean) {
        if (MyTextUtis.isTextNotNull(mMdelCradBean.remote_water_image_path)) {
            defult_moka_layout.setVisibility(View.GONE);
            moka_imgview.setVisibility(View.VISIBLE);
            deletemoka.setVisibility(View.VISIBLE);
            ImageShowUtils.getInstance().showRoundImageview(V3MyResumeActivity.this, mMdelCradBean.remote_water_image_path, moka_imgview);
            setMokaStatus(mMdelCradBean.verify_status);
        }
    }

    private void setMokaStatus(int status) {
        // Status 0 shows the under-review label, 1 hides the label, and 2 shows the failed label.
        // Any other value leaves the label as it was.
        switch (status) {
            case 0:
                moka_status.setText("图片审核中");
                moka_status.setVisibility(View.VISIBLE);
                break;
            case 1:
                moka_status.setVisibility(View.GONE);
                break;
            case 2:
                moka_status.setText("图片审核失败");
                moka_status.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void resetViflMsgView() {
        viewtipview.setVisibility(View.GONE);
    }

    @OnClick(R.id.tipclose)
    public void removeTip() {
        // The tip is only hidden when the control calls back resetViflMsgView.
        mMyResumeControl.removeTip();
    }

    public void setVifltMsg(ActorVerfyMessageBean mActorVerfyMessageBean) {
        // A null message leaves the tip view in its current state rather than hiding it.
        if (mActorVerfyMessageBean != null) {
            viewtipview.setVisibility(View.VISIBLE);
            tipmsgview.setText(mActorVerfyMessageBean.message);
        }
    }

}
