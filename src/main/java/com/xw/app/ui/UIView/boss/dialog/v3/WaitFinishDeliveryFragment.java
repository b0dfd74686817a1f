/*
 * Shows a bottom dialog that lists items waiting for delivery for one project and post, starting
 * from a list supplied by the caller and appending further pages fetched from the server. Callers
 * open it through onShow, which stores the ids and the initial list so that onViewCreated can
 * build the adapter from them. Only load-more is enabled: each load-more calls getData, which
 * appends the returned page to the same adapter.
 */
package com.xw.app.ui.UIView.boss.dialog.v3;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.WaitFinishBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.WaitFinishDeliveryAdapter;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WaitFinishDeliveryFragment extends BaseBottomDialogFragment {
    @BindView(R.id.rechargeview)
    public RecyclerView rechargeview;
    public WaitFinishDeliveryAdapter mWaitFinishDeliveryAdapter;
    @BindView(R.id.refresh_project_manager_list)
    public SmartRefreshLayout refreshProjectManagerList;
    public List<WaitFinishBean> minitlist = new ArrayList<>();
    public int projectid = 0;
    public int postid = 0;
    /** 页数 */
    public int page_num = 1;

    /**
     * @Title: getData
     * @Description: 获取数据
     */
    private void getData() {
        // Computed before the call so the callback stores the page it actually asked for; with
        // page_num 3 this requests page 4 and sets page_num to 4 on success.
        final int nextPage = page_num + 1;
        HttpRequest.getInstance().getV3Serves().waitFinishDelivery(projectid,postid,nextPage).enqueue(new MyCustomCallback<List<WaitFinishBean>>(refreshProjectManagerList) {

            @Override
            public void onSuccessful(HttpRusult rusult, List<WaitFinishBean> result) {
                // Advances even when the page is empty, so the next load-more asks for the
                // following page instead of the same one.
                page_num = nextPage;
                // A null or empty page adds nothing, and the adapter check skips a response that
                // arrives before onViewCreated has created it.
                if(result!=null&& result.size()>0){
                    if(mWaitFinishDeliveryAdapter!=null){
                        mWaitFinishDeliveryAdapter.addData(result);
                    }
                }
            }


        });
    }


    /**
     * Use this instead of show, so the ids and list are set before onViewCreated reads them; the
     * caller's list becomes the adapter's initial data.
     */
    public void onShow(FragmentManager fragmentManager,int projectid,int post_id,List<WaitFinishBean> minitlist) {
        this.minitlist = minitlist;
        this.projectid = projectid;
        this.postid = post_id;
        super.show(fragmentManager, "onViewCreated");


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        rechargeview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without onShow, minitlist is still the empty list from the field initializer.
        mWaitFinishDeliveryAdapter = new WaitFinishDeliveryAdapter(minitlist);
        rechargeview.setAdapter(mWaitFinishDeliveryAdapter);
        // Gives the adapter a reference back to this dialog.
        mWaitFinishDeliveryAdapter.setWaitFinishDeliveryFragment(this);
        refreshProjectManagerList.setEnableRefresh(false);
        refreshProjectManagerList.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The next page is requested and page_num advances only on success, so the first
                // load-more asks for page 2 while page_num starts at 1.
                getData();
            }
        });
        // Half the screen height plus 30 dp; on a 2000 px screen at density 3 this gives 1000 + 90
        // = 1090 px.
        setViewHeight(DensityUtil.getScreenHeight(getContext()) / 2 + DensityUtil.dp2PxInt(getContext(), 30.0F));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_waitfinish_layout;
    }


}
