/*
 * Item decoration for a GridLayoutManager that spreads mSpace over the columns so every column
 * gets the same total horizontal offset and therefore the same width. With mIncludeEdge, the outer
 * left and right edges also get mSpace, the first row gets top space, and every row gets bottom
 * space. Without it, only the gaps between items get spacing.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    public int mSpace = 10;
    public boolean mIncludeEdge = true;

    public MarginDecoration(int space) {
        this.mSpace = space;
    }

    /**
     * @param space       item 之间space
     * @param mIncludeEdge 左右是否和item一样有间距
     */
    public MarginDecoration(int space, boolean mIncludeEdge) {
        this.mSpace = space;
        this.mIncludeEdge = mIncludeEdge;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The next statement casts the layout manager, so this decoration works only on a
        // RecyclerView using GridLayoutManager. The column is the position modulo the span count,
        // which matches the layout when each item occupies one span.
        super.getItemOffsets(outRect, view, parent, state);
        // 得到RecyclerView中总共有多少列
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        //  ------- *得到当前item在哪一列 ----
        int colum = parent.getChildLayoutPosition(view) % spanCount;

        if (mIncludeEdge) {
            //里面的有空隙
            outRect.left=mSpace-colum*mSpace/spanCount; //设置左
            // Example with spanCount 3 and mSpace 30: columns get left/right of 30/10, 20/20 and
            // 10/30. Each inner gap is then 10+20 or 20+10 = 30, each outer edge is 30, and every
            // column loses 40 px.
            outRect.right=(colum+1)*mSpace/spanCount;  //设置右
            // Only positions in the first row get top space. Because every row gets bottom space,
            // rows end up exactly mSpace apart, with mSpace above the first row too.
            if (parent.getChildLayoutPosition(view) < spanCount) {
                //只能在第一行加入距离上边的距离
                outRect.top = mSpace;
            }
            outRect.bottom=mSpace;
        } else {
            //里面没有空隙
            outRect.left= colum*mSpace/spanCount;
            // With spanCount 3 and mSpace 30, columns get left/right of 0/20, 10/10 and 20/0. Each
            // inner gap is 30, the edges are flush, and every column loses 20 px.
            outRect.right= mSpace-(colum+1)*mSpace/spanCount;
            // Without edges, the top offset is added only from the second row down, and there is
            // no bottom offset, so there is no outer vertical space.
            if (parent.getChildLayoutPosition(view) >= spanCount) {
                //只有第二行以上加入上间距
                outRect.top = mSpace;
            }
        }

    }

}
