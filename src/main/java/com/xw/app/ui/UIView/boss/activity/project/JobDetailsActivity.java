/*
 * Reads the post id, the project id and the show-button flag from the intent, then loads the post.
 * The reply is kept in mPostionEditBean and rendered by setBossData. It then either drives a new
 * PostionDownBtnModelUtils bottom bar or hides the bar. Sharing needs that loaded post and does
 * nothing before it arrives. A return from request 1022 sets result 1024 for the caller and loads
 * the post again.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.xw.app.bean.UIbean.v2bossbean.PostionEditBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.activity.basePage.BasePostionDeilsActivity;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.PostionDownBtnModelUtils;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

/**
 * 职位详情（老板）: the boss's own post (v3/posts/info). The bottom bar (close / open / edit /
 * delete / finish) is PostionDownBtnModelUtils; closing or deleting returns result 1024.
 */
public class JobDetailsActivity extends BasePostionDeilsActivity {

    /**
     * Defaults to 0 when the extra is missing, and is still sent to getBossPostsInfo in that case.
     */
    public int posts_id = 0;
    public int projectId = 0;
    public boolean isShowBtn = true;
    public PostionEditBean mPostionEditBean;
    public LinearLayout btnDownView;

    @Override
    public void onViewCread(LinearLayout btnView, TextView dow_btn_left, TextView dow_btn_right) {
        btnDownView = btnView;
        posts_id = getIntent().getIntExtra("posts_id", 0);
        projectId = getIntent().getIntExtra("projectId", 0);
        // False hides the bottom bar instead of building it.
        isShowBtn = getIntent().getBooleanExtra("isShowBtn", true);
        getJopDetails();
    }

    private void getJopDetails() {
        HttpRequest.getInstance().getService().getBossPostsInfo(posts_id).enqueue(new MyCustomCallback<PostionEditBean>() {

            // A reply with another code shows the server message and closes the page.
            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                ToastUtil.showShortToast(rusult.message);
                finish();
            }

            @Override
            public void onSuccessful(HttpRusult rusult, PostionEditBean bean) {
                if (bean != null) {
                    mPostionEditBean = bean;
                    setBossData(bean);
                    if (isShowBtn) {
                        // A new PostionDownBtnModelUtils is built on every load, including the
                        // reload after an edit.
                        new PostionDownBtnModelUtils(JobDetailsActivity.this, btnDownView, bean, projectId);
                    } else {
                        btnDownView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onSharePage(NestedScrollView collScrollV, RelativeLayout toptitleLayout) {
        if (mPostionEditBean != null) {
            ShareUIUtils.getInstance().onShrePost(this, collScrollV, mPostionEditBean);
        }
    }

    /**
     * 1022: the post was edited (PostionDownBtnModelUtils), so it is loaded again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK and 1024 from the editor both count; setting 1024 here passes the change on to
        // whoever opened this page.
        if (requestCode == 1022 && (resultCode == RESULT_OK || resultCode == 1024)) {
            setResult(1024);
            getJopDetails();
        }
    }
}
