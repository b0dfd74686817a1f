package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.MyInfoBean;

import java.util.List;

/**
 * Rows of the resume page: field name on the left, its current value on the right. The activity
 * edits the beans in place and calls notifyDataSetChanged.
 */
public class MyPersonalItemListAdapter extends ListLayoutAdapter<MyInfoBean> {

    public MyPersonalItemListAdapter(Context context, List<MyInfoBean> mlist) {
        super(context, mlist, R.layout.mypersonal_item_layout);
    }

    @Override
    public void showItem(View view, MyInfoBean bean) {
        ((TextView) view.findViewById(R.id.title)).setText(bean.title);
        ((TextView) view.findViewById(R.id.tip)).setText(bean.tip);
    }
}
