/*
 * Builds and drives the bottom action bar of a project detail screen. It inflates a two-button
 * layout into a host container, then, once given a project bean, relabels and tags the buttons
 * from the bean's draft id and status code. The shared click handler reads the tapped button's tag
 * and routes to delete, close, finish, open recruitment, actor info or edit. The network actions
 * call the HTTP service and, on result code 200, return result 1024 to the launching activity and
 * finish it. setProjectStatus must run before clicks do anything useful, because it sets the tags
 * and ids.
 */
package com.xw.app.ui.UIcontrol.bossControl.projectControl;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.ProjectAllBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.actorfrom.ScanActorInfoActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogTitleBigUtils;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3SuccessDialogUtils;
import com.xw.app.ui.UIcontrol.bossControl.v3.V3BossLimitControl;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;

public class ProjectDetailsModelUtils implements View.OnClickListener {
    public BaseActivity mProjectHomeActivity;
    public LinearLayout mPrantView, btnView;
    /**
     * editview is supplied by the caller rather than inflated here; this class only toggles its
     * visibility.
     */
    public TextView btnRight, btn1, editview;
    /**
     * Stays 0 until setProjectStatus copies the bean's project id.
     */
    public int projectId = 0;
    /**
     * A positive draft id overrides project_status in setStatusView and in the left button's
     * delete branch.
     */
    public int project_draft_id = 0;//草稿箱ID
    public ProjectAllBean mProjectsItemBean;
    public ShadowContainer mShadowContainer;
    /**
     * Status codes -1 through 7 each select a button layout in setStatusView; any other value
     * keeps the defaults.
     */
    public int project_status;

    /**
     * Starts true and is cleared only by the status 5 branch of setStatusView.
     */
    public boolean isEdit = true;
    /**
     * Converted once from 15dp at construction and used as the bar's side and bottom padding.
     */
    public int sidePaddingPx = 0;

    public ProjectDetailsModelUtils(BaseActivity activity, LinearLayout v, TextView editvie) {
        mProjectHomeActivity = activity;
        mPrantView = v;
        editview = editvie;
        sidePaddingPx = DensityUtil.dp2PxInt(activity, 15);
        // The buttons must exist before setStatusView runs, so they are inflated here in the
        // constructor.
        addBtnview();
    }

    private void addBtnview() {
        // Empties the host first so repeated construction against the same container leaves a
        // single bar.
        mPrantView.removeAllViews();
        mPrantView.removeAllViewsInLayout();
        // Inflated with a null parent, so the root's XML layout params are dropped and addView
        // gives it the container's defaults.
        View view = LayoutInflater.from(mProjectHomeActivity).inflate(R.layout.v3_page_down_btn_layout, null);
        btnView = view.findViewById(R.id.down_btn_layout);
        btnView.setBackgroundColor(Color.parseColor("#ffffff"));
        btn1 = view.findViewById(R.id.dow_btn_left);
        mShadowContainer = view.findViewById(R.id.shadowcontainer);
        btnRight = view.findViewById(R.id.dow_btn_right);
        // Both buttons share this listener; onClick tells them apart by view id and then by tag.
        btn1.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        mPrantView.addView(view);
    }

    private void closeProject() {
        // Only the confirm ("继续") listener sends the request; cancel has a null listener and only
        // closes the dialog.
        DialogUtils.getInstance().showDialog(mProjectHomeActivity, "关闭项目后，职位会一起关闭,是否继续？", "", "取消", "继续", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequest.getInstance().getService().closeProject(projectId).enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        // Any code other than 200 shows the server message and leaves the screen
                        // open.
                        if (rusult.code == 200) {
                            ToastUtil.showShortToast("关闭成功");
                            // Result code 1024 matches the request code this class uses when it
                            // launches other screens.
                            mProjectHomeActivity.setResult(1024);
                            mProjectHomeActivity.finish();
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }
                    }
                });
            }
        });
    }

    /* 删除草稿项目 */
    private void deleteDraftProject() {
        DialogUtils.getInstance().showDialog(mProjectHomeActivity, "删除项目后，职位会一起删除,是否继续？", "", "取消", "继续", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draft deletion is keyed by project_draft_id, not projectId.
                HttpRequest.getInstance().getService().deleteDraftProject(project_draft_id).enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        if (rusult.code == 200) {
                            ToastUtil.showShortToast("删除成功");
                            mProjectHomeActivity.setResult(1024);
                            mProjectHomeActivity.finish();
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }
                    }
                });
            }
        });
    }

    /* 删除项目 */
    private void deleteProject() {
        DialogUtils.getInstance().showDialog(mProjectHomeActivity, "删除项目后，职位会一起删除,是否继续？", "", "取消", "继续", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpRequest.getInstance().getService().deleteProject(projectId).enqueue(new MyHttpCallback() {
                            @Override
                            public void onSuccessful(HttpRusult rusult, Object o) {
                                if (rusult.code == 200) {
                                    ToastUtil.showShortToast("删除成功");
                                    mProjectHomeActivity.setResult(1024);
                                    mProjectHomeActivity.finish();
                                } else {
                                    ToastUtil.showShortToast(rusult.message);
                                }
                            }
                        });
                    }
                });
    }

    /* 已完成招募项目  */
    private void finishProject() {
        // Reached only from the "finish" tag, after V3BossLimitControl's check calls back.
        new V2DialogTitleBigUtils().showDialog(mProjectHomeActivity, "已完成该项目招募？", "完成后将为您生成演职表，并终止所有职位招募", "取消", "已完成", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpRequest.getInstance().getService().finishProject(projectId).enqueue(new MyHttpCallback() {
                            @Override
                            public void onSuccessful(HttpRusult rusult, Object o) {
                                if (rusult.code == 200) {
                                    ToastUtil.showShortToast("恭喜您，项目完成招募");
                                    mProjectHomeActivity.setResult(1024);
                                    mProjectHomeActivity.finish();
                                } else {
                                    ToastUtil.showShortToast(rusult.message);
                                }
                            }
                        });
                    }
                });
    }

    /* 开启招募 */
    private void openProject() {
        // Unlike the other server actions, opening has no confirmation; on success the screen
        // finishes only when the success dialog's button is tapped.
        HttpRequest.getInstance().getService().openProject(projectId).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object o) {
                if (rusult.code == 200) {
                    new V3SuccessDialogUtils().showDialog(mProjectHomeActivity, "开启招募成功", "", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProjectHomeActivity.setResult(1024);
                            mProjectHomeActivity.finish();
                        }
                    });
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }

    /* 查看演员信息 */
    private void sacnActoeInfo() {
        Intent intent = new Intent(mProjectHomeActivity, ScanActorInfoActivity.class);
        // Passing the whole bean as an extra requires ProjectAllBean to be Serializable or
        // Parcelable.
        intent.putExtra("mProjectsItemBean", mProjectsItemBean);
        ActivityCompat.startActivityForResult(mProjectHomeActivity, intent, 1024, null);
    }

    /**
     * Resets the shared defaults first, then each branch overrides them. btnRight's text and tag
     * are not reset, so statuses -1, 5 and 6 keep whatever it showed before.
     */
    private void setStatusView() {
        btn1.setVisibility(View.VISIBLE);
        editview.setVisibility(View.GONE);
        mShadowContainer.setVisibility(View.VISIBLE);
        btnView.setPadding(sidePaddingPx, 0, 0, 0);

        // Drafts win over any status. This matches the -1 layout, except that the right padding is
        // also set.
        if (project_draft_id > 0) {
            btn1.setText("删除项目");
            btn1.setTag("delete");
            editview.setVisibility(View.VISIBLE);
            btnView.setPadding(sidePaddingPx, 0, sidePaddingPx, sidePaddingPx);
            mShadowContainer.setVisibility(View.GONE);
            return;
        }
        // For example, status 7 shows the shadow-free bar with "删除项目" on the right button. An
        // unknown status such as 0 falls through with the defaults.
        switch (project_status) {
            /* 草稿*/
            case -1:
                btn1.setText("删除项目");
                btn1.setTag("delete");
                editview.setVisibility(View.VISIBLE);
                btnView.setPadding(sidePaddingPx, 0, 0, sidePaddingPx);
                mShadowContainer.setVisibility(View.GONE);
                break;
            // Status 1: the left button deletes and the right button opens recruitment.
            case 1:
                btn1.setTag("delete");
                btn1.setText("删除项目");
                btnRight.setTag("open");
                btnRight.setText("开启招募");
                break;
            // Status 2 hides the left button and removes all padding, leaving only the actor-info
            // button.
            case 2:
                btn1.setVisibility(View.GONE);
                btnView.setPadding(0, 0, 0, 0);
                btnRight.setText("查看演员信息");
                btnRight.setTag("look");
                break;
            // Statuses 3 and 4 share one layout: close on the left and finish recruitment on the
            // right.
            case 3:
            case 4:
                btn1.setTag("close");
                btn1.setText("关闭项目");
                editview.setVisibility(View.VISIBLE);
                btnRight.setText("项目完成招募");
                btnRight.setTag("finish");
                break;
            // Same layout as status 6, but this branch also clears isEdit.
            case 5:
                btn1.setText("关闭项目");
                btn1.setTag("close");
                isEdit = false;
                editview.setVisibility(View.VISIBLE);
                btnView.setPadding(sidePaddingPx, 0, sidePaddingPx, sidePaddingPx);
                mShadowContainer.setVisibility(View.GONE);
                break;
            case 6:
                btn1.setText("关闭项目");
                btn1.setTag("close");
                editview.setVisibility(View.VISIBLE);
                btnView.setPadding(sidePaddingPx, 0, sidePaddingPx, sidePaddingPx);
                mShadowContainer.setVisibility(View.GONE);
                break;
            case 7:
                btnRight.setText("删除项目");
                btnRight.setTag("delete");
                btnView.setPadding(sidePaddingPx, 0, 0, sidePaddingPx);
                mShadowContainer.setVisibility(View.GONE);
                break;
        }
    }

    /* 编辑项目 */
    public void editProject() {
        Intent intent = new Intent(mProjectHomeActivity, V3AddNewProjectActivity.class);
        // A draft is identified by its id alone; any other project passes the full bean.
        if (project_draft_id > 0) {//草稿箱
            intent.putExtra("project_draft_id", project_draft_id);
        } else {
            intent.putExtra("ProjectAllBean", mProjectsItemBean);
        }
        ActivityCompat.startActivityForResult(mProjectHomeActivity, intent, 1024, null);
    }

    @Override
    public void onClick(View v) {
        // An untagged view yields "", which matches no case, so the click is ignored. A non-String
        // tag would throw a ClassCastException on this cast.
        String str = v.getTag() == null ? "" : (String) v.getTag();
        switch (v.getId()) {
            /*
             * //关闭项目 //删除项目
             */
            case R.id.dow_btn_left:
                switch (str) {
                    case "delete"://删除项目
                        // The left delete branch picks the draft call from project_draft_id.
                        if (project_draft_id > 0) {
                            deleteDraftProject();
                        } else {
                            deleteProject();
                        }
                        break;
                    case "close"://关闭项目
                        closeProject();
                        break;
                }
                break;
            /*
             * //删除项目// 编辑// 开启招募 // 查看演员信息 // 完成项目招募
             */
            case R.id.dow_btn_right:
                switch (str) {
                    case "delete"://删除项目
                        // This branch decides by the bean's status instead of project_draft_id,
                        // and needs setProjectStatus to have set mProjectsItemBean. Trace: status
                        // 7 tags this button "delete"; 7 is not -1, so deleteProject runs with
                        // projectId.
                        if (mProjectsItemBean.project_status == -1) {
                            deleteDraftProject();
                        } else {
                            deleteProject();
                        }
                        break;
                    case "edit"://编辑
                        editProject();
                        break;
                    case "open"://开启招募
                        openProject();
                        break;
                    case "look"://查看演员信息
                        sacnActoeInfo();
                        break;
                    case "finish"://完成项目招募
                        // The limit check runs first, and finishProject is invoked only from its
                        // onAllowLook callback; the who argument is ignored.
                        V3BossLimitControl.checkCloseOrFinshProject(mProjectHomeActivity, projectId, new AllowLookCallBack() {
                            @Override
                            public void onAllowLook(int who) {
                                finishProject();
                            }
                        });
                        break;
                }
                break;
        }
    }

    /**
     * Entry point for rendering; it can be called again with a new bean to rebuild the bar's
     * labels and tags.
     */
    public void setProjectStatus(ProjectAllBean projectsItemBean) {

        // All four fields are copied before setStatusView, which reads project_status and
        // project_draft_id.
        project_status = projectsItemBean.project_status;
        mProjectsItemBean = projectsItemBean;
        projectId = projectsItemBean.project_id;
        project_draft_id = projectsItemBean.project_draft_id;
        setStatusView();
    }

}
