/*
 * Shows selectable sections, each with a checked or unchecked radio image, and keeps the choice on
 * each bean's isSelect flag so it survives rebinding and scrolling. Callers toggle rows with
 * setMoreChoose for multi-select or setSingleChoose for single-select, and read the result through
 * getSelectData.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.SectionItemBean;

import java.util.ArrayList;
import java.util.List;

public class PositionOtherListAdpter extends BaseQuickAdapter<SectionItemBean ,BaseViewHolder> {
      public PositionOtherListAdpter(@Nullable List<SectionItemBean> data) {
        super(R.layout.choosesection_itemlayout , data);
    }
    /**
     * Builds a new list in data order from the flags, so changing that list does not change the
     * selection.
     */
    public List<SectionItemBean> getSelectData(){
        List<SectionItemBean>  list = new ArrayList<>() ;
         for (SectionItemBean item:getData()) {
               if(item.isSelect){
                   list.add(item) ;
               }
         }
         return list ;
    }
    /**
     * Flips one flag and redraws only that row; position must be a valid index into getData().
     */
    public void setMoreChoose(int position){
         if(getData().get(position).isSelect){
             getData().get(position).isSelect = false ;
         }else{
             getData().get(position).isSelect = true ;
         }
        notifyItemChanged(position);
    }
    /**
     * Tapping the selected row clears it and leaves nothing chosen. Otherwise all flags are
     * cleared and only this one is set, e.g. with row 0 chosen, choosing row 2 leaves only row 2
     * set. Every row is redrawn because the previous choice could be any row.
     */
    public void setSingleChoose(int position ){
        if(getData().get(position).isSelect){
            getData().get(position).isSelect = false ;
            notifyItemChanged(position);
        }else{
            for (int x=0 ; x< getItemCount() ; x++){
                 getData().get(x).isSelect = false  ;
            }
            getData().get(position).isSelect = true ;
            notifyDataSetChanged();
        }

    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, SectionItemBean item) {
         ImageView imageView = helper.getView(R.id.rb) ;
         if(item.isSelect){
             imageView.setImageResource(R.drawable.rb_check);
         }else{
             imageView.setImageResource(R.drawable.rb_uncheck);
         }
         helper.setText(R.id.name , item.name);
    }
}
