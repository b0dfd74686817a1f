// Stand-in for BRVAH 2.x (com.chad.library.adapter.base.BaseItemDraggableAdapter), which no registry
// serves. The one caller uses no drag or swipe API, so this is a plain BaseQuickAdapter.
package com.chad.library.adapter.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
