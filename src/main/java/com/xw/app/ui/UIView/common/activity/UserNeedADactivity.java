/*
 * Shows a fixed grid of ten bundled ad images. initView fills imagList with the drawable resource
 * ids in display order and attaches the inner GridViewAdapter, which reads straight from that
 * list. The back button finishes the activity.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.ArrayList;
import java.util.List;

public class UserNeedADactivity extends BaseActivity {
    @BindView(R.id.relist)
    public MyGridView mMyGridView;
    /**
     * Drawable resource ids. Their order in the list is their position in the grid.
     */
    public List<Integer> imagList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_userneedad_layout;
    }

    @Override
    public void initView() {
        imagList.add(R.mipmap.ad_1);
        imagList.add(R.mipmap.ad_2);
        imagList.add(R.mipmap.ad_3);
        imagList.add(R.mipmap.ad_4);
        imagList.add(R.mipmap.ad_5);
        imagList.add(R.mipmap.ad_6);
        imagList.add(R.mipmap.ad_7);
        imagList.add(R.mipmap.ad_8);
        imagList.add(R.mipmap.ad_9);
        imagList.add(R.mipmap.ad_10);
        mMyGridView.setAdapter(new GridViewAdapter());
    }

    public class GridViewAdapter extends BaseAdapter {

        /**
         * The constructor is private, so only the enclosing activity creates this adapter.
         */
        private GridViewAdapter() {}

        @Override
        public int getCount() {
            return imagList.size();
        }

        @Override
        public Integer getItem(int i) {
            return imagList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder mHolder = null;
            // A recycled cell reuses the ViewHolder kept in its tag, so the image view is found
            // only once for each inflated cell.
            if (view == null) {
                mHolder = new ViewHolder();
                // Inflating with a null parent means layout params set on the item's root element
                // in XML are not applied.
                view = LayoutInflater.from(UserNeedADactivity.this).inflate(R.layout.need_ad_item_layout, null);
                mHolder.img = view.findViewById(R.id.img);
                view.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) view.getTag();
            }
            // getItem returns the drawable id, which is handed to the image loader for this cell's
            // view.
            ImageShowUtils.getInstance().showNormalImage(UserNeedADactivity.this, getItem(i), mHolder.img);

            return view;
        }

        public class ViewHolder {
            public ImageView img;

            private ViewHolder() {}
        }
    }

    @OnClick(R.id.back)
    public void onBacl() {
        finish();
    }
}
