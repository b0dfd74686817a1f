/*
 * Shows a bottom popup titled "操 作" that lists DeliveryContorlBean names, using the same layout as
 * the section chooser but with its confirm image hidden. It is single-choice with no confirm step:
 * tapping a row hands that bean to the callback and closes the popup. No selection state is kept
 * anywhere. A null or empty list shows a "no data" toast instead.
 */
package com.xw.app.ui.myview.viewUtils;

import android.app.Activity;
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
import com.xw.app.bean.UIbean.v1bean.DeliveryContorlBean;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/***
 * 操作选择popwindow
 */
public class DeliveryContarlPopUtils {
    /**
     * Set anew by each showSectionPop; both dismiss() and the row-tap handler close whichever
     * popup this field holds at that moment.
     */
    public PopupLayout popupLayout;

    public void dismiss() {
        if (popupLayout != null) {
            popupLayout.dismiss();
        }
    }

    public void showSectionPop(Activity mActivity, List<DeliveryContorlBean> list,final OnSelectCallBack mOnSelectCallBack) {
        if (list != null && list.size() > 0) {
            View contentView = View.inflate(mActivity, R.layout.choosesection_layout, null);
            popupLayout = PopupLayout.init(mActivity, contentView);
            TextView title_tv = ((TextView) contentView.findViewById(R.id.title));
            title_tv.setText("操 作");
            ImageView commit = contentView.findViewById(R.id.commit);
            ListView listView = contentView.findViewById(R.id.listview);
            final MyListAdapter mMyListAdapter = new MyListAdapter(list);
            listView.setAdapter(mMyListAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped bean is passed as it is, taken straight from the caller's list.
                    // The callback runs first and the popup closes afterwards, and the popup still
                    // closes when the callback is null.
                    if (mOnSelectCallBack != null) mOnSelectCallBack.onFinish(mMyListAdapter.getItem(position));
                    popupLayout.dismiss();
                }
            });
            // Hidden because a row tap already completes the choice, so a confirm button has
            // nothing to do here.
            commit.setVisibility(View.GONE);
            popupLayout.show(PopupLayout.POSITION_BOTTOM);
        } else {
            ToastUtil.showLongToast("没有数据");
        }
    }



    /**
     * Read-only adapter over the caller's list; each row shows only the bean's name.
     */
    public class MyListAdapter extends BaseAdapter {
        public List<DeliveryContorlBean> list = new ArrayList<>();
        public MyListAdapter(List<DeliveryContorlBean> list) {
            this.list = list;
        }

        @Override public int getCount() {
            return list.size();
        }

        @Override public DeliveryContorlBean getItem(int position) {
            return list.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            ViewHoder holde = null;
            // Inflates a new row only when there is nothing to recycle, and keeps the holder in
            // the tag for reuse.
            if (convertView == null) {
                holde = new ViewHoder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_itemlayout, null);
                holde.name = convertView.findViewById(R.id.name);
                convertView.setTag(holde);
            } else {
                holde = (ViewHoder) convertView.getTag();
            }
            DeliveryContorlBean data = getItem(position);
            holde.name.setText(data.name);
            return convertView;
        }


        public class ViewHoder {
            public TextView name;

            private ViewHoder() {
            }
        }
    }

    ////////////////////callback ///////////////////////////////
    public interface OnSelectCallBack {
        /**
         * Called at most once per showing, with the bean of the tapped row.
         */
        public void onFinish( DeliveryContorlBean deliveryContorlBean);
    }
}
