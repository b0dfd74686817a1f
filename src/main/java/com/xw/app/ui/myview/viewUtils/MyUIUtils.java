/*
 * Adds spacing around the items of a RecyclerView laid out by StaggeredGridLayoutManager. Items in
 * even span columns get a full left gap and a half right gap, and odd columns get the reverse.
 */
package com.xw.app.ui.myview.viewUtils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xw.app.utils.otherutil.DensityUtil;

public class MyUIUtils {
    /**
     * eachDivider is in dp and is converted to pixels once here. The cast inside the decoration
     * requires every item's layout params to come from StaggeredGridLayoutManager.
     */
    public static void setRecyclerViewStaggeredDivider(Context context, final RecyclerView recyclerView, int eachDivider) {
       final int divider=DensityUtil.dp2PxInt(context,eachDivider);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

                int spanIndex = layoutParams.getSpanIndex();
                outRect.bottom = divider;
                // With 2 columns and a divider of 10 px, the left column gets left 10 and right 5,
                // and the right column gets left 5 and right 10. Each outer edge is then 10 px and
                // the middle gap is 5 + 5 = 10 px. Every item also gets 10 px below it.
                if (spanIndex % 2 == 0) { //注意这里的处理，左边要去掉重复的那一份

                    outRect.left = divider;
                    outRect.right = divider/2;    //这里是关键

                } else {

                    outRect.left = divider/2;    //这里是关键
                    outRect.right = divider;
                }

            }
        });
    }
}
