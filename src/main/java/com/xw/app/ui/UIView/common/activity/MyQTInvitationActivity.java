/*
 * Shows the user's invitation statistics and lets them send an invitation. Once the title views
 * are ready, it sets the title and button text and requests the counts. The response callback
 * parses the data into DataBean and writes six totals into the bound text views. Tapping the
 * button fetches share info for the current user's uid and opens the invite-friends share UI with
 * it.
 */
package com.xw.app.ui.UIView.common.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.ShareInfoBean;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.businessModel.youmeng.OnGetShareInfoCallBack;
import com.xw.app.model.businessModel.youmeng.YouMenShareUtile;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;

/**
 * *******************************************************************************************************************
 * <p>
 * 描述 ：邀请数据界面
 * <p>
 * ********************************************************************************************************************
 */
public class MyQTInvitationActivity extends BaseTitleActivity {


    @BindView(R.id.munintvate)
    public TextView munintvate;
    @BindView(R.id.munproject)
    public TextView munproject;
    @BindView(R.id.todayinnum)
    public TextView todayinnum;
    @BindView(R.id.todayfinish)
    public TextView todayfinish;
    @BindView(R.id.weekinnum)
    public TextView weekinnum;
    @BindView(R.id.weekfinish)
    public TextView weekfinish;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;

    /**
     * Created on the first button tap and reused afterwards.
     */
    public YouMenShareUtile mYouMenShareUtile;


    @Override
    public void initTitleViewFinish(ImageView mImageView, TextView mTextView, LinearLayout mLinearLayout) {

        mTextView.setText("我的邀请");
        btn_tv.setText("发送邀请");
        getData();

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_qtinvitation;
    }


    private void getData() {
        HttpRequest.getInstance().getService().getCalculateTimeInvite().enqueue(
                new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, Object tag) {

                        // Any code other than 200 leaves the views unchanged and only logs the
                        // server message.
                        if (httpRusult.code == 200) {
                            DataBean dataBean = new Gson().fromJson(httpRusult.data, DataBean.class);
                            // A null parse result also leaves the views unchanged.
                            if (dataBean != null) {
                                // Appending "" turns each int into text; setText with a bare int
                                // would treat it as a string resource id.
                                munintvate.setText(dataBean.total_invite_num + "");
                                munproject.setText(dataBean.total_invite_register_num + "");

                                todayinnum.setText(dataBean.today_invite_num + "");
                                todayfinish.setText(dataBean.today_invite_effective_num + "");

                                weekinnum.setText(dataBean.week_invite_num + "");
                                weekfinish.setText(dataBean.week_invite_effective_num + "");
                            }

                        } else {
                            Log.d("getQunTouData", httpRusult.message);
                        }

                    }
                }
        );
    }

    /**
     * Gson fills these fields by name from the response JSON, so they must keep the server's key
     * names; a missing key leaves the field at 0.
     */
    public class DataBean {
        public int total_invite_num;
        public int total_invite_register_num;
        public int today_invite_num;
        public int today_invite_effective_num;
        public int week_invite_num;
        public int week_invite_effective_num;
    }


    @OnClick(R.id.btn_tv)
    public void onClickShare(View view) {

        if (mYouMenShareUtile == null) {
            mYouMenShareUtile = new YouMenShareUtile(this);
        }
        // The uid is sent as a string together with the channel name "register_channel". The share
        // UI opens inside onFinish with the bean it delivers.
        mYouMenShareUtile.getShareDataInfo(UserInfoModel.getInstance().userBean.uid + "", "register_channel", new OnGetShareInfoCallBack() {
            @Override
            public void onFinish(ShareInfoBean bean) {
                ShareUIUtils.getInstance().onShreIvitePriends(MyQTInvitationActivity.this, bean);
            }
        });

    }

}
