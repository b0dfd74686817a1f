/*
 * Backs a ListView with ten blank FollowBean placeholders made in the constructor. Each row
 * inflates follow_itemlayout and caches its icon and three text views in a ViewHolder stored as
 * the view's tag. A recycled view is returned as-is.
 */
package com.xw.app.ui.UIView.artist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.FollowBean;

import java.util.ArrayList;
import java.util.List;

public class FollowListAdapter extends BaseAdapter {

  public   List<FollowBean> mlist=new ArrayList<>();
  /**
   * Fills the list with ten empty beans, so getCount reports 10 from construction on.
   */
  public FollowListAdapter(){
      for(int i=0;i<10;i++){
       mlist.add(new FollowBean());
      }
  }
    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public FollowBean getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Each row's id is its position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
    if(view==null){
        view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.follow_itemlayout,null);
        ViewHolder holder=new ViewHolder();
        holder.imageView=view.findViewById(R.id.companyicon);
        holder.title_tv=view.findViewById(R.id.compannamrtext);
        holder.project_tv=view.findViewById(R.id.com_project);
        holder.position_tv=view.findViewById(R.id.compant_zw);
        // The holder is kept in the tag so a recycled row can skip the four findViewById lookups.
        view.setTag(holder);
    }else{
        ViewHolder holder= (ViewHolder) view.getTag();
    }
        return view;
    }


    public static class ViewHolder{
        public TextView title_tv,project_tv,position_tv;
        public ImageView imageView;

        /**
         * The private constructor means holders are only created inside this adapter.
         */
        private ViewHolder() {}
    }
}
