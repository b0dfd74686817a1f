/*
 * Bottom-sheet entry point with two publishing choices. On view creation it resets
 * urgent_posts_num and asks the server for the remaining urgent-post count. The project option
 * must first pass BossPublishControl's permission check, then starts V3AddNewProjectActivity with
 * request code 1024. The urgent option opens a PubulishFragmentDialog whose confirm label and
 * action depend on the stored count: with remaining uses it starts V3UrgentPostionActivity, and
 * without them it opens UrgentPostionCardActivity.
 */
package com.xw.app.ui.UIView.boss.dialog.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.CheckDataBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowPublishCallBack;
import com.xw.app.model.callback.PubulishFragmentCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3UrgentPostionActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.UrgentPostionCardActivity;
import com.xw.app.ui.UIcontrol.bossControl.v3.BossPublishControl;

/**
 * boss 发布入口dialog
 */
public class PublishProjectDialog extends BaseBottomDialogFragment {


    @BindView(R.id.postionnnn)
    public TextView postionTV;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_publish_project_layout;
    }

    @OnClick({R.id.publish_project, R.id.publish_j_postion})
    public void onClickPulishItem(View view) {
        switch (view.getId()) {
            case R.id.publish_project:
                //发布项目前检查是否允许发布
                BossPublishControl.checkPublishProject((BaseActivity) getActivity(), new AllowPublishCallBack() {
                    @Override
                    public void onAllowPublish() {
                        // ActivityCompat starts this through the host activity with code 1024, so
                        // the result goes to the activity's onActivityResult, not to this
                        // fragment. This dialog then closes.
                        ActivityCompat.startActivityForResult(getActivity(), new Intent(getActivity(), V3AddNewProjectActivity.class), 1024, null);
                        dismiss();
                    }
                });
                break;
            case R.id.publish_j_postion:
                String isurgentPost = "是否发布急聘职位？";
                // Example: a count of 3 gives a hint showing 3 and the confirm label "确定", while a
                // count of 0 gives "兑换". The count is whatever the check had stored when the
                // button was tapped, and it is 0 until the response arrives.
                String hintUrgrnt = "剩余使用次数：" + urgent_posts_num + "次";
                // The two-argument setDataInfo places the hint in the tip line, not in content1.
                new PubulishFragmentDialog().setBtnText("再看看", urgent_posts_num > 0 ? "确定" : "兑换").setDataInfo(isurgentPost, hintUrgrnt).onShow(getChildFragmentManager(), new PubulishFragmentCallBack() {
                    @Override
                    public void onCancel() {
                        // Cancelling the child dialog also closes this one.
                        dismiss();
                    }

                    @Override
                    public void onComFire() {
                        if (urgent_posts_num > 0) {
                            ActivityCompat.startActivityForResult(getActivity(), new Intent(getActivity(), V3UrgentPostionActivity.class), 1024, null);
                        } else {
                            // Started with plain startActivity because no result is expected from
                            // this screen.
                            startActivity(new Intent(getActivity(), UrgentPostionCardActivity.class));
                        }
                        dismiss();
                    }
                });
                break;
        }
    }

    public void onShow(FragmentManager fragmentManager) {
        super.show(fragmentManager, "PublishProjectDialog");

    }

    /**
     * Remaining urgent-post count. It is written by the response callback in onViewCreated and
     * stays 0 when the data is null or not positive.
     */
    public int urgent_posts_num = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Reset each time the view is created so the dialog never shows a count left over from an
        // earlier view.
        urgent_posts_num = 0;
        postionTV.setText("急招职位");
        HttpRequest.getInstance().getV3Serves().checkUrgentPosts().enqueue(new MyCustomCallback<CheckDataBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, CheckDataBean data) {
                if (data != null && data.urgent_posts_num > 0) {
                    urgent_posts_num = data.urgent_posts_num;

                }
            }
        });
    }


}
