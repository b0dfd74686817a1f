/*
 * Binds group rows that show a name, a "+count" badge and up to three avatars, and switches every
 * row between a selecting mode and a renaming mode. The flag isEditModel decides which control a
 * row shows. In edit mode a checkbox feeds selectList and reports each toggle through
 * OnSelectCallBack. Otherwise a rename button hands the group id and title view to
 * CollectionUtils.fixGroupName. allSelect, clreaAllSelect and setEditModel change that shared
 * state and then redraw all rows, so convert rebuilds each row from isEditModel and selectList
 * rather than from a checkbox's old state.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.GrounpingItemBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.bossControl.CollectionUtils;
import com.xw.app.utils.image.ImageShowUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GrounpingAdapter extends BaseQuickAdapter<GrounpingItemBean ,BaseViewHolder> {
    /**
     * Read by convert on each bind; change it through setEditModel so that visible rows are
     * redrawn.
     */
    public boolean isEditModel = false ;
    /**
     * Holds the chosen items; getSelectList hands out this same list object, so callers see the
     * live selection and can change it.
     */
    public List<GrounpingItemBean> selectList = new ArrayList<>() ;
    public OnSelectCallBack  mOnSelectCallBack ;
    /**
     * Must be a BaseActivity whenever rename is used, because the rename click casts it to one.
     */
    public Context context ;
    public GrounpingAdapter(Context context, @Nullable List<GrounpingItemBean> data) {
        super(R.layout.grounping_item_layout, data);
        this.context = context ;
    }
    /**
     * Outside edit mode this does nothing, so a select-all before setEditModel(true) is lost.
     * Otherwise it rebuilds selectList from all current data, e.g. 4 rows give 4 entries, without
     * the group-id check the checkbox applies.
     */
    public void allSelect(){
         if(isEditModel){
             selectList.clear();
             for (GrounpingItemBean item:getData()) {
                 selectList.add(item) ;
             }
             notifyDataSetChanged();
         }
    }
    /**
     * Clears in either mode; setEditModel(false) keeps the old selection, so call this to drop it
     * when leaving edit mode.
     */
    public void clreaAllSelect(){
        selectList.clear();
        notifyDataSetChanged();
    }
    public  List<GrounpingItemBean> getSelectList(){
        return selectList;
    }
    public void  setEditModel(boolean isEditModel){
         this.isEditModel = isEditModel ;
         notifyDataSetChanged();
    }
    public void setOnSelectCallBack(OnSelectCallBack  l){
        this.mOnSelectCallBack = l ;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GrounpingItemBean item) {
         helper.setText(R.id.groupingtitle , item.name) ;
         helper.setText(R.id.count , "+"+ item.cur_num) ;
        CircleImageView hread1 = helper.getView(R.id.hread1) ;
        CircleImageView hread2 = helper.getView(R.id.hread2) ;
        CircleImageView hread3 = helper.getView(R.id.hread3) ;
        CheckBox choowbx = helper.getView(R.id.choowbx) ;
        if(isEditModel){
             choowbx.setVisibility(View.VISIBLE);
             helper.getView(R.id.editgroupname).setVisibility(View.GONE);
             // Detach the old listener first: holders are recycled, and setChecked below would
             // otherwise fire the listener bound to the previously shown item and change
             // selectList for that item.
             choowbx.setOnCheckedChangeListener(null);
             // The checked state comes from selectList alone, so a redraw after allSelect or
             // clreaAllSelect shows the new selection.
             if(selectList.contains(item)){
                 choowbx.setChecked(true);
             }else{
                 choowbx.setChecked(false);
             }
             choowbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                 @Override
                 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                     if(isChecked){
                         // only add if no selected item has the same group id
                         boolean isAdd = true ;
                         for (int x=0 ; x<selectList.size() ; x++){
                             if(selectList.get(x).collection_group_id ==  item.collection_group_id){
                                 isAdd = false;
                             }
                         }
                         // For example, if an item with group id 7 is already selected, ticking
                         // another item with id 7 leaves selectList unchanged, while the box stays
                         // ticked and the callback below still reports true.
                         if(isAdd){
                             selectList.add(item) ;
                         }
                     }else{
                         // Unticking removes this item by the list's equality test, whatever other
                         // selected items share its group id.
                         selectList.remove(item);
                     }
                     if(mOnSelectCallBack!=null){
                         // getAdapterPosition is read at click time, so it reflects the row's
                         // current place; it is RecyclerView.NO_POSITION if the row is being
                         // removed.
                         mOnSelectCallBack.onSelect(item ,helper.getAdapterPosition() ,isChecked);
                     }
                 }
             });
        }else{
             helper.getView(R.id.editgroupname).setVisibility(View.VISIBLE);
             choowbx.setVisibility(View.GONE);
             helper.getView(R.id.editgroupname).setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                            // Throws ClassCastException unless context is a BaseActivity; the
                            // group id and this row's title view are handed to the helper.
                            CollectionUtils.fixGroupName((BaseActivity) context, item.collection_group_id ,(TextView) helper.getView(R.id.groupingtitle));
                 }
             });
        }
        List<String> actor_list =item.actor_list ;
        // Each of the three avatar slots gets either an actor image or the default head icon, so a
        // recycled row never keeps a previous row's pictures; a null or empty list gives three
        // defaults.
        if(actor_list!=null && actor_list.size()>0){
              int size = item.actor_list.size() ;
              switch (size){
                  case  1 : {
                      ImageShowUtils.getInstance().showNormalImage(context , item.actor_list.get(0) , hread1 );
                      ImageShowUtils.getInstance().showNormalImage(context , R.mipmap.icon_hread_defut , hread2 );
                      ImageShowUtils.getInstance().showNormalImage(context , R.mipmap.icon_hread_defut , hread3 );
                             }
                      break ;
                  case  2 : {
                      ImageShowUtils.getInstance().showNormalImage(context , item.actor_list.get(0) , hread1 );
                      ImageShowUtils.getInstance().showNormalImage(context , item.actor_list.get(1) , hread2 );
                      ImageShowUtils.getInstance().showNormalImage(context , R.mipmap.icon_hread_defut , hread3 );
                             }
                            break ;
                  case  3 : {
                      ImageShowUtils.getInstance().showNormalImage(context , item.actor_list.get(0) , hread1 );
                      ImageShowUtils.getInstance().showNormalImage(context , item.actor_list.get(1) , hread2 );
                      ImageShowUtils.getInstance().showNormalImage(context , item.actor_list.get(2) , hread3 );
                             }
                            break ;
                  default: {
                      // Sizes 1 to 3 are handled above, so a longer list shows only its first
                      // three actors, e.g. five actors fill the slots with entries 0, 1 and 2.
                      if(item.actor_list.size()>3 ){
                          ImageShowUtils.getInstance().showNormalImage(context , item.actor_list.get(0) , hread1 );
                          ImageShowUtils.getInstance().showNormalImage(context , item.actor_list.get(1) , hread2 );
                          ImageShowUtils.getInstance().showNormalImage(context , item.actor_list.get(2) , hread3 );
                      }else{
                          ImageShowUtils.getInstance().showNormalImage(context , R.mipmap.icon_hread_defut , hread1 );
                          ImageShowUtils.getInstance().showNormalImage(context , R.mipmap.icon_hread_defut , hread2 );
                          ImageShowUtils.getInstance().showNormalImage(context , R.mipmap.icon_hread_defut , hread3 );
                      }
                           }

              }
        }else{
            ImageShowUtils.getInstance().showNormalImage(context , R.mipmap.icon_hread_defut , hread1 );
            ImageShowUtils.getInstance().showNormalImage(context , R.mipmap.icon_hread_defut , hread2 );
            ImageShowUtils.getInstance().showNormalImage(context , R.mipmap.icon_hread_defut , hread3 );
        }
    }
    public  interface  OnSelectCallBack{
        /**
         * Called after each checkbox toggle in edit mode, with the item, its adapter position at
         * click time and the new checked state.
         */
        public abstract void onSelect(GrounpingItemBean item , int postion , boolean isselect) ;
    }

}
