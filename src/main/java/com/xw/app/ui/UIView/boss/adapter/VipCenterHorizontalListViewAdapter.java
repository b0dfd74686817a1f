/*
 * Backs a list of labelled icons in which selection is an isSelect flag stored on each item.
 * setSelect marks exactly one item as selected and refreshes the list. getView shows each item's
 * text and image, colouring the label black when the item is selected and gray otherwise.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.VIPCenterDownDesItem;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.ArrayList;
import java.util.List;

public class VipCenterHorizontalListViewAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor's list, so the caller and the adapter share one list.
     */
    public List<VIPCenterDownDesItem> mlist = new ArrayList<VIPCenterDownDesItem>();
    public Context context;
    public VipCenterHorizontalListViewAdapter(Context context, List<VIPCenterDownDesItem> sd){
        this.context=context;
        this.mlist = sd;
    }

    public List<VIPCenterDownDesItem> getList(){return mlist;}

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public VIPCenterDownDesItem getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the view holder stored in the tag of recycled rows, so the lookups happen once
        // per inflated row.
        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView=LayoutInflater.from(parent.getContext()).inflate(R.layout.showimg_item,null);


            viewHolder.contceview=convertView.findViewById(R.id.contceview);

            viewHolder.img=convertView.findViewById(R.id.img);
            viewHolder.tv=convertView.findViewById(R.id.tv);

            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }

        Log.d("img", "url:" + getItem(position));
        viewHolder.tv.setText(getItem(position).text);
        // imgId is passed to the image loader as the image source.
        ImageShowUtils.getInstance().showNormalImage(context,getItem(position).imgId,viewHolder.img);
        // Both colours are set on every bind, because a recycled row may keep the colour of its
        // previous item.
        if(getItem(position).isSelect){
            viewHolder.tv.setTextColor(Color.parseColor("#000000"));
        }else{
            viewHolder.tv.setTextColor(Color.parseColor("#666666"));
        }
        return convertView;
    }
    /**
     * Clears every flag and then sets one, so exactly one item is selected afterwards; index must
     * be a valid position. For example, setSelect(2) on four items leaves only item 2 selected.
     */
    public void setSelect(int index){
        for(int i=0;i<mlist.size();i++){
            mlist.get(i).isSelect=false;
        }
        mlist.get(index).isSelect=true;
        notifyDataSetChanged();
    }

    public static class ViewHolder{
        public ImageView img;
        public TextView tv;
        public LinearLayout contceview;

        private ViewHolder() {}
    }
}
