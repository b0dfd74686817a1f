/*
 * Single-choice list of text rows: each row shows showText, the row at selectIndex is drawn dark,
 * and every other row is grey.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.order.CommonStringBean;

import java.util.List;

public class CommomSingleStringAdpter  extends BaseQuickAdapter<CommonStringBean, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is highlighted until setSelect is called.
     */
    public int selectIndex =-1;
    public CommomSingleStringAdpter(@Nullable List<CommonStringBean> data) {
        super(R.layout.common_single_text_item, data);
    }

    public void setSelect(int selectIndex){
        this.selectIndex = selectIndex;
        // Redraws all rows, so both the previous and the new selection update their colors.
        notifyDataSetChanged();
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, CommonStringBean item) {
        TextView mShwoText =helper.getView(R.id.showtext);
        mShwoText.setText(item.showText);
        if(selectIndex==helper.getAdapterPosition()){
            mShwoText.setTextColor(Color.parseColor("#333333"));
        }else{
            mShwoText.setTextColor(Color.parseColor("#999999"));
        }
    }
}
