/*
 * Draws a vertical timeline of progress steps, with a name, a time and a connecting line on each
 * row. The line's top margin and height depend on whether the row is first, last or in between. A
 * list with one item hides the line altogether.
 */
package com.xw.app.ui.UIView.artist.adapter.audition;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.ProgressBean;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

public class ProgressAdapter extends BaseQuickAdapter<ProgressBean, BaseViewHolder> {
    public ProgressAdapter(@Nullable List<ProgressBean> data) {
        super(R.layout.progress_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProgressBean item) {
        View lineV = helper.getView(R.id.line);
        if(getItemCount() == 1){
            // INVISIBLE rather than GONE, so the line keeps its space and the row layout does not
            // shift.
            lineV.setVisibility(View.INVISIBLE);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lineV.getLayoutParams();
            // The layout height is saved in a tag the first time this view is bound. Later binds
            // can then restore it after the view was shortened to 8dp as a last row. Without the
            // tag, a recycled last-row view would stay short.
            if (lineV.getTag(R.id.line) == null) {
                lineV.setTag(R.id.line, layoutParams.height);
            }
            int originalHeight = (Integer) lineV.getTag(R.id.line);
            lineV.setVisibility(View.VISIBLE);
            // The first line starts 6dp down and the last is cut to 8dp tall. topMargin and height
            // are reset in the other branches because rows are recycled.
            if (helper.getAdapterPosition() == 0) {
                layoutParams.topMargin = DensityUtil.dp2PxInt(helper.itemView.getContext(), 6f);
                layoutParams.height = originalHeight;
            } else if (helper.getAdapterPosition() == getItemCount() - 1) {
                layoutParams.topMargin = 0;
                layoutParams.height = DensityUtil.dp2PxInt(helper.itemView.getContext(), 8f);
            } else {
                layoutParams.topMargin = 0;
                layoutParams.height = originalHeight;
            }
            // Setting the params again requests a new layout, so the changed margin and height
            // take effect.
            lineV.setLayoutParams(layoutParams);
        }
        helper.setText(R.id.name,item.delivery_name);
        helper.setText(R.id.time,item.delivery_time);
    }

}
