/*
 * Sets a list view's height in code. One method sizes a RecyclerView from its item count, and the
 * other adds up measured row heights of a GridView. Both write the new height and margins back
 * through the view's MarginLayoutParams.
 */
package com.xw.app.ui.myview.viewUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.xw.app.ui.myview.adapter.PopListChooseAdapter;

public class ViewHeightUtils {
    public static void listFitHeight(RecyclerView recyclerView) {
        // The adapter must be a PopListChooseAdapter for this cast to succeed. A missing adapter
        // leaves the view unchanged.
        PopListChooseAdapter listAdapter = (PopListChooseAdapter) recyclerView.getAdapter();
        if (listAdapter == null) return;


        ViewGroup.LayoutParams params =recyclerView.getLayoutParams();
        // The height in pixels is the item count minus 1, plus 200. For example, 5 items give 204.
        int totalHeight = listAdapter.getItemCount() - 1 + 200;
        params.height = totalHeight;
        ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
        recyclerView.setLayoutParams(params);
    }

    /**
     * Measures only the first item of each row and adds those heights together, so all items in a
     * row are treated as equally tall. colum must be positive, because with 0 the loop index never
     * advances.
     */
    public static void setListViewHeightBasedOnChildren(GridView listView, int colum) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 000;

        // With 7 items and colum 3 the loop visits positions 0, 3 and 6, so 3 row heights are
        // added.
        for ( int i = 0; i < listAdapter.getCount(); i += colum) { // 计算子项view 的宽高
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both sizes, so each item reports its natural
            // height without any limit from the grid.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度

        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();


        params.height = totalHeight ;


        // params.height最后得到整个ListView完整显示需要的高度
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        // The margins are 10 px on every side, and the params must be MarginLayoutParams for the
        // cast above to work.
        listView.setLayoutParams(params);
    }
}
