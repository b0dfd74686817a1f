/*
 * Lets the user pick a sex, an age range or a height range on one or two wheel pickers, and writes
 * each pick straight into a shared PostionRequestTypeBean. onShow stores the bean, the starting
 * tab and the callback, then shows the dialog. onViewCreated calls setType, which rebuilds the
 * wheels for the current tab and refreshes all three summary labels. Each wheel's scroll-finished
 * listener copies the chosen id back into the bean; on the age and height tabs, the left wheel
 * also rebuilds the right wheel so it starts at the new lower bound. The commit button hands that
 * same bean to the callback and dismisses.
 */
package com.xw.app.ui.UIView.boss.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.style.citypickerview.widget.wheel.OnWheelScrollListener;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.PostionRequestTypeBean;
import com.xw.app.bean.UIbean.v3boss.PostsRequestBean;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseDialogApdater;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseItemBean;

import java.util.ArrayList;
import java.util.List;

/*
  筛选条件
 */
public class PostionRequestDialog extends BaseBottomDialogFragment {
    @BindView(R.id.sextv) public TextView sextv;
    @BindView(R.id.agetv) public TextView agetv;
    @BindView(R.id.heighttv) public TextView heighttv;
    @BindView(R.id.bgview1) public View bgview1;
    @BindView(R.id.bgview2) public View bgview2;
    @BindView(R.id.bgview3) public View bgview3;
    @BindView(R.id.wheelview_left) public WheelView wheelview_left;
    @BindView(R.id.wheelview_right) public WheelView wheelview_right;
    /**
     * Parsed with Color.parseColor in setType: the active tab's background bar gets selectColor
     * and the other two get unselectColor.
     */
    public String selectColor = "#D70603";
    public String unselectColor = "#e5e5e5";
    /**
     * Chooses which branch runs in setType and in both scroll listeners. Any other value matches
     * no case, so the wheels keep their current content.
     */
    public int curType = 1;//1性别，2年龄，3身高
    public SingleChooseDialogApdater leftAdapter;
    public SingleChooseDialogApdater rightAdapter;
    /**
     * Edited in place by setType and the scroll listeners, then passed as the same object to the
     * callback. It must be non-null before setType runs; onShow guarantees this.
     */
    public PostionRequestTypeBean defultData;
    public OnPostionRequstChooseCallBack mOnPostionRequstChooseCallBack;
    public interface OnPostionRequstChooseCallBack{
        void onFinish(PostionRequestTypeBean data);
    }

    /**
     * Builds one item per integer from start to end inclusive, with the id equal to the value and
     * the label equal to the value plus a unit. For example, on the age tab getFixData(18, 20)
     * gives ids 18, 19 and 20 labelled "18岁", "19岁" and "20岁". The unit depends on curType, so
     * curType must be set first. If start is greater than end, the list is empty.
     */
    private List<SingleChooseItemBean> getFixData(int start,int end){
        List<SingleChooseItemBean> datas = new ArrayList<>();
        String suffix = "岁";
        if(curType==3){
            suffix="cm";
        }
        for (int i = start; i <=end ; i++) {
            datas.add(new SingleChooseItemBean(i,i+suffix));
        }
        return datas;
    }

    /**
     * Each tab layout maps to one type; a click on any other id does nothing.
     */
    @OnClick({R.id.sexlayout,R.id.agelayout,R.id.heightlayout})
    public void onClickPage(View view){
        switch (view.getId()){
            case R.id.sexlayout:
                setType(1);
                break;
            case R.id.agelayout:
                setType(2);
                break;
            case R.id.heightlayout:
                setType(3);
                break;
        }
    }

    /**
     * Sets up the wheels and bars for the given tab, positions the left wheel on the value stored
     * in defultData, then rewrites all three summary labels from defultData, whichever tab is
     * shown.
     */
    private void setType(final int curType){
        this.curType = curType;
        wheelview_left.setShadowColor(0xFFFFFFFF, 0, 0);
        wheelview_right.setShadowColor(0xFFFFFFFF, 0, 0);
        wheelview_left.setCyclic(false);
        wheelview_right.setCyclic(false);

        //设置选中条样式
        wheelview_left.setLineColorStr("#E5E5E5");
        wheelview_left.setLineWidth(1);
        wheelview_right.setLineColorStr("#E5E5E5");
        wheelview_right.setLineWidth(1);

        // For the age and height tabs, the left wheel lists the whole allowed range. The right
        // wheel lists from the stored end up to a fixed cap, so its index 0 is the stored end.
        switch (curType){
            case 1:
                bgview1.setBackgroundColor(Color.parseColor(selectColor));
                bgview2.setBackgroundColor(Color.parseColor(unselectColor));
                bgview3.setBackgroundColor(Color.parseColor(unselectColor));
                wheelview_right.setVisibility(View.GONE);
                List<SingleChooseItemBean> datas = new ArrayList<>();
                datas.add(new SingleChooseItemBean(0,"不限"));
                datas.add(new SingleChooseItemBean(1,"男"));
                datas.add(new SingleChooseItemBean(2,"女"));
                setWhellViewLeft(datas);
                // This works because the three items are at indexes 0, 1 and 2, matching their
                // ids.
                wheelview_left.setCurrentItem(defultData.sex);
                // Marks the selected row in the adapter and then redraws, so the highlight matches
                // the wheel position.
                leftAdapter.setSelecet(wheelview_left.getCurrentItem());
                wheelview_left.invalidateWheel(true);
                break;
            case 2:
                //初始化页面
                wheelview_right.setVisibility(View.VISIBLE);
                bgview1.setBackgroundColor(Color.parseColor(unselectColor));
                bgview2.setBackgroundColor(Color.parseColor(selectColor));
                bgview3.setBackgroundColor(Color.parseColor(unselectColor));

                // A static bound of zero counts as unset and falls back to 18..100.
                int starget = PostsRequestBean.age_min;
                if(starget==0){
                    starget = 18;
                }

                int endget = PostsRequestBean.age_max;
                if(endget==0){
                    endget = 100;
                }

                List<SingleChooseItemBean> dataItems = getFixData(starget,endget);
                setWhellViewLeft(dataItems);

                // Both ends zero means no age filter yet. Seeding 18-35 here, before the labels
                // are written, also changes agetv from "不限" to "18-35岁" as soon as this tab opens.
                if(defultData.ageStar==0&&defultData.ageEnd==0){
                    defultData.ageStar=18;
                    defultData.ageEnd=35;
                }

                // Converts a value to a wheel index by subtracting the first listed value. For
                // example, with a minimum of 18 and ageStar 25, the index is 7.
                int indexStart = defultData.ageStar-starget;
                wheelview_left.setCurrentItem(indexStart);
                leftAdapter.setSelecet(wheelview_left.getCurrentItem());
                wheelview_left.invalidateWheel(true);

                // setWhellViewRight selects index 0, which is ageEnd itself, so the right wheel
                // opens on the stored end.
                List<SingleChooseItemBean> dataItems2 = getFixData(defultData.ageEnd,100);
                setWhellViewRight(dataItems2);

                break;
            case 3:
                //初始化页面
                wheelview_right.setVisibility(View.VISIBLE);
                bgview1.setBackgroundColor(Color.parseColor(unselectColor));
                bgview2.setBackgroundColor(Color.parseColor(unselectColor));
                bgview3.setBackgroundColor(Color.parseColor(selectColor));

                // Same scheme as age: a zero bound falls back to 150..300.
                int starget2 = PostsRequestBean.height_min;
                if(starget2==0){
                    starget2 = 150;
                }

                int endget2 = PostsRequestBean.height_max;
                if(endget2==0){
                    endget2 = 300;
                }
                List<SingleChooseItemBean> dataItems3 = getFixData(starget2,endget2);
                setWhellViewLeft(dataItems3);

                // With no height filter set, 155-175 is seeded; this also makes heighttv show a
                // range instead of "不限".
                if(defultData.heightStar==0&&defultData.heightEnd==0){
                    defultData.heightStar=155;
                    defultData.heightEnd=175;
                }

                // For example, with a minimum of 150 and heightStar 155, the left wheel lands on
                // index 5.
                int indexStart2 = defultData.heightStar-starget2;
                wheelview_left.setCurrentItem(indexStart2);
                leftAdapter.setSelecet(wheelview_left.getCurrentItem());
                wheelview_left.invalidateWheel(true);

                List<SingleChooseItemBean> dataItems4 = getFixData(defultData.heightEnd,300);
                setWhellViewRight(dataItems4);

                break;
        }

        //设置值
        switch (defultData.sex){
            case 0:
                sextv.setText("不限");
                break;
            case 1:
                sextv.setText("男");
                break;
            case 2:
                sextv.setText("女");
                break;
        }
        // Zero for both ends is the "no filter" marker, shown as "不限". Otherwise the label reads,
        // for example, "18-35岁".
        if(defultData.ageStar==0&&defultData.ageEnd==0){
            agetv.setText("不限");
        }else {
            agetv.setText(defultData.ageStar+"-"+defultData.ageEnd+"岁");
        }

        if(defultData.heightStar==0&&defultData.heightEnd==0){
            heighttv.setText("不限");
        }else {
            heighttv.setText(defultData.heightStar+"-"+defultData.heightEnd+"cm");
        }
    }

    /**
     * The callback receives the bean originally passed to onShow, edits included. The dialog
     * closes even if no callback was set.
     */
    @OnClick(R.id.btn_commit) public void onClickBtn(){
        if(mOnPostionRequstChooseCallBack!=null){
            mOnPostionRequstChooseCallBack.onFinish(defultData);
        }
        this.dismiss();
    }

    /**
     * Replaces the left adapter and listener setup, then resets the selection to index 0. Callers
     * in setType move it to the stored value afterwards.
     */
    private void setWhellViewLeft(List<SingleChooseItemBean> datas){
            leftAdapter = new SingleChooseDialogApdater(getContext(), datas);
            wheelview_left.setCyclic(false);
            wheelview_left.addScrollingListener(new OnWheelScrollListener() {
                @Override public void onScrollingStarted(WheelView wheel) {
                }

                @Override public void onScrollingFinished(WheelView wheel) {
                    // Scroll events are ignored unless the fragment is showing as a dialog.
                    if(!getShowsDialog()){
                        return;
                    }
                    // The listener reads the leftAdapter field, so it always acts on the adapter
                    // most recently installed.
                    if(leftAdapter!=null){
                        leftAdapter.setSelecet(wheel.getCurrentItem());
                    }
                    if(wheelview_left!=null){
                        wheelview_left.invalidateWheel(true);
                    }

                    if(leftAdapter!=null){
                        switch (curType){
                            case 1:
                                defultData.sex = leftAdapter.getSelectItem().id;
                                if(sextv!=null){
                                    sextv.setText(leftAdapter.getSelectItem().textStr);
                                }
                                break;
                            case 2:
                                // The label is the start number followed by the picked item's
                                // text. That text already carries the unit, so after the start
                                // changes it reads like "25-25岁".
                                defultData.ageStar = leftAdapter.getSelectItem().id;
                                if(agetv!=null){
                                    agetv.setText(defultData.ageStar+"-"+leftAdapter.getSelectItem().textStr);
                                }
                                // The right wheel restarts at the new start (up to 100) and shows
                                // that start at index 0. ageEnd is set to match what the right
                                // wheel now displays.
                                List<SingleChooseItemBean> dataItems2 = getFixData(leftAdapter.getSelectItem().id,100);
                                setWhellViewRight(dataItems2);
                                defultData.ageEnd = defultData.ageStar;
                                break;
                            case 3:
                                defultData.heightStar = leftAdapter.getSelectItem().id;
                                if(heighttv!=null){
                                    heighttv.setText(defultData.heightStar+"-"+leftAdapter.getSelectItem().textStr);
                                }

                                // Same as the age case, but the right wheel spans the new start up
                                // to 300, and heightEnd follows heightStar.
                                List<SingleChooseItemBean> dataItems3 = getFixData(leftAdapter.getSelectItem().id,300);
                                setWhellViewRight(dataItems3);
                                defultData.heightEnd = defultData.heightStar;
                                break;
                        }
                    }

                }
            });
            wheelview_left.setViewAdapter(leftAdapter);
            wheelview_left.setLineColorStr("#E5E5E5");
            wheelview_left.setLineWidth(1);
            // Always starts at the first item; setType repositions the wheel where a stored value
            // exists.
            wheelview_left.setCurrentItem(0);
            leftAdapter.setSelecet(wheelview_left.getCurrentItem());
            wheelview_left.invalidateWheel(true);
    }

    private void setWhellViewRight(List<SingleChooseItemBean> datas){
        // Returns early once the views are unbound and the field has been cleared.
        if(wheelview_right==null){
            return;
        }
        rightAdapter = new SingleChooseDialogApdater(getContext(), datas);
        wheelview_right.setCyclic(false);
        wheelview_right.addScrollingListener(new OnWheelScrollListener() {
            @Override public void onScrollingStarted(WheelView wheel) {
            }

            @Override public void onScrollingFinished(WheelView wheel) {
                // Same guard as the left wheel: nothing is written unless the dialog is showing.
                if(!getShowsDialog()){
                    return;
                }
                if(rightAdapter!=null){
                    rightAdapter.setSelecet(wheel.getCurrentItem());
                }
                if(wheelview_right!=null){
                    wheelview_right.invalidateWheel(true);
                }

                if(rightAdapter!=null){
                    switch (curType){
                        case 2:
                            // Only the end changes. The label keeps the current start and appends
                            // the picked item's text, for example "18-40岁".
                            defultData.ageEnd = rightAdapter.getSelectItem().id;
                            if(agetv!=null){
                                agetv.setText(defultData.ageStar+"-"+rightAdapter.getSelectItem().textStr);
                            }
                            break;
                        case 3:
                            defultData.heightEnd = rightAdapter.getSelectItem().id;
                            if(heighttv!=null){
                                heighttv.setText(defultData.heightStar+"-"+rightAdapter.getSelectItem().textStr);
                            }
                            break;
                    }
                }
            }
        });
        wheelview_right.setViewAdapter(rightAdapter);
        wheelview_right.setLineColorStr("#E5E5E5");
        wheelview_right.setLineWidth(1);
        // Index 0 is the lower bound the caller passed in, which is the current end value.
        wheelview_right.setCurrentItem(0);
        rightAdapter.setSelecet(wheelview_right.getCurrentItem());
        wheelview_right.invalidateWheel(true);
    }

    /**
     * Supplies the layout resource for the base dialog class.
     */
    @Override public int getLayoutId() {
        return R.layout.dialog_request_dialog;
    }

    /**
     * A null bean is replaced by a fresh PostionRequestTypeBean so setType can read its fields.
     * curType picks the tab shown first.
     */
    public void onShow(FragmentManager manager, int curType, PostionRequestTypeBean defultData, OnPostionRequstChooseCallBack callback) {
        this.curType = curType;
        if(defultData==null){
            defultData = new PostionRequestTypeBean();
        }
        this.defultData = defultData;
        this.mOnPostionRequstChooseCallBack = callback;
        Log.d("onShow","defultData:"+defultData.toString());
        super.show(manager, "PostionRequestDialog");
    }

    /**
     * setType needs the bound views, so it runs here using the curType and bean stored by onShow,
     * not inside onShow.
     */
    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setType(curType);
    }
}
