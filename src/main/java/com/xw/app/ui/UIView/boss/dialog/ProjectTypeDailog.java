/*
 * Bottom sheet with two linked wheels for choosing a project video tag, a parent category on the
 * left and one of its children on the right. onViewCreated fetches the tag tree and turns it into
 * a left list plus a map from parent id to child list. setWhellViewLeft fills the left wheel and,
 * on each scroll stop, rebuilds the right wheel from that map. sure() passes only the right-hand
 * selection to the OnSelectTypeCall given to show().
 */
package com.xw.app.ui.UIView.boss.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.style.citypickerview.widget.wheel.OnWheelScrollListener;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.SkillTagBean;
import com.xw.app.model.businessModel.v1model.CommonModel;
import com.xw.app.model.http.net.observer.HttpObserver;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseDialogApdater;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectTypeDailog extends BaseBottomDialogFragment {


    public OnSelectTypeCall onSelectTypeCall;
    /**
     * The left value decides which children the right wheel shows. Only the right value is
     * reported.
     */
    public SingleChooseItemBean currentLeftSkillTag, currentRightSkillTag;
    public SingleChooseDialogApdater leftAdapter;
    public SingleChooseDialogApdater rightAdapter;

    @BindView(R.id.tv_dialog_type_title)
    public TextView title;

    @BindView(R.id.wheelview_left)
    public WheelView wheelview_left;

    @BindView(R.id.wheelview_right)
    public WheelView wheelview_right;




    @Override
    public int getLayoutId() {
        return R.layout.dialog_project_type;
    }



    /**
     * Child lists are looked up with the selected parent's id, so the map keys must be the same
     * ids stored in the left items.
     */
    private void setWhellViewLeft(Map<Integer, List<SingleChooseItemBean>> mapliast, List<SingleChooseItemBean> list) {
        wheelview_left.setCyclic(false);
        wheelview_left.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                if (leftAdapter != null) {
                    leftAdapter.setSelecet(wheel.getCurrentItem());
                }
                if (wheelview_left != null) {
                    wheelview_left.invalidateWheel(true);
                }
                if (leftAdapter != null) {
                    currentLeftSkillTag = leftAdapter.getSelectItem();
                    // Each stop on the left wheel rebuilds the right wheel from scratch, so the
                    // child selection jumps back to the first child of the new parent.
                    setWhellViewRight(mapliast.get(currentLeftSkillTag.id));
                }

            }
        });


        leftAdapter = new SingleChooseDialogApdater(getContext(), list);
        wheelview_left.setViewAdapter(leftAdapter);
        wheelview_left.setLineColorStr("#E5E5E5");
        wheelview_left.setLineWidth(1);
        wheelview_left.setCurrentItem(0);
        // Syncs the adapter's own selection mark with the wheel's starting item, index 0, so that
        // getSelectItem returns the first parent.
        leftAdapter.setSelecet(wheelview_left.getCurrentItem());
        wheelview_left.invalidateWheel(true);


        currentLeftSkillTag = leftAdapter.getSelectItem();
        // The right wheel is filled immediately for the first parent, so a valid child is selected
        // before any scrolling.
        setWhellViewRight(mapliast.get(currentLeftSkillTag.id));

    }


    private void setWhellViewRight(List<SingleChooseItemBean> list) {
        wheelview_right.setCyclic(false);
        wheelview_right.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                if (rightAdapter != null) {
                    rightAdapter.setSelecet(wheel.getCurrentItem());
                }
                if (wheelview_right != null) {
                    wheelview_right.invalidateWheel(true);
                }
                if (rightAdapter != null) {
                    currentRightSkillTag = rightAdapter.getSelectItem();

                }

            }
        });


        // A new adapter is created on every call, replacing the previous parent's children.
        rightAdapter = new SingleChooseDialogApdater(getContext(), list);
        wheelview_right.setViewAdapter(rightAdapter);
        wheelview_right.setLineColorStr("#E5E5E5");
        wheelview_right.setLineWidth(1);
        wheelview_right.setCurrentItem(0);
        rightAdapter.setSelecet(wheelview_right.getCurrentItem());
        wheelview_right.invalidateWheel(true);


        // Preselecting the first child lets sure() report a tag even if the right wheel is never
        // moved.
        currentRightSkillTag = rightAdapter.getSelectItem();


    }


    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);


        wheelview_left.setShadowColor(0xFFFFFFFF, 0x00000000, 0xFFFFFFFF);
        wheelview_right.setShadowColor(0xFFFFFFFF, 0x00000000, 0xFFFFFFFF);

        // The wheels stay empty until this request returns. On failure or an empty result nothing
        // is filled, currentRightSkillTag stays null, and sure() only dismisses.
        CommonModel.getProjectVideoTags(new HttpObserver<List<SkillTagBean>>() {
            @Override
            public void onSuccess(List<SkillTagBean> tags) {
                if (tags != null && tags.size() > 0) {
                    // For tags A (id 1, children x and y) and B (id 2, child z), the left list is
                    // [A, B] and the map is {1: [x, y], 2: [z]}. The right wheel starts with x and
                    // y, with x selected.
                    Map<Integer, List<SingleChooseItemBean>> maplist = new HashMap<>();
                    List<SingleChooseItemBean> leftlist = new ArrayList<>();
                    for (SkillTagBean parentTag : tags) {
                        SingleChooseItemBean beanA = new SingleChooseItemBean();
                        beanA.id = parentTag.getId();
                        beanA.textStr = parentTag.getConfig_value();
                        List<SingleChooseItemBean> rightlist = new ArrayList<>();
                        List<SkillTagBean> children = parentTag.getChildren();
                        for (SkillTagBean childTag : children) {
                            SingleChooseItemBean beanB = new SingleChooseItemBean();
                            beanB.id = childTag.getId();
                            beanB.textStr = childTag.getConfig_value();
                            rightlist.add(beanB);
                        }
                        maplist.put(parentTag.getId(), rightlist);
                        leftlist.add(beanA);
                    }
                    setWhellViewLeft(maplist, leftlist);

                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }


    /**
     * The callback is stored after super.show(). Nothing in the view setup reads it, so it only
     * needs to be present by the time the button is pressed.
     */
    public void show(FragmentManager manager, String tag, OnSelectTypeCall onSelectTypeCall) {
        super.show(manager, tag);
        this.onSelectTypeCall = onSelectTypeCall;
    }

    /**
     * Reports the current child only when both the callback and a child are set, and dismisses in
     * every case.
     */
    @OnClick(R.id.btn_commit)
    public void sure(){
        if (onSelectTypeCall != null) {
            if (currentRightSkillTag != null) {
                onSelectTypeCall.selectType(currentRightSkillTag);
            }
        }
        dismiss();

    }



    public interface OnSelectTypeCall {
        void selectType(SingleChooseItemBean itemBean);
    }


}
