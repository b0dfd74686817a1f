/*
 * Drives the bottom button bar of a position screen. It binds three buttons from a parent layout,
 * labels and tags them by the position's status code, and routes each click by view id and tag to
 * a server call or to an edit screen. The tag strings written by setStatusView are what onClick
 * reads, so the two switches must stay in step. Every successful server action posts a
 * ProjectManagerUpdaterEvent on the default EventBus, sets result 1024 on the host activity and
 * finishes it; a non-200 code only shows the server's message.
 */
package com.xw.app.ui.UIcontrol.bossControl.projectControl;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.PostionEditBean;
import com.xw.app.bean.UIbean.v3boss.ProjectManagerUpdaterEvent;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewPostionActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3UrgentPostionActivity;
import com.xw.app.ui.UIcontrol.bossControl.v3.V3BossLimitControl;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PostionDownBtnModelUtils implements View.OnClickListener {
    public BaseActivity mProjectHomeActivity;

    public LinearLayout mPrantView;
    public TextView btn1;
    public TextView btn2;
    public TextView btnRight;
    public ShadowContainer btnRightlayout;
    /**
     * Status code that picks the button layout; a value of -1 also makes a delete use the draft
     * id. Change it through setProjectStatus so the views are rebuilt with it.
     */
    public int project_status = -1;

    public PostionEditBean mPostionEditBean;
    public int projectId = 0;

    public boolean isEdit = true;

    /**
     * Views are bound before the status is applied because setStatusView writes to the bound
     * buttons. The starting status comes from the bean's posts_status.
     */
    public PostionDownBtnModelUtils(BaseActivity projectHomeActivity, LinearLayout prantView, PostionEditBean postionBean, int projectId) {
        this.mProjectHomeActivity = projectHomeActivity;
        this.mPrantView = prantView;
        this.mPostionEditBean = postionBean;
        this.projectId = projectId;
        addBtnview();
        setProjectStatus(mPostionEditBean.posts_status);
    }

    /**
     * Expects prantView to contain all four ids below. btnRightlayout gets no listener and only
     * has its visibility changed. Clicks on the three buttons all arrive at this object's onClick.
     */
    private void addBtnview() {
        btn1 = mPrantView.findViewById(R.id.dow_btn_left);
        btn2 = mPrantView.findViewById(R.id.dow_btn_cnter);
        btnRight = mPrantView.findViewById(R.id.dow_btn_right);
        btnRightlayout = mPrantView.findViewById(R.id.shadowcontainer);

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btnRight.setOnClickListener(this);
    }


    /**
     * Closes by posts_id. Only onSuccessful is overridden, so any failure handling is whatever
     * MyHttpCallback does by default.
     */
    private void closePosts() {
        HttpRequest.getInstance().getService()
                .closePosts(mPostionEditBean.posts_id)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        if (rusult.code == 200) {
                            EventBus.getDefault().post(new ProjectManagerUpdaterEvent());
                            ToastUtil.showShortToast("关闭成功");
                            mProjectHomeActivity.setResult(1024);
                            mProjectHomeActivity.finish();

                        } else ToastUtil.showShortToast(rusult.message);
                    }
                });
    }

    /**
     * Sends posts_draft_id rather than posts_id; onClick takes this path only while project_status
     * is -1.
     */
    private void deleteDraftPosts() {
        HttpRequest.getInstance().getService()
                .deleteDraftPosts(mPostionEditBean.posts_draft_id)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        if (rusult.code == 200) {
                            EventBus.getDefault().post(new ProjectManagerUpdaterEvent());
                            ToastUtil.showShortToast("删除成功");
                            mProjectHomeActivity.setResult(1024);
                            mProjectHomeActivity.finish();

                        } else ToastUtil.showShortToast(rusult.message);
                    }
                });
    }
    /**
     * Deletes a non-draft position by posts_id, with the same success handling as the other server
     * actions.
     */
    private void deletePostion() {
        HttpRequest.getInstance().getService()
                .deletepPosts(mPostionEditBean.posts_id)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        if (rusult.code == 200) {
                            EventBus.getDefault().post(new ProjectManagerUpdaterEvent());
                            ToastUtil.showShortToast("删除成功");
                            mProjectHomeActivity.setResult(1024);
                            mProjectHomeActivity.finish();

                        } else ToastUtil.showShortToast(rusult.message);
                    }
                });
    }

    /**
     * Picks the editor from two bean flags. is_urgent 1 with is_upgrade_urgent 0 opens the urgent
     * editor and passes only the bean. Any other pair, for example 1 and 1, opens the add-new
     * editor and also passes projectId and isPostion=true. The result returns to the host activity
     * under request code 1022, not to this class.
     */
    private void editPosts() {
        Intent intent;
        if ((mPostionEditBean.is_urgent == 1) && (mPostionEditBean.is_upgrade_urgent == 0)) {
            intent = new Intent(mProjectHomeActivity, V3UrgentPostionActivity.class);
            intent.putExtra("SavePostionBean", mPostionEditBean);
        } else {
            intent = new Intent(mProjectHomeActivity, V3AddNewPostionActivity.class);
            intent.putExtra("SavePostionBean", mPostionEditBean);
            intent.putExtra("projectId", projectId);
            intent.putExtra("isPostion", true);
        }
        ActivityCompat.startActivityForResult(mProjectHomeActivity, intent, 1022, null);
    }


    /**
     * Reached only after V3BossLimitControl's check calls back through onAllowLook.
     */
    private void finishPosts() {
        HttpRequest.getInstance().getService()
                .finishPosts(mPostionEditBean.posts_id)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        if (rusult.code == 200) {
                            EventBus.getDefault().post(new ProjectManagerUpdaterEvent());
                            ToastUtil.showShortToast("恭喜您，职位已完成");
                            mProjectHomeActivity.setResult(1024);
                            mProjectHomeActivity.finish();

                        } else ToastUtil.showShortToast(rusult.message);
                    }
                });
    }
    /**
     * Reopens recruiting by posts_id; only the status-1 layout puts the "open" tag on a button.
     */
    private void openPosts() {
        HttpRequest.getInstance().getService()
                .openPosts(mPostionEditBean.posts_id)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        if (rusult.code == 200) {
                            EventBus.getDefault().post(new ProjectManagerUpdaterEvent());
                            ToastUtil.showShortToast("开启成功");
                            mProjectHomeActivity.setResult(1024);
                            mProjectHomeActivity.finish();

                        } else ToastUtil.showShortToast(rusult.message);
                    }
                });
    }

    /**
     * Each call first makes the three views visible again, so a new status undoes GONE settings
     * left by an earlier one. Each case then sets a text and a tag per button. A status outside -1
     * and 1 to 7 keeps whatever texts and tags were already there.
     */
    private void setStatusView() {
        btn1.setVisibility(View.VISIBLE);
        btn2.setVisibility(View.VISIBLE);
        btnRightlayout.setVisibility(View.VISIBLE);
        switch (project_status) {
            case -1://草稿
                btn1.setText("删除职位");
                btn1.setTag("delete");
                btn2.setVisibility(View.GONE);

                btnRight.setText("编辑职位");
                btnRight.setTag("edit");
                break;
            case 1:
                btn1.setTag("delete");
                btn1.setText("删除职位");
                btn2.setVisibility(View.GONE);
                btnRight.setTag("open");
                btnRight.setText("开启招募");
                break;
            case 2:
                // Hides the whole bar and assigns no tags, so the buttons keep any tags they had
                // before.
                mPrantView.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
                btn1.setTag("close");
                btn1.setText("关闭职位");
                btn2.setText("编辑职位");
                btn2.setTag("edit");
                btnRight.setText("职位完成招募");
                btnRight.setTag("finish");
                break;
            case 5:
                btn1.setText("关闭职位");
                btn1.setTag("close");
                // The only place that sets isEdit to false.
                isEdit = false;
                btn2.setVisibility(View.GONE);
                btnRight.setText("编辑职位");
                btnRight.setTag("edit");
                break;
            case 6:
                btn1.setText("关闭职位");
                btn1.setTag("close");

                btn2.setVisibility(View.GONE);
                btnRight.setText("编辑职位");
                btnRight.setTag("edit");
                break;
            // Only the right button stays visible and carries the delete action. The parent's
            // padding is cleared so the bar sits flush.
            case 7:
                btnRight.setText("删除职位");
                btnRight.setTag("delete");

                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                mPrantView.setPadding(0, 0, 0, 0);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch has two levels: the view id picks the button, then the tag string from
        // setStatusView picks the action. A tag with no matching case does nothing.
        switch (view.getId()) {
            case R.id.dow_btn_left:
                switch ((String) view.getTag()) {
                    case "close":
                        closePosts();
                        break;
                    case "delete":
                        // Delete is routed the same way on both buttons. Status -1 uses the draft
                        // endpoint and every other status uses the position endpoint.
                        if (project_status == -1) {
                            deleteDraftPosts();
                        } else {
                            deletePostion();
                        }
                        break;
                }

                break;
            case R.id.dow_btn_cnter:
                switch ((String) view.getTag()) {
                    case "edit":
                        editPosts();
                        break;
                }

                break;
            case R.id.dow_btn_right:
                switch ((String) view.getTag()) {
                    case "finish":
                        // Finishing is gated. The check receives the activity and posts_id, and
                        // the request is sent only if it calls onAllowLook. The position argument
                        // is ignored.
                        V3BossLimitControl.checkCloseOrFinshPost(mProjectHomeActivity, mPostionEditBean.posts_id, new AllowLookCallBack() {
                            @Override
                            public void onAllowLook(int position) {
                                finishPosts();
                            }
                        });

                        break;
                    case "edit":
                        editPosts();
                        break;
                    case "open":
                        openPosts();
                        break;
                    case "delete":
                        if (project_status == -1) {
                            deleteDraftPosts();
                        } else {
                            deletePostion();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Public so a caller can change the status after construction. It rebuilds the buttons at
     * once, and later clicks follow the new tags.
     */
    public void setProjectStatus(int project_status) {
        this.project_status = project_status;
        setStatusView();
    }


}
