/*
 * Runs a two-pane skill picker. The left list holds categories, and the right list shows the
 * chosen category's groups, whose tags the user toggles. Choosing a left item stamps every tag
 * beneath it with that item's index and this fragment's type, then hands its groups to the right
 * adapter. Each toggle adds or removes the tag in the list held by
 * ChooseSkillControl.getInstance(), up to maxCount. fixPrantSelect then rebuilds the left
 * highlights and reports how many held tags carry this type. setViewData must run before
 * setSkillData, because it creates the adapters.
 */
package com.xw.app.ui.UIView.common.fragment.v3;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.MySkillBean;
import com.xw.app.model.callback.SelectSkiiCountBack;
import com.xw.app.model.callback.SelectSkiiTagBack;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.adapter.BaseSkillLeftAdapter;
import com.xw.app.ui.UIView.common.adapter.BaseSkillRightAdapter;
import com.xw.app.ui.UIView.common.adapter.MyskillGridViewAdapter;
import com.xw.app.ui.UIcontrol.ChooseSkillControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseSkillFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, SelectSkiiTagBack {

    /**
     * selectLeftItem stamps this value into each tag as oneTagIndex, and fixPrantSelect uses it to
     * pick this fragment's tags out of the shared selection list.
     */
    public int type = 0;

    /**
     * Only type goes into the arguments; the callback does not. An instance rebuilt through the
     * empty constructor therefore has a null callback, and fixPrantSelect then skips the count
     * report.
     */
    public BaseSkillFragment(int type, SelectSkiiCountBack mSelectSkiiCountBack) {
        this.type = type;
        this.mSelectSkiiCountBack = mSelectSkiiCountBack;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public BaseSkillFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    public SelectSkiiCountBack mSelectSkiiCountBack;

    public BaseSkillLeftAdapter mBaseSkillLeftAdapter;
    public BaseSkillRightAdapter mBaseSkillRightAdapter;
    @BindView(R.id.left_view)
    public RecyclerView leftRecyclerView;
    @BindView(R.id.right_view)
    public RecyclerView rightRecyclerView;

    @Override
    public int setLayoutId() {
        return R.layout.base_fragment_skill_layout;
    }

    @Override
    public void setViewData(View v) {
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        ((SimpleItemAnimator) leftRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) rightRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Both adapters start empty, and setSkillData fills the left one; a call to it made before
        // this method has run does nothing.
        mBaseSkillLeftAdapter = new BaseSkillLeftAdapter(new ArrayList<>());
        mBaseSkillRightAdapter = new BaseSkillRightAdapter(new ArrayList<>());

        leftRecyclerView.setAdapter(mBaseSkillLeftAdapter);
        rightRecyclerView.setAdapter(mBaseSkillRightAdapter);

        // Left taps arrive in onItemClick, and this fragment is handed to the right adapter as its
        // SelectSkiiTagBack, whose onSelect handles tag taps.
        mBaseSkillLeftAdapter.setOnItemClickListener(this);
        mBaseSkillRightAdapter.setSelectSkiiTagBack(this);


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectLeftItem(position);
    }

    private void selectLeftItem(int position) {
        mBaseSkillLeftAdapter.setSelectItem(position);
        if (mBaseSkillRightAdapter != null) {
            // Example: tapping position 2 in a fragment of type 1 sets twoTagIndex 2 and
            // oneTagIndex 1 on every tag under item 2, so fixPrantSelect can later match those
            // tags to this fragment.
            for (int i = 0; i < mBaseSkillLeftAdapter.getItem(position).children.size(); i++) {
                for (int j = 0; j < mBaseSkillLeftAdapter.getItem(position).children.get(i).children.size(); j++) {
                    mBaseSkillLeftAdapter.getItem(position).children.get(i).children.get(j).twoTagIndex = position;
                    mBaseSkillLeftAdapter.getItem(position).children.get(i).children.get(j).oneTagIndex = type;
                }
            }
            mBaseSkillRightAdapter.setNewData(mBaseSkillLeftAdapter.getItem(position).children);
        }
    }

    @Override
    public void onSelect(int type, MyskillGridViewAdapter adapter) {
        MySkillBean.MySkillChildTagBean item = adapter.getItem(type);
        if (item.isSelect) {
            ChooseSkillControl.getInstance().removeData(item);
            item.isSelect = false;
            adapter.notifyDataSetChanged();
            fixPrantSelect();
        } else {
            if (ChooseSkillControl.getInstance().getSelectTagList().size() < ChooseSkillControl.maxCount) {
                item.isSelect = true;
                ChooseSkillControl.getInstance().addData(item);
                adapter.notifyDataSetChanged();
                fixPrantSelect();
            } else {
                ToastUtil.showLongToast("最多只能选" + ChooseSkillControl.maxCount + "个!");
            }
        }
    }

    /**
     * Replaces the categories and opens the first one.
     */
    public void setSkillData(List<MySkillBean> skillData) {
        if (mBaseSkillLeftAdapter != null) {
            mBaseSkillLeftAdapter.setNewData(skillData);
            selectLeftItem(0);
        }
    }

    /**
     * 当前选中技能修正 左边选择框；上级对应计数；
     */
    private void fixPrantSelect() {
        //避免原选中
        mBaseSkillLeftAdapter.clearSelectContentItem();
        //第一级选中数量
        int parentCount = 0;
        // For each held tag of this type, every tag in the tree with the same id is marked
        // selected and its category highlighted. parentCount counts held tags, not categories:
        // three tags of this type spread over two categories give 3.
        for (int i = 0; i < ChooseSkillControl.getInstance().getSelectTagList().size(); i++) {
            if (ChooseSkillControl.getInstance().getSelectTagList().get(i).oneTagIndex == type) {

                for (int j = 0; j < mBaseSkillLeftAdapter.getData().size(); j++) {
                    for (int k = 0; k < mBaseSkillLeftAdapter.getData().get(j).children.size(); k++) {
                        for (int l = 0; l < mBaseSkillLeftAdapter.getData().get(j).children.get(k).children.size(); l++) {
                            if (mBaseSkillLeftAdapter.getData().get(j).children.get(k).children.get(l).id == ChooseSkillControl.getInstance().getSelectTagList().get(i).id) {
                                //更新左边选中状态
                                mBaseSkillLeftAdapter.setSelectContentItem(j, true);
                                //更新右边选中状态
                                mBaseSkillLeftAdapter.getData().get(j).children.get(k).children.get(l).isSelect = true;
                            }
                        }
                    }
                }
                parentCount++;
            }
        }
        if (mSelectSkiiCountBack != null) {
            mSelectSkiiCountBack.onSelect(type, parentCount);
        }
        // The right adapter shows these same tag objects, so it is redrawn to reflect the isSelect
        // flags set above.
        if (mBaseSkillRightAdapter != null) {
            mBaseSkillRightAdapter.notifyDataSetChanged();
        }

    }


}
