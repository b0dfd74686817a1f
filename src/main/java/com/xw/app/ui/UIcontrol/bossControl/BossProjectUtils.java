/*
 * Checks whether a boss has any project or urgent post, and routes them if not. The v3 inviteList
 * call can report a failed review (code 301 with a project_id), come back empty, or hold content.
 * A 301 opens a dialog leading to ProjectHomeActivity, an empty result opens one leading to
 * V3AddNewProjectActivity, and only content reaches OnHasProjectCallBack. The instance keeps the
 * Context used for dialogs and navigation.
 */
package com.xw.app.ui.UIcontrol.bossControl;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xw.app.bean.UIbean.v1bean.ProjectListBean;
import com.xw.app.bean.UIbean.v3boss.ProejctPostionBean;
import com.xw.app.bean.UIbean.v3boss.V3ChoosePostionItem;
import com.xw.app.bean.UIbean.v3boss.V3ChooseProjectItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.boss.activity.project.ProjectHomeActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BossProjectUtils {

    public Context context;
    /**
     * Static, so every instance sees the last id; -1 means no failed project was reported.
     */
    public static int projectid;

    public interface OnHasProjectCallBack {
        void onHasFinish(List<ProjectListBean> list);
    }

    public BossProjectUtils(Context context) {
        this.context = context;
    }


    public void getMyProjectListData(OnHasProjectCallBack mOnHasProjectCallBack) {
        // Reset first so an id from an earlier call does not carry over.
        projectid = -1;
        HttpRequest.getInstance().getV3Serves().inviteList().enqueue(new MyCustomCallback<ProejctPostionBean>() {
            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult httpRusult) {
                // Code 301 with an id other than -1 opens the failure dialog. A missing id or
                // unparsable JSON ends the handling silently. Other codes fall back to the base
                // callback.
                if (httpRusult.code == 301) {
                    try {
                        JSONObject jsonObject = new JSONObject(httpRusult.data);
                        projectid = jsonObject.optInt("project_id", -1);
                        if (projectid != -1) {
                            showFailDialog(projectid);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    super.onSuccessfulOtherCode(code, httpRusult);
                }
            }

            @Override
            public void onSuccessful(HttpRusult rusult, ProejctPostionBean bean) {
                if (bean != null) {
                    List<V3ChooseProjectItem> project_list = bean.project_list;
                    // The publish dialog shows only when both lists are null or empty; one project
                    // or one urgent post is enough to continue. The callback receives null, not a
                    // list.
                    if (project_list == null || project_list.size() == 0) {
                        List<V3ChoosePostionItem> urgent_posts_list = bean.urgent_posts_list;
                        if (urgent_posts_list == null || urgent_posts_list.size() == 0) {  //没有项目也没有急招职位
                            showDialog();
                            return;
                        }
                    }
                    if (mOnHasProjectCallBack != null) {
                        mOnHasProjectCallBack.onHasFinish(null);
                    }
                }

            }
        });


    }


    private void showDialog() {
        DialogUtils.getInstance().showDialog(context, "没有项目信息，立即发布招聘艺人", "", "取消", "去发布", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextCompat.startActivity(context, new Intent(context, V3AddNewProjectActivity.class), null);
            }
        });
    }


    private void showFailDialog(int Project_id) {
        // A zero or negative id shows a toast instead.
        if (Project_id > 0) {
            DialogUtils.getInstance().showDialog(context, "您的项目/职位审核失败，立即前往修改", "", "取消", "前往", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, ProjectHomeActivity.class);
                    mIntent.putExtra("project_id", Project_id);
                    ContextCompat.startActivity(context, mIntent, null);
                }
            });
        } else {
            ToastUtil.showShortToast("项目不存在");
        }

    }
}
