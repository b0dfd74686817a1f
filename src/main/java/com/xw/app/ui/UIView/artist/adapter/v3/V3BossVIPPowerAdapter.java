/*
 * Binds each V3BossPowerItem into one row of a VIP-benefit comparison list. The title goes into
 * tv1, and the two child cells go into tv2 and tv3. Rows get alternating background colours by
 * position.
 */
package com.xw.app.ui.UIView.artist.adapter.v3;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.V3BossPowerItem;
import com.xw.app.bean.UIbean.v3common.VIPPowerItemChild;
import com.xw.app.ui.UIcontrol.utils.TextViewImageUtils;

import java.util.List;

public class V3BossVIPPowerAdapter extends BaseQuickAdapter<V3BossPowerItem, BaseViewHolder> {

    public V3BossVIPPowerAdapter(@Nullable List<V3BossPowerItem> data) {
        super(R.layout.v3_boss_vippower_item_layout, data);
    }

    @Override
    public void convert( @NonNull BaseViewHolder helper, V3BossPowerItem item) {
        RelativeLayout relativeLayout = helper.getView(R.id.itemviewshow);

        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);

        // Both branches set a colour because recycled holders keep the previous row's background.
        // Even positions get light grey and odd positions white, so position 0 is grey, 1 is white
        // and 2 is grey again.
        if (helper.getAdapterPosition() % 2 ==0){
            relativeLayout.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }else{
            relativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        helper.setText(R.id.tv1, item.title);
        setItemData(tv2, item.itme1, helper.itemView.getContext());
        setItemData(tv3, item.itme2, helper.itemView.getContext());

    }

    /**
     * The isImg flag picks the content: an image span built from imgID, or the plain text. Only
     * one of the two is ever shown in the cell.
     */
    private void setItemData(TextView tv, VIPPowerItemChild child, Context context){
        if (child.isImg){
            tv.setText(TextViewImageUtils.createImageSpan(context, child.imgID));
        }else{
            tv.setText(child.text);
        }
    }
}
