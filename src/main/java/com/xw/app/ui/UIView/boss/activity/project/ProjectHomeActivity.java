/*
 * Shows one project's home screen. It reads the project item from the launching Intent, builds a
 * three-page pager of online, other and draft positions, and loads project or draft details to
 * fill the header. Each detail response maps `project_status` onto flags of the shared
 * `mV3ProjectRecruitingItem`. `refreshHeader` then derives from those flags the status text,
 * whether the add-position button shows, and `isUpLevel`, which it passes to the online fragment.
 * Tab titles with counts are reloaded on every resume. Screens opened with request code 1024
 * report back through `onActivityResult`, which refreshes the visible page and the header, or
 * closes this screen on result 1011.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.ProjectPostionNumBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.ProjectAllBean;
import com.xw.app.bean.UIbean.v3boss.V3ProjectRecruitingItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewPostionActivity;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.PostionHomeDraftFragment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.ProjectHomeFragment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.v3.V3ProjectHomeFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewPageAdapter;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.ProjectStatusTextControl;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectHomeActivity extends BaseTitleActivity {
    /**
     * The view fields below are assigned by `ProjectHomeActivity_ViewBinding` from layout ids, and
     * its `unbind` sets them back to null.
     */
    @BindView(R.id.viewpage)
    public ViewPager viewpage;
    @BindView(R.id.hreadview)
    public View hreadview;
    @BindView(R.id.tv_project_title)
    public TextView tvTitle;
    @BindView(R.id.tv_project_status)
    public TextView statusTv;
    @BindView(R.id.tv_project_type)
    public TextView tv_project_type;
    @BindView(R.id.btnview)
    public LinearLayout btnview;
    @BindView(R.id.tab)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.tv_project_type_img)
    public ImageView tv_project_type_img;
    /**
     * Created in `initTitleViewFinish`; `refreshHeader` shows or hides it according to the
     * project's state.
     */
    public TextView mRightText;
    /**
     * 项目信息
     */
    public V3ProjectRecruitingItem mV3ProjectRecruitingItem;
    /**
     * 线上信息
     */
    public V3ProjectHomeFragment mProjectHomeFragmentOnline;
    /**
     * 其它
     */
    public ProjectHomeFragment mProjectHomeFragmentOther;
    /**
     * 草稿
     */
    public PostionHomeDraftFragment mPostionHomeDraftFragment;


    /**
     * Needs `mV3ProjectRecruitingItem` to be non-null. The page order is online = 0, other = 1,
     * draft = 2, and both the switch in `onActivityResult` and the tab titles in
     * `getPostNumberData` depend on it. The fragments are kept in fields so the visible one can be
     * told to refresh.
     */
    private void initViewPage() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(mProjectHomeFragmentOnline = new V3ProjectHomeFragment(mV3ProjectRecruitingItem.project_name, mV3ProjectRecruitingItem.project_id));
        fragmentList.add(mProjectHomeFragmentOther = new ProjectHomeFragment(mV3ProjectRecruitingItem.project_name, mV3ProjectRecruitingItem.project_id));
        fragmentList.add(mPostionHomeDraftFragment = new PostionHomeDraftFragment(mV3ProjectRecruitingItem.project_id));//    草稿区
        CommonViewPageAdapter adapter = new CommonViewPageAdapter(getSupportFragmentManager(), fragmentList);
        viewpage.setAdapter(adapter);
        viewpage.setCurrentItem(0);
        // With three pages, a limit of 2 keeps every fragment retained whichever page is shown, so
        // the stored fragment references stay attached to live pages.
        viewpage.setOffscreenPageLimit(2);
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_project_home;
    }

    /**
     * Reads the project item. If the item is present it builds the pager, wires the add button and
     * loads details; if it is missing the screen closes.
     */
    @Override
    public void initTitleViewFinish(ImageView leftImg, TextView titleText, LinearLayout rightLinear) {
        titleText.setText("项目主页");
        // The text passed here is replaced two lines below, so the button reads "新增职位".
        mRightText = getRightTextView("管理", rightLinear);
        mRightText.setVisibility(View.VISIBLE);
        mRightText.setText("新增职位");
        mRightText.setCompoundDrawablePadding(10);
        mRightText.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_add_postion), null, null, null);
        // The extra key must match the sender's. A Serializable of another type makes this cast
        // throw ClassCastException.
        mV3ProjectRecruitingItem = (V3ProjectRecruitingItem) getIntent().getSerializableExtra("ProjectRecruitingItem");
        if (mV3ProjectRecruitingItem != null) {
            initViewPage();
            mRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goAdd();
                }
            });
            // A positive `project_id` means a published project, so its details are fetched by id.
            // Zero or below falls back to the draft lookup by `project_draft_id`.
            if (mV3ProjectRecruitingItem.project_id > 0) {
                getProjectDetailsInfo();
            } else {
                getProjectDraftDetailsInfo();
            }
        } else {
            finish();
        }
    }

    /**
     * Both `goAdd` and the header click start their screens with request code 1024, so both
     * results arrive here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024 && resultCode == 1024) {
            showLog("页面刷新");
            // Only the page currently shown reloads its list. The tab counts are reloaded
            // separately, because `onResume` runs after this callback.
            switch (viewpage.getCurrentItem()) {
                case 0:
                    mProjectHomeFragmentOnline.refreshList();
                    break;
                case 1:
                    mProjectHomeFragmentOther.refreshList();
                    break;
                case 2:
                    mPostionHomeDraftFragment.refreshList();
                    break;
            }
            // Same choice between project details and draft details as in `initTitleViewFinish`,
            // so the header reflects whatever the returning screen changed.
            if (mV3ProjectRecruitingItem.project_id > 0) {
                getProjectDetailsInfo();
            } else {
                getProjectDraftDetailsInfo();
            }
        } else if (requestCode == 1024 && resultCode == 1011) {
            finish();
        }
    }

    /**
     * 判断该项目 是否可以进行更新等级
     */
    public boolean isUpLevel = true;

    /**
     * 刷新头部
     */
    private void refreshHeader() {
        // Resetting to true and visible first means the checks below can only take rights away.
        // For example, a project whose new response clears `is_closed` gets its button back.
        isUpLevel = true;
        mRightText.setVisibility(View.VISIBLE);
        tvTitle.setText("《" + mV3ProjectRecruitingItem.project_name + "》");
        tv_project_type.setText(ProjectTypeColorUtils.getProjectTypeText(mV3ProjectRecruitingItem.pro_cate_id));
        ProjectTypeColorUtils.setProjectTypeImg(tv_project_type_img, mV3ProjectRecruitingItem.pro_cate_parent_id);
        // The draft check comes before the compliance check. `ProjectStatusTextControl` sets the
        // status text only when neither applies.
        if (mV3ProjectRecruitingItem.project_draft_id > 0) {
            statusTv.setText("草稿");
            mRightText.setVisibility(View.GONE);
            isUpLevel = false;
        } else if (mV3ProjectRecruitingItem.is_illegal == 1) {//不合法
            mRightText.setVisibility(View.GONE);
            statusTv.setText("不合规");
            isUpLevel = false;
        } else {
            ProjectStatusTextControl.setProjectSataus(statusTv, mV3ProjectRecruitingItem);
        }
        btnview.setVisibility(View.GONE);
        // Runs after the status text is chosen, so closed or finished hides the button even when
        // the status text came from `ProjectStatusTextControl`.
        if (mV3ProjectRecruitingItem.is_closed == 1 || mV3ProjectRecruitingItem.is_finished == 1) {
            mRightText.setVisibility(View.GONE);
            isUpLevel = false;
        }
        // The listener is replaced on each refresh. It reads the item's ids when clicked, so it
        // opens details for the current values with request code 1024.
        hreadview.findViewById(R.id.clickview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProjectHomeActivity.this, ProjectDetailsActivity.class);
                intent.putExtra("projectId", mV3ProjectRecruitingItem.project_id);
                intent.putExtra("project_draft_id", mV3ProjectRecruitingItem.project_draft_id);
                ActivityCompat.startActivityForResult(ProjectHomeActivity.this, intent, 1024, null);
            }
        });
        // The header state also gates level upgrades inside the online fragment.
        if (mProjectHomeFragmentOnline != null) {
            mProjectHomeFragmentOnline.setUpLevel(isUpLevel);
        }
    }


    /**
     * 获取项目详情
     */
    private void getProjectDetailsInfo() {
        // Passes this activity to the callback. When the data is null, the item and the header
        // stay as they were.
        HttpRequest.getInstance().getService().getProjectSimpleInfo(mV3ProjectRecruitingItem.project_id).enqueue(new MyCustomCallback<ProjectAllBean>(this) {
            @Override
            public void onSuccessful(HttpRusult baseBean, ProjectAllBean data) {
                if (data != null) {
                    // The closed and finished flags are cleared first so the latest status decides
                    // them; the other flags are only ever set and keep earlier values. Unknown codes
                    // change nothing else, but the header is still redrawn.
                    mV3ProjectRecruitingItem.is_closed = 0;
                    mV3ProjectRecruitingItem.is_finished = 0;
                    // For example, status 2 sets `is_finished` to 1. `refreshHeader` then hides
                    // the add button and sets `isUpLevel` to false, and the next
                    // `getPostNumberData` labels tab 0 "已完成招募".
                    switch (data.project_status) {
                        case 1:
                            mV3ProjectRecruitingItem.is_closed = 1;
                            break;
                        case 2:
                            mV3ProjectRecruitingItem.is_finished = 1;
                            break;
                        case 3:
                        case 4:
                            mV3ProjectRecruitingItem.profile_verify_status = 1;
                            break;
                        case 5:
                            mV3ProjectRecruitingItem.profile_verify_status = 2;
                            break;
                        case 6:
                            mV3ProjectRecruitingItem.profile_verify_status = 3;
                            break;
                        case 7:
                            mV3ProjectRecruitingItem.is_illegal = 1;//不合法

                            break;
                    }
                    refreshHeader();
                }
            }
        });
    }

    /**
     * 获取草稿详情
     */
    private void getProjectDraftDetailsInfo() {
        HttpRequest.getInstance().getService().projectDraftInfo(mV3ProjectRecruitingItem.project_draft_id).enqueue(new MyCustomCallback<ProjectAllBean>(this) {
            @Override
            public void onSuccessful(HttpRusult baseBean, ProjectAllBean data) {
                if (data != null) {
                    data.posts_list = null;
                    mV3ProjectRecruitingItem.is_closed = 0;
                    mV3ProjectRecruitingItem.is_finished = 0;
                    // Same mapping from status code to item flags as in `getProjectDetailsInfo`.
                    switch (data.project_status) {
                        case 1:
                            mV3ProjectRecruitingItem.is_closed = 1;
                            break;
                        case 2:
                            mV3ProjectRecruitingItem.is_finished = 1;
                            break;
                        case 3:
                        case 4:
                            mV3ProjectRecruitingItem.profile_verify_status = 1;
                            break;
                        case 5:
                            mV3ProjectRecruitingItem.profile_verify_status = 2;
                            break;
                        case 6:
                            mV3ProjectRecruitingItem.profile_verify_status = 3;
                            break;
                        case 7:
                            mV3ProjectRecruitingItem.is_illegal = 1;//不合法
                            break;
                    }
                    refreshHeader();
                }
            }
        });
    }


    /**
     * Reloads tab counts each time the screen comes to the front, including after returning from
     * screens it launched.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPostNumberData();
    }

    /**
     * 获取职位的数量；
     */
    public void getPostNumberData() {

        // The lookup is keyed by `project_id` even when the item is a draft.
        HttpRequest.getInstance().getService().getProjectpostsNum(mV3ProjectRecruitingItem.project_id).enqueue(new MyCustomCallback<ProjectPostionNumBean>() {
            @Override
            public void onSuccessful(HttpRusult baseBean, ProjectPostionNumBean data) {
                if (data != null) {

                    // Tab 0's label depends on `is_finished`, which only the detail responses set.
                    // If counts arrive before details, the label reads "招募中" until the next
                    // resume. For example, `posts_num` 3 gives "招募中 (3)".
                    String strings1 = "招募中 (" + data.posts_num + ")";
                    if (mV3ProjectRecruitingItem.is_finished == 1) {
                        strings1 = "已完成招募 (" + data.posts_num + ")";
                    }

                    String[] strings = new String[]{strings1,
                            "其他" + " (" + data.posts_other_num + ")",
                            "草稿" + " (" + data.posts_draft_num + ")",
                    };
                    // Re-binds the tab strip to the pager with fresh titles each time. The titles
                    // are in the same order as the pages from `initViewPage`.
                    mSlidingTabLayout.setViewPager(viewpage, strings);
                }
            }
        });

    }


    /**
     * Request code 1024 routes the result to `onActivityResult`, which then refreshes the current
     * page and the header.
     */
    public void goAdd() {
        Intent intent = new Intent(ProjectHomeActivity.this, V3AddNewPostionActivity.class);
        intent.putExtra("projectId", mV3ProjectRecruitingItem.project_id);
        intent.putExtra("isPostion", true);
        ActivityCompat.startActivityForResult(ProjectHomeActivity.this, intent, 1024, null);
    }
}
