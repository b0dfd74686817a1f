/*
 * Paged project list. initListView sets up the RecyclerView, the adapter and the pull-to-refresh
 * and load-more callbacks, then asks for the first page. getData requests page page_num. On code
 * 200 it shows two totals from the response in the header and appends the parsed project_list
 * entries to the adapter. On a non-200 code it shows the server message and steps page_num back,
 * so the next load-more asks for the same page again. Refresh clears the list and restarts from
 * page 1.
 */
package com.xw.app.ui.UIView.common.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.QTProjectbean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.QTProjectAdapter;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QTProjectActivity extends BaseTitleActivity {

    @BindView(R.id.munintvate)
    public TextView munintvate;
    @BindView(R.id.munproject)
    public TextView munproject;
    @BindView(R.id.listview)
    public RecyclerView mRecyclerView;
    public QTProjectAdapter mQTProjectAdapter;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    /**
     * One-based number of the page getData asks for next.
     */
    public int page_num=1;
    @Override
    public int setLayoutId() {
        return R.layout.activity_qtproject;
    }

    @Override
    public void initTitleViewFinish(ImageView Back, TextView titleText, LinearLayout containters) {
        titleText.setText("我的项目");
        initListView();
    }

    private void initListView() {

        List<QTProjectbean> job_bean = new ArrayList<>();
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutmanager);
        mQTProjectAdapter = new QTProjectAdapter(job_bean);
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before fetching, so getData asks for the following page.
                page_num++;
                getData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // getData only ever appends, so the old rows are cleared here and the page reset
                // before page 1 is fetched again.
                mQTProjectAdapter.setNewData(new ArrayList<QTProjectbean>());
                page_num=1;
                getData();
            }
        });
        mQTProjectAdapter.setEmptyView(new MyEmptyView(this, mQTProjectAdapter, R.mipmap.error_not_key, "暂无数据", null, null).getMainView());
        mRecyclerView.setAdapter(mQTProjectAdapter);
        mQTProjectAdapter.openLoadAnimation();
        mQTProjectAdapter.setEnableLoadMore(true);
        getData();
    }
    private void getData() {

        // Shared by the first load, refresh and load-more. Only onSuccessful is handled in this
        // callback.
        HttpRequest.getInstance().getService().getCalculateProjectList(page_num).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object o) {
                // Both indicators are stopped whatever gesture started the request, because the
                // callback does not know which one did.
                refreshLookingList.finishLoadMore();
                refreshLookingList.finishRefresh();
                if (rusult.code==200){
                    //项目加数据
                    String project=null;
                    try {
                        JSONObject jsonObject=new JSONObject(rusult.data);
                        // If parsing the data string throws, project stays null and the header
                        // totals are not updated.
                        project= jsonObject.optString("project_list");
                        int numprojectTop=jsonObject.optInt("toal_project_num");
                        int numpeoject=jsonObject.optInt("toal_project_effective_num");
                        munintvate.setText(numprojectTop+"");
                        munproject.setText(numpeoject+"");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The page is rolled back on a parse failure. For example, load-more
                        // raises page_num from 2 to 3, the failure returns it to 2, and the next
                        // load-more asks for page 3 again.
                        if (page_num>1){
                            page_num--;
                        }
                    }
                    if (!MyTextUtis.isTextNotNull(project)){
                        return;
                    }
                    // TypeToken keeps the generic element type, so Gson builds QTProjectbean
                    // objects and not raw maps.
                    Type type = new TypeToken<List<QTProjectbean> >() {}.getType();
                    Gson gson=new Gson();
                    List<QTProjectbean> newData=gson.fromJson(project, type);
                    // An empty page is treated as the end of the list. Load-more stays off until a
                    // later response brings items.
                    if (newData.size()>0){
                        mQTProjectAdapter.addData(newData);
                        refreshLookingList.setEnableLoadMore(true);
                    }else {
                        refreshLookingList.setEnableLoadMore(false);
                    }
                }else {
                    ToastUtil.showShortToast(rusult.message);
                    if (page_num>1){
                        page_num--;
                    }
                }
            }
        });
    }
}
