/*
 * Lists the given beans and routes each row click, by isSingle, to the adapter's single-choice or
 * multi-choice method. The ticks end up as isSelect on the beans, which getSelectData scans later.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.SectionItemBean;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.adapter.PositionOtherListAdpter;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the other-requirements picker (sex, age, height or weight). isSingle allows only one
 * row; otherwise any number of rows can be ticked. The selection stays on the beans.
 */
public class PositionOtherListFragment extends BaseFragment {

    /**
     * The same list instance is handed to the adapter, so what the adapter marks is what
     * getSelectData reads.
     */
    public List<SectionItemBean> list;
    public boolean isSingle;
    public PositionOtherListAdpter mAdapter;

    public PositionOtherListFragment(List<SectionItemBean> list, boolean isSingle) {
        this.list = list;
        this.isSingle = isSingle;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_position_other_list;
    }

    @Override
    public void setViewData(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PositionOtherListAdpter(list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // The choice of method decides whether a tap can clear the other rows' ticks; that
                // rule lives in the adapter.
                if (isSingle) {
                    mAdapter.setSingleChoose(position);
                } else {
                    mAdapter.setMoreChoose(position);
                }
            }
        });
    }

    /**
     * Returns a new list on each call, in the original order; with a null list it returns an empty
     * one. For rows A, B and C with B and C ticked the result is [B, C].
     */
    public List<SectionItemBean> getSelectData() {
        List<SectionItemBean> select = new ArrayList<>();
        if (list != null) {
            for (SectionItemBean item : list) {
                if (item.isSelect) {
                    select.add(item);
                }
            }
        }
        return select;
    }
}
