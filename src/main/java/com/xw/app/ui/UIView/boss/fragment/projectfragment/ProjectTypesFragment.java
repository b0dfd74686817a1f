/*
 * Shows a vertical list of `SkillTagBean` domain types, highlights the tapped one and passes it to
 * an `OnSelectTypeCall`. `newInstance` stores the list in the arguments under "subs" and keeps the
 * callback in a field. `setViewData` creates the adapter over `skillTagBeans`, then refills that
 * list from the arguments. A tap marks the item as current by its id and then notifies the
 * callback.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.SkillTagBean;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.ProjectTypesAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目领域类型选择
 */
public class ProjectTypesFragment extends BaseFragment {


    /**
     * 领域数据集合
     */
    public List<SkillTagBean> skillTagBeans = new ArrayList<>();
    @BindView(R.id.rv_types_list)
    public RecyclerView rvTypesList;

    public ProjectTypesAdapter mAdapter;

    public interface OnSelectTypeCall {
        void selectType(SkillTagBean projectType);
    }

    public OnSelectTypeCall onSelectTypeCall;

    /**
     * This does nothing until `setViewData` has created the adapter. It passes 0 to the same
     * method that a tap calls with a bean id.
     */
    public void resetSelect() {
        if(mAdapter != null) {
            mAdapter.setCurrentItem(0);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_project_types;
    }

    public void setOnSelectTypeCall(OnSelectTypeCall onSelectTypeCall) {
        this.onSelectTypeCall = onSelectTypeCall;
    }

    @Override
    public void setViewData(View view) {
        rvTypesList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built on the `skillTagBeans` field, and that list is filled only after
        // the adapter is attached below.
        mAdapter = new ProjectTypesAdapter(R.layout.item_project_type, skillTagBeans);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight is keyed by the bean's id rather than its position. For example,
                // tapping row 2 whose bean has id 7 passes 7.
                mAdapter.setCurrentItem(skillTagBeans.get(position).getId());
                // Without a callback the tap only changes the highlight.
                if(onSelectTypeCall != null) {
                    onSelectTypeCall.selectType(skillTagBeans.get(position));
                }
            }
        });
        rvTypesList.setAdapter(mAdapter);
        if(getArguments() != null) {
            // The list is cleared first so that calling `setViewData` again does not duplicate
            // entries.
            skillTagBeans.clear();
            List<SkillTagBean> beans = getArguments().getParcelableArrayList("subs");
            // The lookup gives null when "subs" is absent, which leaves the list empty.
            if(beans != null) {
                skillTagBeans.addAll(beans);
            }

        }
    }

    public static ProjectTypesFragment newInstance(ArrayList<SkillTagBean> beans, OnSelectTypeCall onSelectTypeCall) {
        ProjectTypesFragment fragmentTypes = new ProjectTypesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("subs", beans);
        fragmentTypes.setArguments(bundle);
        // The callback is set directly on the instance and is not stored in the Bundle.
        fragmentTypes.setOnSelectTypeCall(onSelectTypeCall);
        return fragmentTypes;
    }
}
