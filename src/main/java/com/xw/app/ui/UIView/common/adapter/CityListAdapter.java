/*
 * Feeds cities into an indexed list from the indexablerv library, which asks for two kinds of
 * rows. Title rows are built from item_index_contact and show an index string. Content rows are
 * built from item_contact and show a city name. One inflater is created from the constructor's
 * context and reused for both kinds.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityListAdapter extends IndexableAdapter<CityChooseThreeBean> {

    public LayoutInflater mInflater;

    public CityListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_contact, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityChooseThreeBean entity) {
        // The cast holds because content holders only ever come from onCreateContentViewHolder,
        // which returns ContentVH.
        ContentVH vh = (ContentVH) holder;
        String city_fullname = entity.city_fullname;
        // A null name passes to setText unchanged. Only the exact name "县" is swapped for "重庆县",
        // and only the local copy is reassigned, so the bean itself keeps its original value.
        if(city_fullname!=null&&city_fullname.equals("县")){
            city_fullname ="重庆县";
        }
        vh.tvName.setText(city_fullname);
    }


    /**
     * Each holder looks up its TextView once, when it is created. Being inner classes, the holders
     * also keep a reference to the adapter instance.
     */
    public class IndexVH extends RecyclerView.ViewHolder {
        public TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    public class ContentVH extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }


}
