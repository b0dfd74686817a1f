/*
 * Shows a single-choice list of position names in which at most one row is highlighted, tracked by
 * its adapter position in selectIndex. A tap stores that row's position, redraws every row so the
 * old highlight clears, and then reports the chosen item to the registered callback. The highlight
 * depends only on the position, so it stays on a position and does not follow an item if the data
 * list changes.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.V3ChoosePostionItem;
import com.xw.app.model.callback.ChoosePostionCallBack;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class V3ChoosePostionGroupItemAdapter extends BaseQuickAdapter<V3ChoosePostionItem, BaseViewHolder> {
    public V3ChoosePostionGroupItemAdapter(@Nullable List<V3ChoosePostionItem> data) {
        super(R.layout.v3_choose_postion_item_layout, data);
    }
    /**
     * -1 matches no adapter position, so nothing is highlighted until the first tap. Callers that
     * change this public field must refresh the adapter themselves.
     */
    public  int selectIndex=-1;
    public  ChoosePostionCallBack mChoosePostionCallBack;
    /**
     * The selected row shows the check image on a grey background. Other rows hide the image with
     * INVISIBLE, which keeps its layout space so names stay aligned, and use a white background.
     */
    private void isSelect(ImageView imgView, RelativeLayout bgLayout, int index) {
        if (index==selectIndex){
            imgView.setVisibility(View.VISIBLE);
            bgLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }else {
            imgView.setVisibility(View.INVISIBLE);
            bgLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

    }
    public  void addSelectCallback(ChoosePostionCallBack  callBack){
        this.mChoosePostionCallBack=callBack;
    }
    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, V3ChoosePostionItem item) {
        RelativeLayout bgLayout= helper.getView(R.id.bgview);
        TextView  postionName= helper.getView(R.id.postionname);
        postionName.setText(item.posts_name);
        isSelect((ImageView) helper.getView(R.id.imgview),bgLayout,helper.getAdapterPosition());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex=helper.getAdapterPosition();
                // A full refresh is needed because the previously selected row must also be
                // rebound to lose its highlight.
                notifyDataSetChanged();
                // With no callback registered, the selection still changes on screen but nobody is
                // told.
                if(mChoosePostionCallBack!=null){
                    mChoosePostionCallBack.onChoose(item);
                }
            }
        });
    }
}
