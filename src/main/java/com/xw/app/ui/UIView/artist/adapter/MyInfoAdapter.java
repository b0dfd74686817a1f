/*
 * Feeds a menu-style ListView of AristMyBean rows. Each row has a label, an image, an optional
 * count on the right and a red dot. setData swaps the list and refreshes it, and addData can put a
 * new entry at the top. getView reads sumcount on every bind, so a changed count appears only
 * after the next notifyDataSetChanged.
 */
package com.xw.app.ui.UIView.artist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.AristMyBean;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

public class MyInfoAdapter extends BaseAdapter {


    public List<AristMyBean> mlist = new ArrayList<>();

    public void setData(List<AristMyBean> mlist) {
        // Keeps the caller's list itself, so changes the caller makes to it later show up on the
        // next refresh.
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    public MyInfoAdapter(List<AristMyBean> mlist) {
        this.mlist = mlist;
    }

    /**
     * Only the first entry is checked. With items [A, B], adding A changes nothing, but adding B
     * gives [B, A, B]. The first item's itemname must be non-null.
     */
    public void addData(AristMyBean bean) {
        // 列表为空或首项不同时才插入到顶部
        if (mlist.isEmpty() || !getItem(0).itemname.equals(bean.itemname)) {
            mlist.add(0, bean);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public AristMyBean getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Shown as "N个" on the 入店统计 row only, and only when it is neither empty nor "0".
     */
    public String sumcount = "0";

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.myinfo_itemlayout, null);
            holder.tv = view.findViewById(R.id.text);
            holder.img = view.findViewById(R.id.img);
            holder.righttv = view.findViewById(R.id.righttv);
            holder.redot = view.findViewById(R.id.redot);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        AristMyBean bean = getItem(i);
        holder.tv.setText(bean.itemname);
        ImageShowUtils.getInstance().showNormalImage(viewGroup.getContext(), bean.imgid, holder.img);
        // The right text is cleared before the check because rows are recycled. Without this, a
        // count would carry over to other rows.
        holder.righttv.setText("");
        if (bean.itemname.equals("入店统计")) {
            if (MyTextUtis.isTextNotNull(sumcount) && !sumcount.equals("0")) {
                holder.righttv.setText(sumcount + "个");
            }
        }
        // Visibility is set in both branches so a recycled row does not keep the previous item's
        // dot.
        if (bean.isShowRedDot == true) {
            holder.redot.setVisibility(View.VISIBLE);
        } else {
            holder.redot.setVisibility(View.GONE);
        }
        return view;
    }


    public static class ViewHolder {

        public TextView tv, righttv;
        public ImageView img;
        public View redot;

        private ViewHolder() {}
    }
}
