/*
 * Feeds an auto-complete field with city suggestions: data is the list shown, the filter searches
 * soucedata, and each row is a plain text view built in code. Typed text is matched both as pinyin
 * and as the raw city name. A non-empty match set replaces data and refreshes the dropdown.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.ui.UIcontrol.PinYinUtils;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTextAdapter extends BaseAdapter implements Filterable {
    public List<CityChooseThreeBean> data = new ArrayList<>();//过滤后list
    public List<CityChooseThreeBean> soucedata = new ArrayList<>();//源数据list
    /**
     * Both fields start as the same list reference, so the source is the caller's list itself, not
     * a copy.
     */
    public AutoCompleteTextAdapter(List<CityChooseThreeBean> data){
        this.data = data;
        this.soucedata = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position).city_fullname;
    }

    public CityChooseThreeBean getItemData(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = null;
        // Reuses a recycled row when one is given, and the styling below is reapplied either way.
        if( convertView == null ){
            textView = new TextView(parent.getContext());
        }else{
            textView = (TextView) convertView;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Sets a 15dp left inset, 10dp above and below, and no right padding.
        textView.setPadding(DensityUtil.dp2PxInt( parent.getContext(),15),DensityUtil.dp2PxInt( parent.getContext(),10),0,DensityUtil.dp2PxInt( parent.getContext(),10));

        textView.setLayoutParams(params);
        textView.setTextColor(0xff333333);
        textView.setTextSize(14);
        textView.setText(data.get(position).city_fullname);
        return textView;
    }
    @Override
    public Filter getFilter() {
        return filter;
    }

    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence key) {
            FilterResults results = new FilterResults();
            // A null key returns results whose values are null, which publishResults ignores, so
            // the previous list stays.
            if(key == null) return results;
            // indexOf is case-sensitive, so the lowercased key pinyin only matches bean pinyin
            // fields that are also lowercase.
            String p =  PinYinUtils.getPingYin(key.toString()).toLowerCase();
            List<CityChooseThreeBean> filteredList = new ArrayList<>();//过滤的list
            for(int i =0; i < soucedata.size(); i++){
                // A bean is added at most once, because the name test runs only when the pinyin
                // test fails. For example, if the key's pinyin is "bei", a bean with pinyin
                // "beijing" matches.
                if(soucedata.get(i).pinyin.indexOf(p) > -1){
                    filteredList.add(soucedata.get(i));
                }else if(soucedata.get(i).city_fullname.indexOf(key.toString()) > -1){
                    filteredList.add(soucedata.get(i));
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // An empty match list leaves the previous suggestions in place rather than clearing
            // them.
            List<CityChooseThreeBean> list = (List<CityChooseThreeBean>)results.values;
            if(list != null && list.size() > 0) {
                //重新给data赋值，进行界面的更新
                data = (List<CityChooseThreeBean>) results.values;
                notifyDataSetChanged();
            }
        }
    };
}
