// Stand-in for BRVAH 2.x (com.chad.library.adapter.base.entity.MultiItemEntity), which no registry
// serves: the item type a BaseMultiItemQuickAdapter uses to choose the row layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
