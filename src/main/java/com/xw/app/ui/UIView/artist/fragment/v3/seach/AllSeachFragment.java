/*
 * Runs one keyword search and shows its position, project and company results on a single page,
 * each group with its own list and an "all" button that shows the group's total. setViewData hides
 * the result area, builds the three adapters and sends the first request, and setKetWordStr stores
 * a new keyword and sends it again. Each response replaces the previous lists through setNewData.
 * Tapping an item opens a detail screen; project taps and non-urgent position taps go through
 * ProjectClickLimitControl first. The "all" buttons pass a tab index to the ClickItmeCallBack so
 * the parent pager can change page.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.seach;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.CompanyInfoV2Bean;
import com.xw.app.bean.UIbean.v3artist.SearchCompanyBean;
import com.xw.app.bean.UIbean.v3artist.SearchPostsBean;
import com.xw.app.bean.UIbean.v3artist.SearchProjectBean;
import com.xw.app.bean.UIbean.v3artist.V3ProjectItem;
import com.xw.app.bean.UIbean.v3artist.V3UrgentPostionItemBean;
import com.xw.app.bean.UIbean.v3common.SearchJobBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.callback.ClickItmeCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.artist.activity.v3.V3ArtorProjectDetails;
import com.xw.app.ui.UIView.artist.activity.v3.V3CompanyDetailsActivity;
import com.xw.app.ui.UIView.artist.adapter.v3.V3ProjectAdpter;
import com.xw.app.ui.UIView.artist.adapter.v3.V3SeachCompanyAdapter;
import com.xw.app.ui.UIView.artist.adapter.v3.V3UrgentPostionAdapter;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.actorControl.ProjectClickLimitControl;
import com.xw.app.ui.myview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllSeachFragment extends BaseFragment {
    @BindView(R.id.scroll_layout)
    public NestedScrollView scroll_layout;
    @BindView(R.id.company_list_view)
    public MyRecyclerView company_list_view;
    @BindView(R.id.project_list_view)
    public MyRecyclerView project_list_view;
    @BindView(R.id.postion_list_view)
    public MyRecyclerView postion_list_view;


    @BindView(R.id.allcompany_btn)
    public TextView allcompany_btn;

    @BindView(R.id.allproject_btn)
    public TextView allproject_btn;

    @BindView(R.id.allpostion_btn)
    public TextView allpostion_btn;

    @BindView(R.id.empatyview)
    public LinearLayout empatyview;


    /**
     * Keyword sent to searchJob on every request; it comes from the two-argument constructor or
     * from setKetWordStr.
     */
    public String ketWordStr = "";
    /**
     * Receives tab indexes from the "all" buttons; it is null when the no-argument constructor is
     * used, so onClickBtn checks it before each call.
     */
    public ClickItmeCallBack mClickItmeCallBack;

    public V3SeachCompanyAdapter mV3SeachCompanyAdapter;
    public V3ProjectAdpter mV3ProjectAdpter;
    public V3UrgentPostionAdapter mV3UrgentPostionAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.v3_fragment_all_seach;
    }

    @Override
    public void setViewData(View view) {
        // The result area stays invisible until addData makes it visible; a failed request or a
        // null body leaves it hidden and shows only the empty view.
        scroll_layout.setVisibility(View.INVISIBLE);
        // The adapters must exist before getData runs, because the response handler calls
        // setNewData on all three.
        initListView();
        getData();
    }


    public AllSeachFragment() {
    }

    /**
     * MainSeachFragment uses this constructor and passes itself as the callback, so the "all"
     * buttons can switch its pager.
     */
    public AllSeachFragment(ClickItmeCallBack mClickItmeCallBack, String ketWordStr) {
        this.mClickItmeCallBack = mClickItmeCallBack;
        this.ketWordStr = ketWordStr;
    }

    /**
     * Each list gets a vertical LinearLayoutManager and an empty adapter; rows arrive later
     * through setNewData.
     */
    private void initListView() {
        company_list_view.setLayoutManager(new LinearLayoutManager(getContext()));
        project_list_view.setLayoutManager(new LinearLayoutManager(getContext()));
        postion_list_view.setLayoutManager(new LinearLayoutManager(getContext()));

        mV3UrgentPostionAdapter = new V3UrgentPostionAdapter(new ArrayList<>());
        mV3ProjectAdpter = new V3ProjectAdpter(new ArrayList<>());
        mV3SeachCompanyAdapter = new V3SeachCompanyAdapter(new ArrayList<>());

        company_list_view.setAdapter(mV3SeachCompanyAdapter);
        project_list_view.setAdapter(mV3ProjectAdpter);
        postion_list_view.setAdapter(mV3UrgentPostionAdapter);
        // A company tap opens the company detail screen and passes the row's ent_id as the
        // "ent_id" extra.
        mV3SeachCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), V3CompanyDetailsActivity.class);
                intent.putExtra("ent_id", mV3SeachCompanyAdapter.getItem(position).ent_id);
                startActivity(intent);
            }
        });

        // A project tap does not open details directly: the screen opens only from the onAllowLook
        // callback, using the project id that ProjectClickLimitControl passes back.
        mV3ProjectAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int project_id = mV3ProjectAdpter.getItem(position).project_id;
                // The host activity must be a BaseActivity, or this cast throws
                // ClassCastException.
                ProjectClickLimitControl.isActorAllowLookProject(((BaseActivity) getActivity()), project_id, new AllowLookCallBack() {
                    @Override
                    public void onAllowLook(int project_id) {
                        Intent intent = new Intent(getContext(), V3ArtorProjectDetails.class);
                        intent.putExtra("project_id", project_id);
                        startActivity(intent);
                    }
                });
            }
        });

        mV3UrgentPostionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read once into a local so both branches and the anonymous callback can
                // use it.
                int id = mV3UrgentPostionAdapter.getItem(position).posts_id;
                // If is_urgent is 1, the detail screen opens at once; any other value runs the
                // project check first. For example, posts_id 7, is_urgent 0, project_id 3 runs the
                // check for project 3, and if it allows, post 7 opens.
                if (mV3UrgentPostionAdapter.getItem(position).is_urgent == 1) {
                    Intent intent = new Intent(getContext(), PositionDetailActivity.class);
                    intent.putExtra("posts_id", id);
                    ContextCompat.startActivity(getContext(), intent, null);
                } else {
                    ProjectClickLimitControl.isActorAllowLookProject(((BaseActivity) getActivity()), mV3UrgentPostionAdapter.getItem(position).project_id, new AllowLookCallBack() {
                        @Override
                        public void onAllowLook(int project_id) {
                            Intent intent = new Intent(getContext(), PositionDetailActivity.class);
                            intent.putExtra("posts_id", id);
                            ContextCompat.startActivity(getContext(), intent, null);
                        }
                    });
                }

            }
        });
    }


    // Switches the parent's pager to the matching tab (1 company, 2 project, 3 position)
    @OnClick({R.id.allcompany_btn, R.id.allproject_btn, R.id.allpostion_btn})
    public void onClickBtn(View view) {
        // These indexes match the page order in MainSeachFragment, where index 0 is this combined
        // page.
        switch (view.getId()) {
            case R.id.allcompany_btn:
                if (mClickItmeCallBack != null) {
                    mClickItmeCallBack.onClickItem(1);
                }
                break;
            case R.id.allproject_btn:
                if (mClickItmeCallBack != null) {
                    mClickItmeCallBack.onClickItem(2);
                }
                break;
            case R.id.allpostion_btn:
                if (mClickItmeCallBack != null) {
                    mClickItmeCallBack.onClickItem(3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * MainSeachFragment calls this when the keyword changes; every call sends a new request, and
     * addData resets all three lists.
     */
    public void setKetWordStr(String ketWordStr) {
        this.ketWordStr = ketWordStr;

        getData();

    }


    /**
     * One request returns all three groups. A non-success code from the server, or a null body,
     * leads to showEmpty. The cast to BaseActivity is needed by MyCustomCallback.
     */
    private void getData() {
        HttpRequest.getInstance().getV3Serves().searchJob(ketWordStr)
                .enqueue(new MyCustomCallback<SearchJobBean>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                        showEmpty();
                    }

                    @Override
                    public void onSuccessful(HttpRusult rusult, SearchJobBean bean) {
                        if (bean != null) {
                            addData(bean);
                        } else {
                            showEmpty();
                        }
                    }
                });
    }

    private void addData(SearchJobBean bean) {

        // The empty view is hidden first because an earlier response may have shown it; the total
        // check at the end shows it again when needed.
        empatyview.setVisibility(View.GONE);
        scroll_layout.setVisibility(View.VISIBLE);
        //职位数据
        if (bean.posts != null && bean.posts.list != null && bean.posts.list.size() > 0) {
            // A group is shown only when its list is non-null and not empty. Its button shows the
            // server's total, not the number of rows listed here.
            mV3UrgentPostionAdapter.setNewData(bean.posts.list);
            allpostion_btn.setText("全部职位（" + bean.posts.total + "）");
            allpostion_btn.setVisibility(View.VISIBLE);
        } else {
            // An empty group gets an empty list, so rows from the previous keyword do not stay on
            // screen.
            mV3UrgentPostionAdapter.setNewData(new ArrayList<>());
            allpostion_btn.setVisibility(View.GONE);
        }

        if (bean.project != null && bean.project.list != null && bean.project.list.size() > 0) {
            mV3ProjectAdpter.setNewData(bean.project.list);
            allproject_btn.setText("全部项目（" + bean.project.total + "）");
            allproject_btn.setVisibility(View.VISIBLE);
        } else {
            mV3ProjectAdpter.setNewData(new ArrayList<>());
            allproject_btn.setVisibility(View.GONE);

        }
        if (bean.enterprise != null && bean.enterprise.list != null && bean.enterprise.list.size() > 0) {
            mV3SeachCompanyAdapter.setNewData(bean.enterprise.list);
            allcompany_btn.setText("全部公司（" + bean.enterprise.total + "）");
            allcompany_btn.setVisibility(View.VISIBLE);
        } else {
            mV3SeachCompanyAdapter.setNewData(new ArrayList<>());
            allcompany_btn.setVisibility(View.GONE);
        }

        // This check uses totals, not list sizes. For example, posts.total 0, project null and
        // enterprise.total 0 call showEmpty. The scroll area was already made visible above and is
        // left visible here.
        if((bean.posts == null || bean.posts.total==0) && (bean.project == null || bean.project.total==0)
                && (bean.enterprise == null || bean.enterprise.total==0)){
            showEmpty();
        }
    }




    /**
     * Only the empty view changes here; the lists and the scroll area are left as they are.
     */
    private void showEmpty(){
        empatyview.setVisibility(View.VISIBLE);

    }
}
