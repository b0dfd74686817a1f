/*
 * Feeds a list of VIPCenterDownDesItem entries to an AdapterView, inflating showimg_item only when
 * no recycled row is offered and caching that row's views in a ViewHolder tag. Each getView call
 * fills the text and image from the item at that position. It also reapplies a fixed text color
 * and a 110 dp height to the container.
 */
package com.xw.app.ui.UIView.common.adapter;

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
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class VipGridViewAdapter extends BaseAdapter {
    /**
     * The constructor replaces this initial empty list with its argument. getCount calls size() on
     * that argument directly, so callers must pass a non-null list.
     */
    public List<VIPCenterDownDesItem> mlist = new ArrayList<VIPCenterDownDesItem>();

    public VipGridViewAdapter(Context context,List<VIPCenterDownDesItem> list) {
        this.mlist = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        return mlist.size();
    }

    public List<VIPCenterDownDesItem> getList(){
        return mlist;
    }
    /**
     * Used for image loading and for dp-to-pixel conversion; set in the constructor.
     */
    public Context context;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // With no recycled row, a new one is inflated without a parent, so the root's layout
        // attributes are not applied. Its views are then stored in a holder tag that recycled rows
        // read back.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.showimg_item, null);
            vh.contceview=convertView.findViewById(R.id.contceview);
            vh.img = convertView.findViewById(R.id.img);
            vh.tv = convertView.findViewById(R.id.tv);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Log.d("img","url:"+getItem(position));
        vh.tv.setText(getItem(position).text);
        ImageShowUtils.getInstance().showNormalImage(context, getItem(position).imgId, vh.img);
        // Color and height are reapplied on every bind, not only on inflation, so recycled rows
        // end up identical; a new LayoutParams object is created on each call.
        vh.tv.setTextColor(Color.parseColor("#333333"));
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2PxInt(context,110));
        vh.contceview.setLayoutParams(lp);
        return convertView;
    }
    public static class ViewHolder {
        public ImageView img;
        public TextView tv;
        public LinearLayout contceview;

        /**
         * The private constructor means only this adapter creates holders.
         */
        private ViewHolder() {}
    }
    @Override
    public VIPCenterDownDesItem getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the slot, not the item, when the list changes.
        return position;
    }


}
