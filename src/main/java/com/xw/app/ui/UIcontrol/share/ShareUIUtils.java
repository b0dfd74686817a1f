/*
 * Builds the intents that open ShareActivity for each kind of shareable item, tagging each one
 * with a TYPE_KEY value so that one screen can tell the kinds apart. Most kinds travel as intent
 * extras. A post share instead keeps its scroll view and bean on the shared singleton, and later
 * callers read them through getPostItemBean and getPostPicBitMap; cleaView drops them. So
 * onShrePost must run before those readers, and the singleton holds the view reference until it is
 * cleaned.
 */
package com.xw.app.ui.UIcontrol.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.BJInfoBean;
import com.xw.app.bean.UIbean.v1bean.ActorBean;
import com.xw.app.bean.UIbean.v1bean.BossBean;
import com.xw.app.bean.UIbean.v1bean.CompanyDetailsBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionEditBean;
import com.xw.app.bean.UIbean.v3artist.V3ProjectInfoBean;
import com.xw.app.bean.otherV1bean.ShareInfoBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.ShareActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.PictrueCreatUtils;

public class ShareUIUtils {
    public String TAG = "ShareUIUtils";
    public static ShareUIUtils mShareUIUtils;

    /**
     * These are the values stored under TYPE_KEY, and each onShre method sets exactly one of them.
     */
    public static final int TYPE_NOMOL = 0;
    public static final int TYPE_POST = 1;
    public static final int TYPE_ACTOR = 2;
    public static final int TYPE_CD = 3;
    public static final int TYPE_RECRUIT = 4;
    public static final int TYPE_Invite_Friends = 5;
    public static final int TYPE_Company = 6;
    public static final int TYPE_Project = 7;
    /**
     * The web share type sits apart from the item types 0 to 7.
     */
    public static final int TYPE_NOMOL_Web = 101;
    public static final String TYPE_KEY ="TYPE_KEY";
    /**
     * Set only by onShrePost and cleared by cleaView; null means no post is waiting to be
     * captured.
     */
    public NestedScrollView mScrollView;
    public PostionEditBean mPostionEditBean;


    public ShareUIUtils() {

    }

    /**
     * Created on the first call and reused afterwards, so fields set here survive between
     * activities.
     */
    public static ShareUIUtils getInstance() {
        if (null == mShareUIUtils) {
            mShareUIUtils = new ShareUIUtils();
        }
        return mShareUIUtils;
    }

    /**
     * Drops the held scroll view and post bean so a finished screen is no longer referenced.
     */
    public void cleaView(){
        mScrollView =null;
        mPostionEditBean =null;
    }

    public PostionEditBean getPostItemBean() {
        return mPostionEditBean;
    }

    /**
     * Captures the held scroll view as a bitmap and hands it, with the held post bean, to the
     * callback. If the view contains scoll_title_view, that header is shown first and the capture
     * waits 100 ms so it can be laid out. The header is hidden again 500 ms after the callback.
     * Otherwise the capture and the callback run at once.
     */
    public void getPostPicBitMap(BaseActivity mBaseActivity,PictrueCreatCallBack mCallBack) {
        if (null != mScrollView) {
            final RelativeLayout scoll_title_view = mScrollView.findViewById(R.id.scoll_title_view);
            if (null != scoll_title_view) {
                mBaseActivity.showLoading();
                scoll_title_view.setVisibility(View.VISIBLE);
                scoll_title_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread through postDelayed, after the header has become
                        // visible.
                        Bitmap mBitmap=PictrueCreatUtils.shotScrollView(mScrollView);
                        mBaseActivity.dismissLoading();
                        if (null!=mCallBack){
                            mCallBack.onFinish(mBitmap,mPostionEditBean);
                        }
                        scoll_title_view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scoll_title_view.setVisibility(View.GONE);
                            }
                        }, 500);
                    }
                }, 100);

            } else {
                Bitmap mBitmap=PictrueCreatUtils.shotScrollView(mScrollView);
                if (null!=mCallBack){
                    mCallBack.onFinish(mBitmap,mPostionEditBean);
                }
            }
        }else {
            // A missing scroll view means onShrePost was not called or cleaView has already run.
            ToastUtil.showShortToast("内容读取异常");
        }
    }

    /**
     * Sends the uid, nickname, profile image and a summary line of gender, age and city.
     */
    public void onShreActor(BaseActivity mBaseActivity, ActorBean actorBean,String uid) {
        if (null == actorBean) {
            return;
        }
        int age = actorBean.getAge();
        int sex = actorBean.getGender();
        // Gender code 0 maps to 不限, 1 maps to 男, and every other value, such as 2, maps to 女.
        String sexStr = (0 == sex) ? "不限" : ((1 == sex) ? "男" : "女");
        String city = actorBean.getCity();
        // For example, gender 1, age 25 and city 北京 give 男 | 25岁 | 北京.
        String showTxt = String.format("%s | %d岁 | %s", sexStr, age, city);
        Intent mIntent = new Intent(mBaseActivity, ShareActivity.class);
        mIntent.putExtra("uid", uid);
        mIntent.putExtra("name", actorBean.getNick_name());
        mIntent.putExtra("imgs", actorBean.getProfile());
        mIntent.putExtra("showtext", showTxt);
        mIntent.putExtra(TYPE_KEY, TYPE_ACTOR);
        mBaseActivity.startActivity(mIntent);
    }

    public void onShreCahngdi(BaseActivity mBaseActivity, BJInfoBean bjInfoBean) {
        if (null == bjInfoBean) {
            return;
        }
        String showTxt;
        // The district prefixes the category only when area info exists and its district is
        // non-empty; otherwise the category name stands alone.
        if (null != bjInfoBean.area_info && MyTextUtis.isTextNotNull(bjInfoBean.area_info.getDistrict())) {
            showTxt = bjInfoBean.area_info.getDistrict() + " | " + bjInfoBean.category_name;
        } else {
            showTxt = bjInfoBean.category_name;
        }
        Intent mIntent = new Intent(mBaseActivity, ShareActivity.class);
        // Concatenating with an empty string sends the id as a String extra.
        mIntent.putExtra("rent_id", "" + bjInfoBean.rent_id);
        mIntent.putExtra("name", bjInfoBean.name);
        // introduct_image must hold at least one entry, and the first one is used as the shared
        // image.
        mIntent.putExtra("imgs", bjInfoBean.introduct_image.get(0));
        mIntent.putExtra("showtext", showTxt);
        mIntent.putExtra(TYPE_KEY, TYPE_CD);
        mBaseActivity.startActivity(mIntent);
    }

    public void onShreCompany(BaseActivity mBaseActivity, CompanyDetailsBean companyDetailsBean) {
        if (null == companyDetailsBean) {
            return;
        }
        Intent mIntent = new Intent(mBaseActivity, ShareActivity.class);
        mIntent.putExtra("uid", "" +companyDetailsBean.getEnt_id());
        // The whole bean goes in as an extra, so it must be Serializable or Parcelable.
        mIntent.putExtra("CompanyDetailsBean", companyDetailsBean);
        mIntent.putExtra(TYPE_KEY, TYPE_Company);
        mBaseActivity.startActivity(mIntent);
    }

    public void onShreIvitePriends(BaseActivity mBaseActivity, ShareInfoBean shareInfoBean) {
        if (null == shareInfoBean) {
            return;
        }
        Intent mIntent = new Intent(mBaseActivity, ShareActivity.class);
        mIntent.putExtra(TYPE_KEY, TYPE_Invite_Friends);
        mIntent.putExtra("content", shareInfoBean);
        mBaseActivity.startActivity(mIntent);
    }

    public void onShreNomol(BaseActivity mBaseActivity, ShareInfoBean shareInfoBean) {
        if (null == shareInfoBean) {
            return;
        }
        Intent mIntent = new Intent(mBaseActivity, ShareActivity.class);
        mIntent.putExtra(TYPE_KEY, TYPE_NOMOL);
        mIntent.putExtra("ShareInfoBean", shareInfoBean);
        mBaseActivity.startActivity(mIntent);
    }

    /**
     * Unlike the other kinds, the view and bean are stored on this instance rather than in the
     * intent, since a view cannot be passed as an extra.
     */
    public void onShrePost(BaseActivity mBaseActivity, NestedScrollView mScrollView, PostionEditBean bean) {
        if (null == bean) {
            return;
        }
        this.mScrollView = mScrollView;
        mPostionEditBean = bean;
        Intent mIntent = new Intent(mBaseActivity, ShareActivity.class);
        mIntent.putExtra(TYPE_KEY, TYPE_POST);
        mBaseActivity.startActivity(mIntent);
    }

    public void onShreProject(BaseActivity mBaseActivity, V3ProjectInfoBean v3projectInfoBean) {
        if (null == v3projectInfoBean) {
            return;
        }
        Intent mIntent = new Intent(mBaseActivity, ShareActivity.class);
        mIntent.putExtra("V3ProjectInfoBean", v3projectInfoBean);
        mIntent.putExtra("project_id", "" + v3projectInfoBean.project_id);
        mIntent.putExtra(TYPE_KEY, TYPE_Project);
        mBaseActivity.startActivity(mIntent);
    }

    public void onShreRecruit(BaseActivity mBaseActivity, BossBean bossBean) {
        if (null == bossBean) {
            return;
        }
        Intent mIntent = new Intent(mBaseActivity, ShareActivity.class);
        mIntent.putExtra("uid", "" + bossBean.getUid());
        mIntent.putExtra("BossBean", bossBean);
        mIntent.putExtra(TYPE_KEY, TYPE_RECRUIT);
        mBaseActivity.startActivity(mIntent);
    }

    /**
     * This is the web share overload: shareId and action must both be non-empty, or nothing opens.
     */
    public void onShreNomol(BaseActivity mBaseActivity, String shareId,String action) {
        if(!MyTextUtis.isTextNotNull(shareId)||!MyTextUtis.isTextNotNull(action)){
            return;
        }
        Intent mIntent = new Intent(mBaseActivity, ShareActivity.class);
        mIntent.putExtra(TYPE_KEY, TYPE_NOMOL_Web);
        mIntent.putExtra("shareId", shareId);
        mIntent.putExtra("action", action);
        mBaseActivity.startActivity(mIntent);



    }
}
