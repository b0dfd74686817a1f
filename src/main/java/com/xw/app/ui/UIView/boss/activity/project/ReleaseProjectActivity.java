/*
 * Hosts the form for publishing a project: a RecyclerView whose first item is the project info
 * page and whose later items are position pages, added through a footer button. The form data
 * lives in the ReleaseProjectModel singleton, which gets a fresh bean when the list is set up and
 * is cleared in onDestroy. SendProjectInfoUtils sends or saves that data, and LoadProjectUtils
 * fills the list from drafts or history. Child views ask the activity to open pickers for an
 * address, skills or images; each request stores one callback that onActivityResult later calls
 * with the result. The "ProjectsItemBean" extra decides between a new project, a loaded draft and
 * editing an existing project.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.LocationBean;
import com.xw.app.bean.UIbean.v2bossbean.ProjectsItemBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.ReleaseProjectItemBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.MySkillActivity;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.base.releasePorject.ReleasePostionView;
import com.xw.app.ui.UIView.base.releasePorject.ReleaseProjectView;
import com.xw.app.ui.UIView.boss.activity.settings.SelectLocationActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.ReleaseProjectAdpter;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.release.LoadProjectUtils;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.release.ReleaseProjectModel;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.release.SendProjectInfoUtils;
import com.xw.app.ui.myview.viewUtils.DialogComfriUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布项目页
 */
@Deprecated
public class ReleaseProjectActivity extends BaseTitleActivity {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.save_btn)
    public Button save_btn;
    @BindView(R.id.relese_btn)
    public Button relese_btn;
    public TextView mTitle;
    public ReleaseProjectAdpter mReleaseProjectAdpter;
    /**
     * Static and public, so the value is shared by every instance and other classes can read it;
     * it is set true only in the edit branch of editProjectNoPostion.
     */
    public static boolean isEditProject;//判断是否是编辑项目
    /**
     * Set only in edit mode, from the "isEidt" extra, which counts as true when the extra is
     * absent.
     */
    public static boolean isEditProjectInfo;//判断编辑是保存项目基础信息
    public SendProjectInfoUtils mSendProjectInfoUtils;
    public LoadProjectUtils mLoadProjectUtils;

    @Override
    public int setLayoutId() {
        return R.layout.activity_release_project;
    }

    @Override
    public void initTitleViewFinish(ImageView publictitlebacklay,
                                    TextView titleName,
                                    LinearLayout otherLayout) {
        titleName.setText("发布新项目");
        final TextView textView = getRightTextView("项目记录", otherLayout);
        this.mTitle = titleName;
        textView.setVisibility(View.VISIBLE);

        mLoadProjectUtils = new LoadProjectUtils(this);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载草稿和历史
                mLoadProjectUtils.onHistoryProject(new LoadProjectUtils.OnLoadProjectCallBack() {
                    @Override
                    public void onFinsh(List<ReleaseProjectItemBean> list) {

                        loadProjectData(list);
                    }
                });
            }
        });
        // Order matters here: the adapter built in initReceyview must exist before the draft or
        // edit loads started by editProjectNoPostion deliver their data, and both flags are reset
        // before the intent is read.
        initReceyview();
        isEditProject = false;
        isEditProjectInfo = false;
        mSendProjectInfoUtils = new SendProjectInfoUtils(this);
        editProjectNoPostion(textView);
    }

    /**
     * Picks the mode from the "ProjectsItemBean" extra. With no item, the blank new-project form
     * stays. With project_status -1, that draft is loaded into the list. Any other status switches
     * to editing: the records link and the save button are hidden, the title and release button
     * are relabelled, and only the project info is fetched.
     */
    private void editProjectNoPostion(TextView textView) {
        if (getIntent() != null) {
            ProjectsItemBean item = (ProjectsItemBean) getIntent().getSerializableExtra("ProjectsItemBean");
            if (item != null) {
                if (item.project_status == -1) {
                    loadProject(item.project_id, item.project_draft_id);
                } else {
                    isEditProjectInfo = getIntent().getBooleanExtra("isEidt", true);
                    textView.setVisibility(View.GONE);
                    isEditProject = true;
                    mTitle.setText("编辑项目");
                    save_btn.setVisibility(View.GONE);
                    relese_btn.setText("发布");
                    getEditProjectDetailsInfo(item.project_id);
                }

            }
        }
    }

    /**
     * 获取项目详情
     */
    private void getEditProjectDetailsInfo(int project_id) {
        HttpRequest.getInstance().getService().getProjectSimpleInfo(project_id)
                .enqueue(new MyCustomCallback<SaveProjectBean>() {
                    @Override
                    public void onSuccessful(HttpRusult response, SaveProjectBean data) {
                        if (data != null) {
                            // posts_list is dropped before storing, so the model holds only the
                            // project's own info and the list shows the single info page.
                            data.posts_list = null;
                            ReleaseProjectModel.getInstance().setProjectNewInfo(data);
                            List<ReleaseProjectItemBean> list = new ArrayList<>();
                            ReleaseProjectItemBean releaseProjectItemBean2 = new ReleaseProjectItemBean();
                            releaseProjectItemBean2.titleStr = "项目信息";
                            list.add(releaseProjectItemBean2);
                            mReleaseProjectAdpter.setNewData(list);
                            // Removing the footer takes away the add-position button, so no
                            // positions can be added while editing.
                            mReleaseProjectAdpter.removeAllFooterView();
                            mReleaseProjectAdpter.notifyDataSetChanged();
                        }

                    }
                });

    }

    /**
     * Starts the form with one project info item and attaches the footer that holds the
     * add-position button.
     */
    private void initReceyview() {
        List<ReleaseProjectItemBean> list = new ArrayList<>();
        ReleaseProjectItemBean releaseProjectItemBean2 = new ReleaseProjectItemBean();
        releaseProjectItemBean2.titleStr = "项目信息";
        list.add(releaseProjectItemBean2);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);


        mReleaseProjectAdpter = new ReleaseProjectAdpter(this, list);

        View addview = addFooterView();
        mReleaseProjectAdpter.addFooterView(addview);

        mRecyclerView.setAdapter(mReleaseProjectAdpter);

        // Gives the shared model a new save bean; onDestroy clears it again, so this state lasts
        // as long as the screen does.
        ReleaseProjectModel.getInstance().CreadNewSaveBean();

    }

    //加载草稿
    private void loadProject(int projectId, int draft_id) {
        mLoadProjectUtils.loadDafutProject(projectId, draft_id, new LoadProjectUtils.OnLoadProjectCallBack() {
            @Override
            public void onFinsh(List<ReleaseProjectItemBean> list) {
                loadProjectData(list);
            }
        });
    }

    /**
     * Shared by the history link and the draft load; it replaces the whole list with the loaded
     * pages.
     */
    private void loadProjectData(List<ReleaseProjectItemBean> list) {
        mReleaseProjectAdpter.setNewData(list);
        mReleaseProjectAdpter.notifyDataSetChanged();
    }

    public ReleaseProjectView.OnChooseAddressCallBack mmOnChooseAddressCallBack;

    /**
     * Only one address request is pending at a time: each call overwrites the callback field,
     * which is read back when request 0x5001 returns.
     */
    public void chooseAddress(ReleaseProjectView.OnChooseAddressCallBack onChooseAddressCallBack) {
        this.mmOnChooseAddressCallBack = onChooseAddressCallBack;
        Intent intent = new Intent(this, SelectLocationActivity.class);
        ActivityCompat.startActivityForResult(this, intent, 0x5001, null);
    }

    public ReleasePostionView.OnChoosePostionSkillCallBack mOnChoosePostionSkillCallBack;

    /**
     * Opens the skill picker with request code 0x411, preselects tagId when it is non-empty and
     * limits the choice to 5. The result comes back as the "tags" and "ids" strings.
     */
    public void choosePostionSkill(String tagId, ReleasePostionView.OnChoosePostionSkillCallBack onChoosePostionSkillCallBack) {
        this.mOnChoosePostionSkillCallBack = onChoosePostionSkillCallBack;
        Intent intent = new Intent(this, MySkillActivity.class);
        if (MyTextUtis.isTextNotNull(tagId)) {
            //存在
            intent.putExtra("tagIds", tagId);
        }
        intent.putExtra("maxcount", 5);
        startActivityForResult(intent, 0x411);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location results are matched on SelectLocationActivity's own result code, not on
        // RESULT_OK.
        if (0x5001 == requestCode && SelectLocationActivity.RESULT_CODE == resultCode) {
            LocationBean mLocationBean = data.getParcelableExtra("location");
            if (mLocationBean != null) {

                Log.i("mLocationBean", "mLocationBean:收到");
                // Address and title are blanked when they only repeat the province, city or
                // district, so that part does not appear twice in the joined string. For example,
                // province A, city B, district C, address C and title D give an empty address, and
                // addr is getPronveName(A) followed by B, C and D.
                if (mLocationBean.getAddress().equals(mLocationBean.getProvince()) ||
                        mLocationBean.getAddress().equals(mLocationBean.getCity()) ||
                        mLocationBean.getAddress().equals(mLocationBean.getDistrict())) {
                    mLocationBean.setAddress("");
                }
                if (mLocationBean.getTitle().equals(mLocationBean.getProvince()) ||
                        mLocationBean.getTitle().equals(mLocationBean.getCity()) ||
                        mLocationBean.getTitle().equals(mLocationBean.getDistrict())) {
                    mLocationBean.setTitle("");
                }
                String addr = MyTextUtis.getPronveName(mLocationBean.getProvince()) +
                        mLocationBean.getCity() + mLocationBean.getDistrict() +
                        mLocationBean.getAddress() + mLocationBean.getTitle();
                if (mmOnChooseAddressCallBack != null)
                    mmOnChooseAddressCallBack.finish(mLocationBean, addr);
            }

        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<String> urllist = ImageChooseUtils.getMoreImgPath(PictureSelector.obtainMultipleResult(data));
            // urllist holds the local paths of the picked images and goes to the callback stored
            // by onChooseImg.
            if (mOnChooseImgCallBack != null) {
                mOnChooseImgCallBack.finish(urllist);
            }

        } else if (resultCode == RESULT_OK && requestCode == 0x411) {
            String tagNames = data.getStringExtra("tags");
            String tagIds = data.getStringExtra("ids");
            showLog("datast:" + tagNames + ",tagIds:" + tagIds);
            if (mOnChoosePostionSkillCallBack != null) {
                mOnChoosePostionSkillCallBack.onFinish(tagNames, tagIds);
            }
        }
    }


    /**
     * A new position page is added only when the currently expanded page reports that it is saved.
     * Otherwise a dialog asks the user to finish the current page first.
     */
    private TextView.OnClickListener footerListen = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (mReleaseProjectAdpter.isExpanPageSave()) {
                int pos = mReleaseProjectAdpter.getExpanPage();
                if (pos != -1) {
                    ReleaseProjectItemBean releaseProjectItemBean2 =
                            mReleaseProjectAdpter.getData().get(pos);
                    // Marks the expanded page as saved and refreshes only that row before the new
                    // page is added.
                    releaseProjectItemBean2.isSave = true;
                    mReleaseProjectAdpter.setData(pos, releaseProjectItemBean2);
                    mReleaseProjectAdpter.notifyItemChanged(pos);
                }
                //添加职位
                int addPos = mReleaseProjectAdpter.getItemCount() - 1;
                // When the item count includes the one footer, count minus one is the index the
                // new page takes after addData. For example, the info page plus the footer give a
                // count of 2, so addPos is 1, the page is titled "职位1" and index 1 is expanded.
                ReleaseProjectItemBean releaseProjectItemBean3 =
                        new ReleaseProjectItemBean();
                releaseProjectItemBean3.titleStr = "职位" + addPos;
                mReleaseProjectAdpter.addData(releaseProjectItemBean3);
                mReleaseProjectAdpter.setExpanPage(addPos);

                // Scrolls 200 ms later through a Handler on the current thread. With more than two
                // items it scrolls to the item just above the last one, which is the new page when
                // the footer is last; otherwise it scrolls to the top.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mReleaseProjectAdpter.getItemCount() > 2) {
                            mRecyclerView.scrollToPosition(mReleaseProjectAdpter.getItemCount() - 2);
                        } else {
                            mRecyclerView.scrollToPosition(0);
                        }

                    }
                }, 200);


            } else {
                showComfireDialog();

            }


        }
    };


    /**
     * Inflates the footer row and connects its add-position text to footerListen.
     */
    private View addFooterView() {
        View view_item = View.inflate(this, R.layout.releaseproject_footer_layout, null);
        TextView add_layout = view_item.findViewById(R.id.addpostion);
        add_layout.setOnClickListener(footerListen);
        return view_item;
    }

    //发布项目
    @OnClick(R.id.relese_btn)
    public void onReleaseProject(View view) {
        //先确保上一个页面的信息
        if (mReleaseProjectAdpter.isExpanPageSave()) {
            // Nothing is sent unless the expanded page is saved. In edit mode the edited info goes
            // through onSaveProject; otherwise the project is sent with false, where the save
            // button passes true.
            if (isEditProject) {
                mSendProjectInfoUtils.onSaveProject();
            } else {
                mSendProjectInfoUtils.onSendProjectDataSer(false);
            }

        }
    }

    //保存项目
    @OnClick(R.id.save_btn)
    public void onSaveProject(View view) {
        // Unlike release, saving sends without checking whether the expanded page is saved.
        mSendProjectInfoUtils.onSendProjectDataSer(true);

    }


    private void showComfireDialog() {
        DialogComfriUtils.getInstance().showDialog(this,
                "请先填写完当前页面信息", "知道了", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the model bean that initReceyview created, so the shared state ends with this
        // screen.
        ReleaseProjectModel.getInstance().clearSaveBean();
    }

    public ReleaseProjectView.OnChooseImgCallBack mOnChooseImgCallBack;

    /**
     * needcount is how many more images may be picked. Zero or less shows a toast and keeps the
     * previous callback. Otherwise the picker opens, and its result returns as
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void onChooseImg(int needcount, ReleaseProjectView.OnChooseImgCallBack onChooseImgCallBack) {
        if (needcount <= 0) {
            ToastUtil.showShortToast("您已经到极限了。");
            return;
        }
        this.mOnChooseImgCallBack = onChooseImgCallBack;
        ImageChooseUtils.ImgeMoreChoose(this, needcount);
    }

    public void setUploadImgLoaclPath(List<String> localPath) {
        mSendProjectInfoUtils.setUploadImgLoaclPath(localPath);
    }
}
