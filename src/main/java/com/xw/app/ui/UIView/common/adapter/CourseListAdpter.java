/*
 * Vertical course list whose cards are stacked with a negative top margin so each overlaps the
 * card above, and whose old price text is drawn struck through.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.CourseItemBean;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

public class CourseListAdpter extends BaseQuickAdapter<CourseItemBean, BaseViewHolder> {

    public CourseListAdpter(@Nullable List<CourseItemBean> data) {
        super(R.layout.courselist_item_layout,data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseItemBean item) {

        ShadowContainer shadowContainer = helper.getView(R.id.itemviewshow);
        // This cast works only while the ShadowContainer is the item's root view, because only
        // direct children of the RecyclerView get RecyclerView.LayoutParams.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)shadowContainer.getLayoutParams();
        // The first card sits flush at the top, and every later card is pulled up by 10dp. Both
        // branches assign topMargin, so a recycled card that moves to another position gets the
        // right value.
        if (helper.getAdapterPosition() == 0){
            lp.topMargin = 0;
        }else {
            lp.topMargin = DensityUtil.dp2PxInt(mContext,-10);
        }
        shadowContainer .setLayoutParams(lp);

        TextView oldmoney =helper.getView(R.id.course_money_old);
        // OR-ing keeps the flags already set on the paint and adds only strike-through.
        oldmoney.getPaint().setFlags(oldmoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
