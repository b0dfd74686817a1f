/*
 * Shows a uid's video works as a list inside pager page 2, reusing the image list's layout with
 * its own empty-state text. setViewData shows the empty panel and calls getData. getData requests
 * works for uid with argument "2", parses the JSON list with Gson and passes it to setView. A
 * non-empty list gets a new VideosListApdater, while an empty or null one keeps the empty panel.
 * Tapping a row starts VideoPlayActivity with that row's file path and summary as extras.
 */
package com.xw.app.ui.UIView.boss.fragment.actorfragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.WorkBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.adapter.VideosListApdater;
import com.xw.app.ui.UIView.common.activity.VideoPlayActivity;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.ui.myview.MyViewPage;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.lang.reflect.Type;
import java.util.List;

public class VideoFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.recyclerview)
    public MyRecyclerView mRecyclerView;
    public VideosListApdater mVideosListApdater;
    @BindView(R.id.nullemty)
    public LinearLayout nullemty;
    @BindView(R.id.showtip)
    public TextView showtip;
    /**
     * Index given to viewpage.setObjectForPosition together with the root view.
     */
    public int position = 2;
    public MyViewPage viewpage;
    public String uid;


    public VideoFragment(MyViewPage viewpage, String uid) {
        this.viewpage = viewpage;
        this.uid = uid;
    }

    @Override
    public int setLayoutId() {
        // Same layout as ImagsFragment, so the three bound ids resolve the same way there.
        return R.layout.imagefragmentlayout;
    }

    @Override
    public void setViewData(final View view) {
        showtip.setText("该艺人还没有上传视频");
        viewpage.setObjectForPosition(view, position);
        nullemty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        getData(view);
    }

    private void getData(final View view) {
        HttpRequest.getInstance().getService().getBossWorksByUid(uid, "2").enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object object) {

                // Non-200 responses show the server's message as a toast and keep the empty panel.
                if (rusult.code == 200) {
                    Type dataTtype = new TypeToken<List<WorkBean>>() {
                    }.getType();
                    List<WorkBean> datas = new Gson().fromJson(rusult.data, dataTtype);
                    setView(datas, view);
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }

            }
        });
    }

    private void initListView(List<WorkBean> datas) {
        mVideosListApdater = new VideosListApdater(datas, getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mVideosListApdater);
        mVideosListApdater.openLoadAnimation();
        mVideosListApdater.setOnItemClickListener(this);
        // Load-more is switched off, so the list holds exactly the items from this one response.
        mVideosListApdater.setEnableLoadMore(false);
    }

    private void setView(List<WorkBean> datas, View view) {
        // Both null and empty lists fall through to the empty panel.
        if (datas != null && datas.size() > 0) {
            nullemty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            initListView(datas);
        } else {
            nullemty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        viewpage.setObjectForPosition(view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends the tapped row's file path under TYPE_KEY, its summary under TYPE_Title and true
        // under TYPE_KEY_NEED_CHAGNGE; tapping the first row passes position 0 and plays item 0's
        // file.
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        intent.putExtra("TYPE_KEY", mVideosListApdater.getItem(position).getFile_path());
        intent.putExtra("TYPE_Title", mVideosListApdater.getItem(position).getSummary());
        intent.putExtra("TYPE_KEY_NEED_CHAGNGE", true);
        startActivity(intent);
    }

}
