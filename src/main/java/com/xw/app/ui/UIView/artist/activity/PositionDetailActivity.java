/*
 * Shows one job posting to an actor-side user by filling the hooks of BasePostionDeilsActivity.
 * onViewCread reads posts_id and isShowBtn from the launching intent, optionally builds the bottom
 * button helper, then calls getJopDetails. The loaded PostionActorBean is kept in
 * mPostionEditBean, which the collect, share and report actions read. Those three actions first
 * need a logged-in user (a non-null userBean) and otherwise redirect to login. Opening the HR page
 * uses request code 1024, and a 1024 result carries a new posts_id that reloads the page.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CollectedMSG;
import com.xw.app.bean.UIbean.v2actorbean.ActorCollectionNotifiyBean;
import com.xw.app.bean.UIbean.v2actorbean.BossInfoV2bean;
import com.xw.app.bean.UIbean.v2actorbean.CompanyInfoV2Bean;
import com.xw.app.bean.UIbean.v2actorbean.PostionActorBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.v3.V3CompanyDetailsActivity;
import com.xw.app.ui.UIView.common.activity.V3HrInfoActivity;
import com.xw.app.ui.UIView.common.activity.basePage.BasePostionDeilsActivity;
import com.xw.app.ui.UIView.common.activity.reproject.ReportActivity;
import com.xw.app.ui.UIcontrol.actorControl.ActorCollectionControl;
import com.xw.app.ui.UIcontrol.actorControl.PostionDetialBtnUtils;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 职位详情页面
 */
public class PositionDetailActivity extends BasePostionDeilsActivity  {
    /**
     * Read from the "posts_id" extra (0 if absent) and replaced in onActivityResult before a
     * reload.
     */
    public int posts_id = 0;//职位Id
    /**
     * Null until getJopDetails succeeds; collection and onComplaintPosition return early while it
     * is null, and the collect toggle edits its is_collection flag in place.
     */
    public PostionActorBean mPostionEditBean;

    /**
     * Taken from the "isShowBtn" extra, defaulting to true; when false, no button helper is
     * created and the bottom bar is hidden once details load.
     */
    public boolean isShowBtn = true;

    /**
     * Created only when isShowBtn is true; the load callback calls setData on it only on that same
     * branch, so it is never used while null.
     */
    public PostionDetialBtnUtils mPostionDetialBtnUtils;

    /**
     * Stored in onViewCread so the later load callback can hide the bottom bar.
     */
    public LinearLayout btnDownView;//底部按钮的父view

    /**
     * Builds the HR header row from bossben and appends it to headVew; tapping it opens the HR
     * page unless the account is disabled.
     */
    @Override
    public void onBossViewCread(LinearLayout headVew, final BossInfoV2bean bossben) {
        View headrViews = View.inflate(this, R.layout.boss_info_hread_layout, null);
        CircleImageView circleImageView = headrViews.findViewById(R.id.heardicon);
        TextView companyname = headrViews.findViewById(R.id.companyname);
        //加载图片
        ImageShowUtils.getInstance().showNormalImage(this, bossben.cover_image, circleImageView);
        // trim() expects nick_name to be non-null.
        companyname.setText(bossben.nick_name.trim());
        headrViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any is_disable above 0 blocks navigation and shows the banned-account toast
                // instead.
                if (bossben.is_disable>0){
                    ToastUtil.showShortToast("该账号涉及违规，已封禁");
                    return;
                }
                //跳转到HR 主页
                Intent intent = new Intent(PositionDetailActivity.this, V3HrInfoActivity.class);
                intent.putExtra("uid", bossben.uid);
                // Code 1024 is the request code that onActivityResult matches.
                startActivityForResult(intent,1024);
            }
        });
        headVew.addView(headrViews);
    }

    /**
     * Reuses the HR header layout but hides the circular avatar and shows the rounded company
     * image; tapping opens company details by ent_id without waiting for a result.
     */
    @Override
    public void onCompanyViewCread(LinearLayout headVew, final CompanyInfoV2Bean companybean) {
        View headrViews = View.inflate(this, R.layout.boss_info_hread_layout, null);
        CircleImageView circleImageView = headrViews.findViewById(R.id.heardicon);
        circleImageView.setVisibility(View.GONE);
        RoundedImageView image = headrViews.findViewById(R.id.heardicon_company);
        image.setVisibility(View.VISIBLE);
        TextView companyname = headrViews.findViewById(R.id.companyname);
        //加载图片
        ImageShowUtils.getInstance().showRoundImageview(this, companybean.cover_image, image);
        companyname.setText(companybean.ent_name);
        headrViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PositionDetailActivity.this, V3CompanyDetailsActivity.class);
                intent.putExtra("ent_id", companybean.ent_id);
                startActivity(intent);
            }
        });
        headVew.addView(headrViews);
    }

    @Override
    public void onViewCread(LinearLayout btnView, TextView communicateView, TextView deliverView) {
        // Assigned before getJopDetails starts so the response callback can reach it.
        btnDownView = btnView;
        communicateView.setText("沟通");
        deliverView.setText("投递");

        posts_id = getIntent().getIntExtra("posts_id", 0);
        isShowBtn = getIntent().getBooleanExtra("isShowBtn", true);
        if (isShowBtn) {
            mPostionDetialBtnUtils = new PostionDetialBtnUtils(this, btnView);
        }
        getJopDetails();
    }

    /**
     * Sends a logged-out user to login; otherwise toggles the collected state.
     */
    @Override
    public void onCollectionPostion(ImageView collectionView) {

        if (UserInfoModel.getInstance().userBean==null){
            MyTextUtis.tokenDissToLogin(this);
            return;
        }
        collection(collectionView);
    }

    /**
     * Sends a logged-out user to login; otherwise hands the scroll view and the loaded bean to the
     * share helper.
     */
    @Override
    public void onSharePage(NestedScrollView scrollView, RelativeLayout shareUtils) {
        if (UserInfoModel.getInstance().userBean==null){
            MyTextUtis.tokenDissToLogin(this);
            return;
        }
        ShareUIUtils.getInstance().onShrePost(this, scrollView, mPostionEditBean);
    }

    /**
     * Reports the posting with the HR uid, post id and project id passed as strings; it needs the
     * loaded bean, including its boss_info and project_info.
     */
    @Override
    public void onComplaintPosition() {
        if (UserInfoModel.getInstance().userBean==null){
            MyTextUtis.tokenDissToLogin(this);
            return;
        }
        if (mPostionEditBean == null) {
            return;
        }
        ReportActivity.startActorRepoetPage(this, ""+mPostionEditBean.boss_info.uid, ""+mPostionEditBean.posts_id, ""+mPostionEditBean.project_info.project_id);
    }

    /**
     * Toggles collection based on is_collection: 1 cancels and any other value collects, both with
     * type "1" and the post id as text. The local flag, icon and events change only in the success
     * callbacks, so a failed request leaves the state unchanged.
     */
    private void collection(final ImageView collectionjView) {
        if (mPostionEditBean == null) {
            return;
        }
        if (mPostionEditBean.is_collection == 1) {//已收藏
            showLog("去取消收藏");
            // The caller's list position comes from the "position" extra, with -1 meaning none;
            // opened from row 3, a cancel posts CollectedMSG(3, 0, 0) so that row can update.
            final int positin = getIntent().getIntExtra("position", -1);
            ActorCollectionControl.cancelCollection("1", mPostionEditBean.posts_id + "", new MyCustomCallback<String>() {

                @Override
                public void onSuccessful(HttpRusult rusult, String str) {
                    mPostionEditBean.is_collection = 0;
                    ToastUtil.showLongToast("取消收藏成功");
                    EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                    if (positin!=-1){
                        EventBus.getDefault().post(new CollectedMSG(positin, 0, 0));
                    }
                    // For status 7 or 8 the collect icon is hidden after un-collecting instead of
                    // being reset; the same two statuses also hide the bottom bar on load.
                    if (mPostionEditBean.posts_status==7||mPostionEditBean.posts_status==8){
                        collectionjView.setVisibility(View.GONE);
                    }else {
                        collectionjView.setImageResource(R.mipmap.icon_collect_black);
                    }
                }
            });
        } else {
            showLog("点击收藏");
            ActorCollectionControl.onCollection("1", mPostionEditBean.posts_id + "", new MyCustomCallback<String>() {
                @Override
                public void onSuccessful(HttpRusult rusult, String str) {
                    ToastUtil.showLongToast("收藏成功");
                    mPostionEditBean.is_collection = 1;
                    EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                    collectionjView.setImageResource(R.mipmap.icon_collect_red);
                }
            });
        }
    }




    /**
     * 加载职位详情
     */
    private void getJopDetails() {
        // Fetches the posting by the current posts_id; a response with another code shows the
        // server message and closes the page.
        HttpRequest.getInstance().getV3Serves().getActorPostsInfo(posts_id).enqueue(new MyCustomCallback<PostionActorBean>() {

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                ToastUtil.showShortToast(rusult.message);
                finish();
            }

            @Override
            public void onSuccessful(HttpRusult rusult, PostionActorBean bean) {
                if (bean != null) {
                    mPostionEditBean = bean;
                    // The bottom bar is hidden when buttons were not requested or the status is 7
                    // or 8; only otherwise does the button helper receive the bean.
                    if (isShowBtn==false||bean.posts_status==7||bean.posts_status==8){
                        btnDownView.setVisibility(View.GONE);
                    }else {
                        mPostionDetialBtnUtils.setData(bean);
                    }
                    // Hands the bean to the base page to fill its views; a null bean leaves the
                    // page unchanged.
                    setActorData(bean);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1024; data is then expected to be non-null and carry the new
        // posts_id, which defaults to 0.
        if (requestCode==1024&&resultCode==1024){
            posts_id = data.getIntExtra("posts_id", 0);
            getJopDetails();
        }
    }
}
