package com.xw.app.ui.UIView.boss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CollectionActorListBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIcontrol.bossControl.CollectionUtils;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.List;

/**
 * 单个收藏分组下的演员: the collection page for the group given by the "group_id" extra, titled
 * with "group_name", with deleting only (no groups to go to or add to). Deleting from the group
 * returns result 1024 so the group list reloads.
 */
public class ActorSingleGroupActivity extends CollectionActorActivity {

    public int group_id;

    @Override
    public void initTitleViewFinish(ImageView back_btn, TextView title, LinearLayout right_btn) {
        group_id = getIntent().getIntExtra("group_id", 0);
        super.initTitleViewFinish(back_btn, title, right_btn);
        title.setText(getIntent().getStringExtra("group_name"));
        moregroup.setVisibility(View.GONE);
        addgroup.setVisibility(View.GONE);
        // Only the empty view's content is swapped; its frame stays hidden until page 1 is empty.
        mCActorAdapter.setEmptyView(new MyEmptyView(this, mCActorAdapter, R.mipmap.v3_empy_boss_collcent, "该分组还没有艺人", null, null).getMainView());
    }

    @Override
    protected void getChirdList() {
        HttpRequest.getInstance().getService().collectionV2ArtorList("" + group_id, pageNum)
                .enqueue(new MyCustomCallback<List<CollectionActorListBean>>(mSmartRefreshLayout, "list") {
                    // A failed load-more gives its page back, so the next load-more asks for it
                    // again.
                    @Override
                    public void onFail(String e) {
                        super.onFail(e);
                        if (pageNum > 1) pageNum--;
                    }

                    @Override
                    public void onSuccessfulOtherCode(int code, HttpRusult data) {
                        super.onSuccessfulOtherCode(code, data);
                        if (pageNum > 1) pageNum--;
                    }

                    @Override
                    public void onSuccessful(HttpRusult rusult, List<CollectionActorListBean> list) {
                        if (list != null && list.size() > 0) {
                            mCActorAdapter.addData(list);
                            mSmartRefreshLayout.setEnableLoadMore(true);
                        } else {
                            mSmartRefreshLayout.setEnableLoadMore(false);
                            if (pageNum == 1) {
                                mCActorAdapter.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @Override
    public void downBtnClick(View v) {
        if (v.getId() == R.id.dow_btn_left && mCActorAdapter.getSelectList().size() > 0) {
            setResult(1024);
            CollectionUtils.cancelCollectionList(group_id, mCActorAdapter.getSelectList(), mSmartRefreshLayout);
        }
    }
}
