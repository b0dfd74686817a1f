/*
 * Shows a bottom popup with a title and a list of SectionItemBean rows, where each tap on a row
 * toggles that row's selection. Tapping the confirm image sends the selected ids and names, each
 * joined by commas, to the callback, then closes the popup. The selection is kept in the isSelect
 * flag of the caller's own beans, because the adapter holds the list reference directly. That
 * means flags set in one showing are still set if the same list is shown again. A null or empty
 * list shows a "no data" toast instead of a popup.
 */
package com.xw.app.ui.myview.viewUtils;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.SectionItemBean;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/***
 * 选择类型工具类
 */
public class ChooseSectionPopUtils {
    /**
     * Replaced on every successful showSectionPop call, so dismiss() always acts on the most
     * recently created popup.
     */
    public PopupLayout popupLayout;
    
    public void dismiss() {
        if (popupLayout != null) {
            popupLayout.dismiss();
        }
    }

    /**
     * The adapter instance is final so both click listeners can reach it: row taps change its
     * beans, and the confirm tap reads them back.
     */
    public void showSectionPop(Activity mActivity, List<SectionItemBean> list, final String title, final OnSelectCallBack mOnSelectCallBack) {
        if (list != null && list.size() > 0) {
            View contentView = View.inflate(mActivity, R.layout.choosesection_layout, null);
            popupLayout = PopupLayout.init(mActivity, contentView);
            TextView title_tv = ((TextView) contentView.findViewById(R.id.title));
            title_tv.setText(title);
            ImageView commit = contentView.findViewById(R.id.commit);
            ListView listView = contentView.findViewById(R.id.listview);
            final MyListAdapter mMyListAdapter = new MyListAdapter(list);
            listView.setAdapter(mMyListAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Any number of rows can be selected at once, since each tap flips only the
                    // tapped row and leaves the others unchanged.
                    mMyListAdapter.setSelect(position);
                }
            });
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before dismiss, and it is skipped when null. With nothing
                    // selected it still fires, with two empty strings.
                    if (mOnSelectCallBack != null) mOnSelectCallBack.onFinish(mMyListAdapter.getSelectId(), mMyListAdapter.getSelectName());
                    ChooseSectionPopUtils.this.dismiss();
                }
            });
            popupLayout.show(PopupLayout.POSITION_BOTTOM);
        } else {
            ToastUtil.showLongToast("没有数据");
        }
    }

    /**
     * Adapter over the caller's list, with no copy, that draws each row's name and a checked or
     * unchecked icon based on the bean's isSelect.
     */
    public class MyListAdapter extends BaseAdapter {
        public List<SectionItemBean> list = new ArrayList<>();

        public MyListAdapter(List<SectionItemBean> list) {
            this.list = list;
        }

        @Override public int getCount() {
            return list.size();
        }

        /**
         * Walks the list in order and appends each selected bean's id followed by a comma, then
         * drops the trailing comma. For example, selected ids 3 and 7 give "3,7," and then "3,7".
         * With no selection the result is "".
         */
        public String getSelectId() {
            String id = "";
            for (SectionItemBean mSectionItemBean : list) if (mSectionItemBean.isSelect) id += mSectionItemBean.id + ",";
            if (id.length() > 0) return id.substring(0, id.length() - 1);
            return id;
        }

        /**
         * Same join as getSelectId but over names, in list order, so the i-th name lines up with
         * the i-th id.
         */
        public String getSelectName() {
            String name = "";
            for (SectionItemBean mSectionItemBean : list) if (mSectionItemBean.isSelect) name += mSectionItemBean.name + ",";
            if (name.length() > 0) return name.substring(0, name.length() - 1);
            return name;
        }

        @Override public SectionItemBean getItem(int position) {
            return list.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new view is inflated only when convertView is null, and its
            // holder is stored in the view's tag for later reuse.
            ViewHoder holde = null;
            if (convertView == null) {
                holde = new ViewHoder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.choosesection_itemlayout, null);
                holde.name = convertView.findViewById(R.id.name);
                holde.radioButton = convertView.findViewById(R.id.rb);
                convertView.setTag(holde);
            } else {
                holde = (ViewHoder) convertView.getTag();
            }
            SectionItemBean data = getItem(position);
            // The icon must be set on every bind, both checked and unchecked, because a recycled
            // view may still show the icon of the row it drew before.
            if (data.isSelect) {
                holde.radioButton.setImageResource(R.drawable.rb_check);
            } else {
                holde.radioButton.setImageResource(R.drawable.rb_uncheck);
            }
            holde.name.setText(data.name);
            return convertView;
        }

        public void setSelect(int position) {
            // Positions outside 0 to size-1 are ignored, so nothing is toggled or redrawn for
            // them.
            if (position > -1 && position < list.size()) {
                Log.d("setSelect", "positon:" + position);
                if (list.get(position).isSelect) list.get(position).isSelect = false;
                else list.get(position).isSelect = true;

                // Needed so getView runs again and the toggled row's icon changes on screen.
                notifyDataSetChanged();
            }
        }

        public class ViewHoder {
            public TextView name;
            public ImageView radioButton;

            private ViewHoder() {
            }
        }
    }

    ////////////////////callback ///////////////////////////////
    public interface OnSelectCallBack {
        /**
         * Receives the comma-joined ids and names from the adapter, or empty strings when no row
         * is selected.
         */
        public void onFinish(String id, String name);
    }
}
