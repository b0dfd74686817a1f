/*
 * Drives the left column of a skill chooser, with one row per top-level skill. selectIndex marks
 * the highlighted row, and each bean's isSelect flag shows a check mark. Highlight and check state
 * are separate, so the caller sets them through different methods.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.MySkillBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BaseSkillLeftAdapter extends BaseQuickAdapter<MySkillBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted.
     */
    public int selectIndex = -1;

    public BaseSkillLeftAdapter(@Nullable List<MySkillBean> data) {
        super(R.layout.adapter_skill_left_layout, data);
    }

    /**
     * Clears the flag on every skill, child and grandchild, then redraws all rows. Each children
     * list must be non-null.
     */
    public void clearSelectContentItem() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelect = false;
            for (int j = 0; j < getData().get(i).children.size(); j++) {
                getData().get(i).children.get(j).isSelect = false;
                for (int k = 0; k < getData().get(i).children.get(j).children.size(); k++) {
                    getData().get(i).children.get(j).children.get(k).isSelect = false;
                }
            }


        }
        notifyDataSetChanged();
    }

    /**
     * Redraws only row s, and s must be a valid index into the data.
     */
    public void setSelectContentItem(int s, boolean isSel) {
        getData().get(s).isSelect = isSel;
        notifyItemChanged(s);
    }

    /**
     * Redraws every row, because the previously highlighted row must also lose its styling.
     */
    public void setSelectItem(int s) {
        selectIndex = s;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, MySkillBean item) {

        RelativeLayout itemeview = holder.getView(R.id.itemeview);
        TextView titlename = holder.getView(R.id.titlename);
        ImageView chooseview = holder.getView(R.id.chooseview);
        titlename.setText(item.config_value);
        // Both branches set the background and the drawable, so recycled rows never keep another
        // row's highlight.
        if (selectIndex == holder.getAdapterPosition()) {
            itemeview.setBackgroundColor(Color.parseColor("#ffffff"));
            //title修饰
            Drawable drawable = mContext.getDrawable(R.drawable.red_87_dot);
            titlename.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            itemeview.setBackgroundColor(Color.parseColor("#f8f8f8"));
            titlename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (item.isSelect) {
            chooseview.setVisibility(View.VISIBLE);
        } else {
            chooseview.setVisibility(View.GONE);
        }
    }
}
