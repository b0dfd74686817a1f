/*
 * Puts a row of up to three action buttons for one project into a given container and turns their
 * taps into project actions. The constructor inflates the row into the container, replacing what
 * was there, then applies the project's status; setProjectStatus can be called again later to
 * relabel and re-tag the buttons. Each button's string tag, chosen by status, picks the action in
 * onClick. Close, delete and finish ask for confirmation in a dialog, call the service
 * asynchronously, and on code 200 set result 1024 and finish the host activity; any other code
 * shows the server message as a toast. Edit and view-actors start another screen for result with
 * request code 1024, passing the bean.
 */
package com.xw.app.ui.UIcontrol.bossControl.projectControl;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.ProjectsItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.actorfrom.ScanActorInfoActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogTitleBigUtils;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3SuccessDialogUtils;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

/**
 * 项目主页面下面的按钮组
 * 在项目主页面操作按钮
 **/
@Deprecated
public class ProjectHomeModelUtils   implements View.OnClickListener {
    /**
     * btn1 and btn2 are the left slots and btnRight the right one; what a tap does depends on the
     * tag setStatusView gives each button, not on its text.
     */
    public Button btn1,btn2,btnRight;
    public BaseActivity mProjectHomeActivity;
    public LinearLayout mPrantView;
    /**
     * Copied from the bean once; every server call uses it except the draft delete, which sends
     * project_draft_id instead.
     */
    public int projectId = 0;
    public int project_status;
    public ProjectsItemBean mProjectsItemBean;
    /**
     * Sent to the edit screen as the "isEidt" extra; only status 5 sets it to false, and this
     * class never sets it back to true.
     */
    public  boolean isEdit = true;//是否可以编辑
    /**
     * addBtnview must run before setProjectStatus because setStatusView uses the buttons it
     * creates; the bean must be non-null since project_id is read from it directly.
     */
    public ProjectHomeModelUtils(BaseActivity mProjectHomeActivity, LinearLayout mPrantView, ProjectsItemBean mProjectsItemBean) {
        this.mProjectHomeActivity = mProjectHomeActivity;
        this.mPrantView = mPrantView;
        this.mProjectsItemBean = mProjectsItemBean;
        projectId  = mProjectsItemBean.project_id;
        addBtnview();
        setProjectStatus(mProjectsItemBean.project_status);
    }
    private void addBtnview(){
        // Emptying the container first means building a second instance on the same container
        // replaces the row instead of adding another.
        mPrantView.removeAllViews();
        mPrantView.removeAllViewsInLayout();
        // With a null root, the root layout_* attributes in the XML are not applied, so the
        // container gives the view default layout params in addView.
        View view  = LayoutInflater.from(mProjectHomeActivity).inflate(R.layout.btn_projectdown_donw,null,false);
        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
        btnRight = view.findViewById(R.id.btn_right);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        mPrantView.addView(view);
    }
    /**
     * Stores the status and redraws the buttons in place; nothing is inflated again.
     */
    public void  setProjectStatus(int project_status){
        this.project_status = project_status;
        setStatusView();
    }
    private void setStatusView(){
        // All three buttons are made visible first so a button hidden by an earlier status shows
        // again after a later call.
        btn1.setVisibility(View.VISIBLE);
        btn2.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.VISIBLE);
        // Example: status 3 or 4 shows close, edit and finish; status 2 shows only the right
        // button, tagged "look". A status with no case leaves the text and tags as they were.
        switch (project_status){
            // Status -1 is a draft: delete on the left, edit on the right.
            case -1:
                btn1.setText("删除项目");
                btn1.setTag("delete");

                btn2.setVisibility(View.GONE);

                btnRight.setText("编辑项目");
                btnRight.setTag("edit");
                break;
            case 1:
                btn1.setTag("delete");
                btn1.setText("删除项目");
                btn2.setVisibility(View.GONE);

                btnRight.setTag("open");
                btnRight.setText("开启招募");
                break;
            case 2:
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btnRight.setText("查看演员信息");
                btnRight.setTag("look");
                break;
            case 3:
            case 4:
                btn1.setTag("close");
                btn1.setText("关闭项目");

                btn2.setText("编辑项目");
                btn2.setTag("edit");

                btnRight.setText("已完成招募");
                btnRight.setTag("finish");

                break;
            case 5:
                btn1.setText("关闭项目");
                btn1.setTag("close");
                btn2.setVisibility(View.GONE);
                // The only place isEdit changes, so the edit screen opens with false for this
                // status and for any status applied after it.
                isEdit = false;
                btnRight.setText("编辑项目");
                btnRight.setTag("edit");
                break;
            case 6:
                btn1.setText("关闭项目");
                btn1.setTag("close");
                btn2.setVisibility(View.GONE);
                btnRight.setText("编辑项目");
                btnRight.setTag("edit");
                break;
            // Only the right button stays visible, and it deletes.
            case 7:
                btnRight.setText("删除项目");
                btnRight.setTag("delete");
                btn2.setVisibility(View.GONE);

                btn1.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches first on which button was tapped, then on its tag; a tag with no matching
        // case does nothing.
        switch (v.getId()){
            case R.id.btn1:
                switch ((String) v.getTag()){
                    case "delete":
                        // The draft/normal choice reads the bean's status, not the field set by
                        // setProjectStatus: -1 deletes by draft id, anything else by project id.
                        if(mProjectsItemBean.project_status == -1){
                            deleteDraftProject();
                        }else {
                            deleteProject();
                        }
                        break;
                    case "close":
                        closeProject();
                        break;

                }
                break;
            case R.id.btn2:
                switch ((String) v.getTag()){
                    case "edit":
                        editProject();
                        break;
                }
                break;
            case R.id.btn_right:
                switch ((String) v.getTag()){
                    case "edit":
                        editProject();
                        break;
                    case "delete":
                        if(mProjectsItemBean.project_status == -1){
                            deleteDraftProject();
                        }else {
                            deleteProject();
                        }
                        break;
                    case "finish":
                        finishProject();
                        break;
                    case "look":
                        sacnActoeInfo();
                        break;
                    case "open":
                        openProject();
                        break;
                }
                break;
        }
    }

    /**
     * 查看演员信息
     */
    private void sacnActoeInfo() {
        // Passes the whole bean so the next screen needs no further request.
        Intent intent = new Intent(mProjectHomeActivity, ScanActorInfoActivity.class);
        intent.putExtra("mProjectsItemBean",mProjectsItemBean);
        ActivityCompat.startActivityForResult(mProjectHomeActivity,intent,1024,null);
    }

    /**
     * 开启招募
     */
    private void openProject(){
       // Unlike close, delete and finish, this sends the request at once, with no confirmation
       // dialog.
       HttpRequest.getInstance().getService().openProject(projectId).enqueue(new MyHttpCallback() {
           @Override
           public void onSuccessful(HttpRusult result, Object obj) {
               if(result.code == 200){
                   new V3SuccessDialogUtils().showDialog(mProjectHomeActivity, "开启招募成功", "", "确定", new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           // Runs only when the user confirms the success dialog, so the host
                           // stays open until then.
                           mProjectHomeActivity.setResult(1024);
                           mProjectHomeActivity.finish();
                       }
                   });
               }else {
                   ToastUtil.showShortToast(result.message);
               }
           }
       });
    }


    /**
     * 项目3、4 已完成招募
     */
    private void finishProject(){
        // The finish request is sent only from the confirm button's listener; dismissing with the
        // other button sends nothing.
        new V2DialogTitleBigUtils().showDialog(mProjectHomeActivity,
                "已完成该项目招募？","完成后将为您生成演职表，并终止所有职位招募",
                "取消",
                "已完成",null,new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        HttpRequest.getInstance().getService().finishProject(projectId).enqueue(new MyHttpCallback() {
                            @Override
                            public void onSuccessful(HttpRusult result, Object o) {
                                if(result.code == 200){
                                    ToastUtil.showShortToast("恭喜您，项目完成招募");
                                    mProjectHomeActivity.setResult(1024);
                                    mProjectHomeActivity.finish();
                                }else {
                                    ToastUtil.showShortToast(result.message);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 编辑项目
     */
    private void editProject(){
        // The receiving screen has to read the same keys, "ProjectsItemBean" and "isEidt", exactly
        // as spelled here.
        Intent intent  = new Intent(mProjectHomeActivity, V3AddNewProjectActivity.class);
        intent.putExtra("ProjectsItemBean",mProjectsItemBean);
        intent.putExtra("isEidt",isEdit);
        ActivityCompat.startActivityForResult(mProjectHomeActivity,intent,1024,null);
    }

    /**
     * 关闭项目
     */
    private void closeProject(){
        // Confirmation comes first; the close request is sent only from the continue button's
        // listener.
        DialogUtils.getInstance().showDialog(mProjectHomeActivity, "关闭项目后，职位会一起关闭,是否继续？", "", "取消", "继续", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequest.getInstance().getService().closeProject(projectId).enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult result, Object obj) {
                        if(result.code == 200){
                            ToastUtil.showShortToast("关闭成功");
                            mProjectHomeActivity.setResult(1024);
                            mProjectHomeActivity.finish();
                        }else {
                            ToastUtil.showShortToast(result.message);
                        }
                    }
                });
            }
        });
    }

    /**
     * -1 草稿箱
     * 删除草稿项目
     */
    private void deleteDraftProject(){
        DialogUtils.getInstance().showDialog(mProjectHomeActivity, "删除项目后，职位会一起删除,是否继续？", "", "取消", "继续", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drafts are deleted by project_draft_id; projectId is not used here.
                HttpRequest.getInstance().getService().deleteDraftProject(mProjectsItemBean.project_draft_id).enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult result, Object obj) {
                        if(result.code == 200){
                            ToastUtil.showShortToast("删除成功");
                            mProjectHomeActivity.setResult(1024);
                            mProjectHomeActivity.finish();
                        }else {
                            ToastUtil.showShortToast(result.message);
                        }
                    }
                });
            }
        });
    }
    /**
     * 删除项目
     */
    private void deleteProject(){
        DialogUtils.getInstance().showDialog(mProjectHomeActivity, "删除项目后，职位会一起删除,是否继续？", "", "取消", "继续", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirm-then-request flow as the draft delete, but keyed by projectId.
                HttpRequest.getInstance().getService().deleteProject(projectId).enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult result, Object obj) {
                        if(result.code == 200){
                            ToastUtil.showShortToast("删除成功");
                            mProjectHomeActivity.setResult(1024);
                            mProjectHomeActivity.finish();
                        }else {
                            ToastUtil.showShortToast(result.message);
                        }
                    }
                });
            }
        });
    }
}
