/*
 * Horizontal course cards, each about half the screen wide, with neighbouring cards overlapping
 * and the lookmore layout shown on the last card only.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.CourseBean;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

public class CourseBannerAdpter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseBannerAdpter(@Nullable List<CourseBean> data) {
        super(R.layout.coursebanner_item_layout,data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseBean item) {

        RelativeLayout relativeLayout = helper.getView(R.id.lookmore);
        // Every bind sets lookmore one way or the other, so a recycled view does not keep it
        // visible at the wrong position.
        if(helper.getAdapterPosition()==getData().size()-1){
            relativeLayout.setVisibility(View.VISIBLE);
        }else{
            relativeLayout.setVisibility(View.GONE);
        }


        //每项宽度为半屏减去30dp，相邻项以负边距重叠
        int  screenW = DensityUtil.getScreenWidth(mContext)/2-DensityUtil.dp2PxInt(mContext,30);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)helper.itemView.getLayoutParams();
        lp.width = screenW;
        // The first card keeps a zero left margin so it lines up with the list's edge. Every card
        // has a -5dp right margin, and each later card also has a -5dp left margin, so neighbours
        // overlap by 10dp.
        if(helper.getAdapterPosition()>0){
            lp.rightMargin = -DensityUtil.dp2PxInt(mContext,5);
            lp.leftMargin = -DensityUtil.dp2PxInt(mContext,5);
        }else{
            lp.rightMargin = -DensityUtil.dp2PxInt(mContext,5);
            lp.leftMargin = 0;
        }
        // Setting the params again requests a new layout with the changed width and margins.
        helper.itemView.setLayoutParams(lp);
    }

}
