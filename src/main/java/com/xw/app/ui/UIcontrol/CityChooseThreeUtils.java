/*
 * Shows a three-column drop-down popup for picking a province, city and district from the cached
 * region tree, and reports the choice through ChooseCityCallBack. The constructor loads the tree
 * into the static mlist. showCityPop checks that list, builds the popup and its three
 * PopListAdapter columns once, then drops the popup below the given view. Each column starts with
 * a "不限" placeholder row whose city_code is -1. A click in one column refills the columns to its
 * right from the clicked item's children. The choice ends when a placeholder is picked in column 1
 * or 2, or when any row in column 3 is picked.
 */
package com.xw.app.ui.UIcontrol;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */
public class CityChooseThreeUtils {

    public PopupWindow popWnd;
    public Activity activity;

    /**
     * Static, so it is shared by all instances and replaced each time one is constructed; it is
     * null when the cache was empty at construction.
     */
    public static List<com.xw.app.bean.UIbean.commombean.CityChooseThreeBean> mlist;

    public CityChooseThreeUtils(Activity activity) {
        this.activity = activity;
        popWnd = new PopupWindow(activity);
        mlist = CityDataInfoUtils.getInstance().getCityJsonData();
    }

    /**
     * Backs one column: holds the rows and the index of the highlighted row, and redraws when
     * either changes. getSelectBean returns the row at select, so it reflects the last setSelect,
     * or row 0 after setData.
     */
    public class PopListAdapter extends BaseAdapter {
        public List<com.xw.app.bean.UIbean.commombean.CityChooseThreeBean> list = new ArrayList<>();
        public int select = 0;

        private PopListAdapter() {
        }

        /**
         * Keeps the given list itself rather than a copy, and resets the highlight to row 0, which
         * is the placeholder in every list this class builds.
         */
        public void setData(List<com.xw.app.bean.UIbean.commombean.CityChooseThreeBean> mlist) {
            this.list = mlist;
            select = 0;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public com.xw.app.bean.UIbean.commombean.CityChooseThreeBean getItem(int i) {
            return list.get(i);
        }

        public void setSelect(int selet) {
            this.select = selet;
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses a recycled row and its ViewHolder from the view tag when there is one, inflating
         * only for new rows. The highlighted row gets dark text and a visible image; other rows
         * get grey text and INVISIBLE, which keeps the image's space so the text does not shift.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder mViewHolder;
            if (view == null) {
                mViewHolder = new ViewHolder();
                view = LayoutInflater.from(activity).inflate(R.layout.citypop_item_layout, null);

                mViewHolder.textView = view.findViewById(R.id.textview);
                mViewHolder.imageView = view.findViewById(R.id.img);
                view.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) view.getTag();
            }

            mViewHolder.textView.setText(getItem(i).city_fullname);
            if (select == i) {
                mViewHolder.textView.setTextColor(0xff333333);
                mViewHolder.imageView.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.textView.setTextColor(0xff999999);
                mViewHolder.imageView.setVisibility(View.INVISIBLE);
            }
            return view;
        }

        public CityChooseThreeBean getSelectBean() {
            return getItem(select);
        }


        public class ViewHolder {
            public TextView textView;
            public ImageView imageView;

            private ViewHolder() {
            }
        }

    }

    /**
     * Changes the alpha of the activity's whole window; the change only takes effect because the
     * edited layout params are written back with setAttributes.
     */
    public void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Content view of the popup; null until the first showCityPop, and once it is set, later calls
     * skip building the popup.
     */
    public View popview;

    /**
     * Builds a fresh placeholder bean on each call, so no two lists share one placeholder
     * instance.
     */
    private CityChooseThreeBean getDefutData() {
        CityChooseThreeBean mCityChooseThreeBean = new CityChooseThreeBean();
          mCityChooseThreeBean.city_fullname = "不限";
          mCityChooseThreeBean.city_code = -1;
        return mCityChooseThreeBean;
    }


    public void showCityPop(View mainview, final ChooseCityCallBack chooseCityCallBack) {
        // Column 2 is preloaded from the first province's children below, so without them the
        // toast is shown and onCancel is called without opening anything.
        if (mlist == null || mlist.size() <= 0 || mlist.get(0).children == null) {
            ToastUtil.showLongToast("数据获取失败。");
            if (chooseCityCallBack != null) {
                chooseCityCallBack.onCancel();
            }
            return;
        }

        // Runs once per instance: the listeners capture the chooseCityCallBack of that first call,
        // and later calls only show the same popup again with that callback.
        if (popview == null) {
            popview = View.inflate(activity, R.layout.choosecity_poplayout, null);
            popWnd.setContentView(popview);
            popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Height is fixed at 500 dp, converted to pixels for the current screen density.
            popWnd.setHeight(DensityUtil.dp2PxInt(activity, 500.0F));
            popWnd.setFocusable(true);
            // A background drawable together with outside touch lets a tap outside the popup close
            // it.
            popWnd.setBackgroundDrawable(new BitmapDrawable());
            popWnd.setOutsideTouchable(true);
            popWnd.setTouchable(true);
            popWnd.setAnimationStyle(R.style.mypopwindow_anim_style);

            ListView listView1 = popview.findViewById(R.id.listview1);
            ListView listView2 = popview.findViewById(R.id.listview2);
            ListView listView3 = popview.findViewById(R.id.listview3);

            PopListAdapter mPopListAdapter1 = new PopListAdapter();
            PopListAdapter mPopListAdapter2 = new PopListAdapter();
            PopListAdapter mPopListAdapter3 = new PopListAdapter();

            listView1.setAdapter(mPopListAdapter1);
            listView2.setAdapter(mPopListAdapter2);
            listView3.setAdapter(mPopListAdapter3);

            listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Example: clicking row 3 highlights it, fills column 2 with the placeholder
                    // plus that province's children, and resets column 3 to the placeholder alone,
                    // since its old districts belong to another city.
                    mPopListAdapter1.setSelect(i);
                    List<CityChooseThreeBean> citychooselang2 = new ArrayList<>();
                    citychooselang2.add(getDefutData());
                    if (mPopListAdapter1.getItem(i).city_code != -1) {
                        citychooselang2.addAll(mPopListAdapter1.getItem(i).children);
                    }
                    mPopListAdapter2.setData(citychooselang2);
                    List<CityChooseThreeBean> citychooselang3 = new ArrayList<>();
                    citychooselang3.add(getDefutData());
                    mPopListAdapter3.setData(citychooselang3);

                    // Picking the column 1 placeholder selects no region at all, so all three
                    // results are null.
                    if (mPopListAdapter1.getItem(i).city_code == -1) {
                        if (chooseCityCallBack != null) {
                            chooseCityCallBack.onFinish(null, null, null);
                        }
                        popWnd.dismiss();
                    }
                }
            });

            listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    mPopListAdapter2.setSelect(i);

                    List<CityChooseThreeBean> citychooselang3 = new ArrayList<>();
                    citychooselang3.add(getDefutData());
                    if (mPopListAdapter2.getItem(i).city_code != -1) {
                        citychooselang3.addAll(mPopListAdapter2.getItem(i).children);
                    }
                    mPopListAdapter3.setData(citychooselang3);

                    // The column 2 placeholder ends the choice at province level, passing only
                    // column 1's highlighted row.
                    if (mPopListAdapter2.getItem(i).city_code == -1) {
                        if (chooseCityCallBack != null) {
                            chooseCityCallBack.onFinish(mPopListAdapter1.getSelectBean(), null, null);
                        }
                        popWnd.dismiss();
                    }
                }
            });

            listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Any row here ends the choice, including the placeholder, which is then
                    // passed as the third value with city_code -1; the first two values come from
                    // the other columns' highlighted rows.
                    mPopListAdapter3.setSelect(i);
                    if (chooseCityCallBack != null) {
                        chooseCityCallBack.onFinish(mPopListAdapter1.getSelectBean(), mPopListAdapter2.getSelectBean(), mPopListAdapter3.getItem(i));
                    }
                    popWnd.dismiss();
                }
            });

            // Each column gets the placeholder first, e.g. 34 provinces give 35 rows. Columns 2
            // and 3 are preloaded from the first province and its first city, so column 1
            // highlights that first province.
            List<CityChooseThreeBean> mCityChooseThreeBeanl1 = new ArrayList<>();
            mCityChooseThreeBeanl1.add(getDefutData());
            mCityChooseThreeBeanl1.addAll(mlist);
            mPopListAdapter1.setData(mCityChooseThreeBeanl1);
            mPopListAdapter1.setSelect(1);

            List<CityChooseThreeBean> mCityChooseThreeBeanl2 = new ArrayList<>();
            mCityChooseThreeBeanl2.add(getDefutData());
            mCityChooseThreeBeanl2.addAll(mlist.get(0).children);
            mPopListAdapter2.setData(mCityChooseThreeBeanl2);

            List<CityChooseThreeBean> mCityChooseThreeBeanl3 = new ArrayList<>();
            mCityChooseThreeBeanl3.add(getDefutData());
            mCityChooseThreeBeanl3.addAll(mlist.get(0).children.get(0).children);
            mPopListAdapter3.setData(mCityChooseThreeBeanl3);

            // PopupWindow calls this on every dismissal, including those made by the click
            // listeners above, so onCancel follows each onFinish and not only a tap outside.
            popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (chooseCityCallBack != null) {
                        chooseCityCallBack.onCancel();
                    }
                }
            });
        }

        popWnd.showAsDropDown(mainview);
    }

    /**
     * onFinish gets null for each level left at 不限; onCancel fires when data is missing and
     * whenever the popup closes.
     */
    public interface ChooseCityCallBack {
        void onFinish(CityChooseThreeBean cityChooseRange1, CityChooseThreeBean cityChooseRange2, CityChooseThreeBean cityChooseRange3);

        void onCancel();
    }
}
