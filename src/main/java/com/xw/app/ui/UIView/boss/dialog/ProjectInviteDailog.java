/*
 * Bottom sheet that lets the user pick one of their projects and then one post within it, and
 * hands that pair to a caller-supplied OnSelectJobCallBack. The constructor starts an asynchronous
 * fetch. On success it fills the static projectlists; on code 301 it records a failed project's id
 * in the static projectid. show() then reads both to choose between a prompt to publish a project,
 * a prompt to fix the failed one, or the sheet itself. onViewCreated sizes the window from the
 * list length, builds both lists and keeps currentProject and currentPosts in step with taps, and
 * sure() reports them before dismissing.
 */
package com.xw.app.ui.UIView.boss.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.PostsListBean;
import com.xw.app.bean.UIbean.v1bean.ProjectListBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.boss.activity.project.ProjectHomeActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.NewProjectInviteAdapter;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.PostnviteAdapter;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ProjectInviteDailog extends BaseBottomDialogFragment {

    @BindView(R.id.projectlist)
    public RecyclerView projectlistV;
    @BindView(R.id.postlist)
    public RecyclerView postlistV;
    public NewProjectInviteAdapter mProjectInviteAdapter;
    public PostnviteAdapter mPostnviteAdapter;

    /**
     * Shared by every instance and replaced wholesale by each successful fetch, so it holds the
     * latest loaded projects until cleraData empties it.
     */
    public static List<ProjectListBean> projectlists = new ArrayList<>();
    public Context context;
    public OnSelectJobCallBack onSelectTypeCall;
    public ProjectListBean currentProject;
    public PostsListBean currentPosts;
    /**
     * -1 means no failed review. Any other value comes from a code-301 reply and makes show() open
     * the failure prompt instead of the sheet.
     */
    public static int projectid;
    /**
     * Set by show() before super.show(), so onViewCreated and the click handlers read the caller's
     * mode. When true, both lists start with an id-0 entry labelled 不限.
     */
    public boolean isSelectAll=false;

    public static void cleraData() {
        if (projectlists != null) {
            projectlists.clear();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_invate_project_type;
    }

    /**
     * The fetch starts here, before show() is called, and its result arrives asynchronously into
     * the static fields that show() inspects.
     */
    public ProjectInviteDailog(Context context) {
        this.context = context;
        getMyProjectListData();
    }


    private void getMyProjectListData() {
        // Reset before every request so that a failure id from an earlier fetch does not keep
        // redirecting show() after a successful reply.
        projectid = -1;
        HttpRequest.getInstance().getService().getBossprojectlist().enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object serializable) {
                        Log.i("getMyProjectListData", "" + rusult.toString());
                        int code = rusult.code;
                        if (code == 200) {
                            Type type = new TypeToken<List<ProjectListBean>>() {
                            }.getType();
                            // Replaces the shared list object rather than refilling it, so
                            // adapters built over the previous list keep the old contents.
                            projectlists = new Gson().fromJson(rusult.data, type);
                        } else if (code == 301) {
                            // a project failed review: remember its id so show() can point to it
                            try {
                                JSONObject object = new JSONObject(rusult.data);
                                // optInt yields -1 when the key is absent, which show() treats as
                                // no failure. An id of 0 still counts as a failure and ends in the
                                // not-found toast in showFailDialog.
                                projectid = object.optInt("project_id", -1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.i("getMyProjectListData", "" + rusult.message);

                        }
                    }
                });
    }

    private void setViewHeight() {
        // The height is chosen from the project count: 10 or more gives 7/8 of the screen, 8–9
        // gives 4/5, 1–2 gives 1/3 plus 40dp, and 0 or 3–7 keeps 1/2 plus 30dp. For example, on a
        // 1600px screen 5 projects give 800px plus 30dp.
        int height = DensityUtil.getScreenHeight(context) / 2 + DensityUtil.dp2PxInt(context, 30);
        if (projectlists.size() > 0) {
            if (projectlists.size() >= 10) {
                height = DensityUtil.getScreenHeight(context) * 7 / 8;
            } else {
                if (projectlists.size() > 7 && projectlists.size() < 10) {
                    height = DensityUtil.getScreenHeight(context) * 4 / 5;
                } else {
                    if (projectlists.size() < 3) {
                        height = DensityUtil.getScreenHeight(context) / 3 + DensityUtil.dp2PxInt(context, 40);
                    }
                }
            }
        }

        // Window attributes can only be applied once the dialog exists, which is why this runs
        // from onViewCreated rather than from the constructor.
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            if (window != null) {
                View decor = window.getDecorView();
                decor.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams wlp = window.getAttributes();
                if (wlp != null) {
                    wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    if (height == -1) {
                        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        wlp.height = height;
                    }
                    wlp.gravity = Gravity.BOTTOM;

                    wlp.windowAnimations = R.style.dialogWindowAnim;
                    window.setAttributes(wlp);

                    // A fully transparent background keeps the window's default background from
                    // showing around the bottom-anchored layout.
                    window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                }
            }
        }


    }

    private void showDialog() {
        // Shown by show() when no projects are loaded. Confirming opens the project-creation
        // screen using the context passed to the constructor.
        DialogUtils.getInstance().showDialog(context, "没有项目信息，立即发布招聘艺人", "", "取消", "去发布", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, V3AddNewProjectActivity.class);
                ContextCompat.startActivity(context, intent, null);
            }
        });
    }

    private void showFailDialog(int Project_id) {
        // Only positive ids open the prompt, and its confirm button passes the id to the project
        // home screen under the project_id extra.
        if (Project_id > 0) {
            DialogUtils.getInstance().showDialog(context, "您的项目/职位审核失败，立即前往修改", "", "取消", "前往", null
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), ProjectHomeActivity.class);
                            intent.putExtra("project_id", Project_id);
                            ContextCompat.startActivity(getContext(), intent, null);

                        }
                    });
        } else {
            ToastUtil.showShortToast("项目不存在");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Sizing comes first because it depends only on projectlists.size(), not on the adapters
        // built below.
        setViewHeight();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        postlistV.setLayoutManager(layoutManager);
        projectlistV.setLayoutManager(layoutManager2);
        Log.i("getMyProjectListData", "onViewCreated");
        mProjectInviteAdapter = new NewProjectInviteAdapter(projectlists);

        // In select-all mode, an id-0 project whose single post is also id 0 is put on top unless
        // the first entry already has id 0. This avoids adding a second placeholder.
        if (isSelectAll) {
            ProjectListBean item = mProjectInviteAdapter.getItem(0);

            if (item.project_id != 0) {
                ProjectListBean projectListBean = new ProjectListBean();
                projectListBean.project_id = 0;
                projectListBean.project_name = "不限";
                projectListBean.posts_list = new ArrayList<>();
                PostsListBean postsListBean = new PostsListBean();
                postsListBean.posts_id = 0;
                postsListBean.posts_name = "不限";
                projectListBean.posts_list.add(postsListBean);
                mProjectInviteAdapter.addData(0, projectListBean);
            }


        } else {
            // Outside select-all mode, a leading id-0 entry is removed so that only real projects
            // are offered.
            ProjectListBean item = mProjectInviteAdapter.getItem(0);
            if (item.project_id == 0) {
                mProjectInviteAdapter.remove(0);
            }
        }


        // The initial post list comes from the first entry of projectlists. A project with no
        // posts gets an empty adapter and leaves currentPosts unset, which makes sure() ask for a
        // post.
        if (projectlists.get(0).posts_list != null) {
            mPostnviteAdapter = new PostnviteAdapter(projectlists.get(0).posts_list);
            if (!isSelectAll) {
                PostsListBean item1 = mPostnviteAdapter.getItem(0);
                if (item1 != null && item1.posts_id == 0) {
                    mPostnviteAdapter.remove(0);
                }
            }
            // The first post is preselected and stored so that sure() can report a choice even if
            // the user taps nothing.
            mPostnviteAdapter.setSelect(0);
            currentPosts = mPostnviteAdapter.getItem(0);
        } else {
            mPostnviteAdapter = new PostnviteAdapter(new ArrayList<>());
        }
        postlistV.setAdapter(mPostnviteAdapter);
        projectlistV.setAdapter(mProjectInviteAdapter);
        // The first project is likewise preselected, matching the post list shown for it.
        currentProject = mProjectInviteAdapter.getItem(0);
        mProjectInviteAdapter.setCurrentItem(0);
        // A project tap swaps in that project's posts, applies the same id-0 rule as above, and
        // reselects the first post. For example, in select-all mode posts [12, 15] become [0, 12,
        // 15], and currentPosts becomes the id-0 entry.
        mProjectInviteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mProjectInviteAdapter.setCurrentItem(position);
                currentProject=mProjectInviteAdapter.getItem(position);
                mPostnviteAdapter.setNewData(currentProject.posts_list);
                if (isSelectAll) {
                    PostsListBean item = mPostnviteAdapter.getItem(0);
                    if (item != null && item.posts_id != 0) {
                        PostsListBean bean = new PostsListBean();
                        bean.posts_id = 0;
                        bean.posts_name = "不限";
                        mPostnviteAdapter.addData(0,bean);
                    }
                } else {
                    PostsListBean item = mPostnviteAdapter.getItem(0);
                    if (item != null && item.posts_id == 0) {
                        mPostnviteAdapter.remove(0);
                    }
                }
                mPostnviteAdapter.setSelect(0);

                currentPosts=mPostnviteAdapter.getItem(0);
            }

        });

        // A post tap only moves the highlight and currentPosts; the project stays as chosen.
        mPostnviteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPostnviteAdapter.setSelect(position);
                currentPosts=mPostnviteAdapter.getItem(position);
            }
        });
    }

    /**
     * With projects loaded and projectid at -1, the callback and mode are stored before
     * super.show() so that onViewCreated sees them. A pending failure id takes priority over the
     * list, and an empty list leads to the publish prompt; in neither case is the sheet shown.
     */
    public void show(FragmentManager manager, String tag, boolean isSelectAll, OnSelectJobCallBack onSelectTypeCall) {
        if (projectlists != null && projectlists.size() > 0) {
            if (projectid != -1) {
                showFailDialog(projectid);
            } else {
                this.onSelectTypeCall = onSelectTypeCall;
                this.isSelectAll=isSelectAll;
                super.show(manager, tag);
            }
        } else {
            showDialog();
        }
    }

    @OnClick(R.id.commit)
    public void commitView(View view) {
                sure();
    }






    /**
     * The callback fires only when both a project and a post are set; otherwise a toast names the
     * missing choice.
     */
    public void  sure(){
        if (onSelectTypeCall != null) {
            if(currentProject!=null){
                if (currentPosts!=null) {
                    onSelectTypeCall.selectJob(currentProject,currentPosts);
                }else {
                    ToastUtil.showShortToast("请选择职位");
                }
            }else {
                ToastUtil.showShortToast("请选择项目");
            }

        }else {

            Log.i("弹窗","邀约对象为空");
        }
        // Dismisses in every branch, including after a toast, so a missing choice closes the sheet
        // as well.
        dismiss();

    }

    public interface OnSelectJobCallBack {
        void selectJob(ProjectListBean projectBean, PostsListBean postsBean);
    }
}
