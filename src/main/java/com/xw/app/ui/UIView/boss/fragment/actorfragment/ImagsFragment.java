/*
 * Shows a uid's works as a tappable list inside a pager page, with an empty-state panel until data
 * arrives. setViewData shows the empty panel, then getData requests works for uid with argument
 * "1", parses the JSON list with Gson and hands it to setView. setView either builds the list
 * through initListView or keeps the empty panel. Both setViewData and setView pass the root view
 * and the fixed index position to viewpage. Tapping a row opens PhotosScanActivity over all loaded
 * items, starting at the tapped one.
 */
package com.xw.app.ui.UIView.boss.fragment.actorfragment;

import android.view.View;
import android.widget.ImageView;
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
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.adapter.ImagsListApdater;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.ui.myview.MyViewPage;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ImagsFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    public MyRecyclerView mRecyclerView;
    @BindView(R.id.nullemty)
    public LinearLayout nullemty;
    @BindView(R.id.showtip)
    public TextView showtip;
    public ImagsListApdater mImagsListApdater;
    /**
     * Index handed to viewpage.setObjectForPosition along with the root view; VideoFragment uses 2
     * and MokaFragment 0 for the same call.
     */
    public int position = 1;
    public MyViewPage viewpage;
    public String uid;

    public ImagsFragment(MyViewPage viewpage, String uid) {
        this.viewpage = viewpage;
        this.uid = uid;
    }

    @Override
    public int setLayoutId() {
        return R.layout.imagefragmentlayout;
    }

    @Override
    public void setViewData(final View view) {
        // Starts in the empty state so the page has something to show while the request is in
        // flight; setView swaps it out if items arrive.
        showtip.setText("该艺人还没有上传图片");
        viewpage.setObjectForPosition(view, position);
        nullemty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        getData(view);
    }

    private void getData(final View view) {

        // The second argument "1" is the only difference from VideoFragment's request, which
        // passes "2" to the same service method.
        HttpRequest.getInstance().getService().getBossWorksByUid(uid, "1").enqueue(new MyHttpCallback() {

            @Override
            public void onSuccessful(HttpRusult rusult, Object object) {
                // Any code other than 200 shows the server's message as a toast and leaves the
                // empty panel from setViewData in place.
                if (rusult.code == 200) {


                    // TypeToken keeps the generic List<WorkBean> type that Gson needs to build
                    // WorkBean elements instead of raw maps.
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
        mImagsListApdater = new ImagsListApdater(datas, getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mImagsListApdater);
        mImagsListApdater.openLoadAnimation();
        mImagsListApdater.setOnItemClickListener(this);
        mImagsListApdater.setEnableLoadMore(false);
        // Gives the adapter its RecyclerView, which getViewByPosition in onItemClick uses to find
        // the tapped row's image view.
        mImagsListApdater.bindToRecyclerView(mRecyclerView);
    }

    private void setView(List<WorkBean> datas, View view) {
        // Null and empty lists both keep the empty panel; a new adapter is created for each
        // non-empty result.
        if (datas != null && datas.size() > 0) {
            nullemty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            initListView(datas);
        } else {
            nullemty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

        // Repeats the pager call from setViewData after the visibility switch.
        viewpage.setObjectForPosition(view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Builds urls and title in adapter order so index i of both lists matches row i; tapping
        // the third row passes position 2, and the viewer opens at urls.get(2), that row's
        // remote_water_image_path, with its summary as caption.
        List<String> urls = new ArrayList<>();
        List<String> title = new ArrayList<>();
        for (WorkBean work : mImagsListApdater.getData()) {
            urls.add(work.getRemote_water_image_path());
            title.add(work.getSummary());
        }
        // The view with id img in the tapped row is passed as the source view for the viewer
        // launch; the casts assume R.id.img is an ImageView and the host activity is a
        // BaseActivity.
        ImageView imageView = (ImageView) mImagsListApdater.getViewByPosition(position, R.id.img);
        PhotosScanActivity.statPhotoAnimViewActivity((BaseActivity) getActivity(), position, urls, title, imageView);
    }
}
