/*
 * Shows a drop-down popup where the user picks one tag from a flat grid and any number of tags
 * from collapsible grouped grids, then reports both choices through ChooseCityCallBack. getAllData
 * loads the two tag lists into static fields through two independent asynchronous requests.
 * showTagPop builds the popup only once both lists have arrived; otherwise it starts a reload and
 * cancels. Selection and expansion state live on the tag beans themselves, so all adapters read
 * and write the same shared objects, and choices survive rebinding and later showings of the
 * popup.
 */
package com.xw.app.ui.UIcontrol;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.BjItemTagBean;
import com.xw.app.bean.UIbean.commombean.BjTagBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 标签选择的popwindow
 */

public class BJTagChoosePopUtils {

    /**
     * Each instance owns one PopupWindow, and it is built only on the first successful
     * showTagPop; the tag lists it displays are the static ones below, shared by every instance.
     */
    public Activity activity;
    /**
     * Created with the instance, but its content, size and listeners are set only by the first
     * showTagPop that finds both lists loaded.
     */
    public PopupWindow popWnd;
    /**
     * Stays null until the popup is first built; a non-null value is what keeps showTagPop from
     * building the view and listeners again.
     */
    public View Popview;

    public BJTagChoosePopUtils(Activity activity) {
        this.activity = activity;
        popWnd = new PopupWindow(activity);
    }

    /**
     * Both stay null until getAllData gets a code-200 reply for each request; showTagPop refuses
     * to open while either is null.
     */
    public static List<BjTagBean> mSinglelist;
    public static List<BjItemTagBean> mMorelist;

    /**
     * Starts two independent requests whose callbacks may finish in either order. A field is
     * replaced only when its reply carries code 200, so any other reply leaves the previous list,
     * or null, in place. Nothing waits here, so callers see the result only on their next
     * showTagPop.
     */
    public static void getAllData() {
        HttpRequest.getInstance().getService().getRentCategoryList(1).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object obj) {
                Log.d("getAllCityData", "data:" + result.toString());
                if (result.code == 200) {
                    Type type = new TypeToken<List<BjTagBean>>() {
                    }.getType();
                    mSinglelist = new Gson().fromJson(result.data, type);
                }
            }
        });
        HttpRequest.getInstance().getService().getrentTagList(1).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object obj) {
                Log.d("getAllCityData", "data:" + result.toString());
                if (result.code == 200) {
                    Type type = new TypeToken<List<BjItemTagBean>>() {
                    }.getType();
                    mMorelist = new Gson().fromJson(result.data, type);
                }
            }
        });
    }

    /**
     * 设置背景 透明度
     */
    public void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void showTagPop(final View view, final ChooseCityCallBack chooseCityCallBack) {
        // Either list still null means loading has not succeeded yet. The user gets a toast, the
        // caller gets onCancel, and a fresh load starts for the next attempt.
        if (mSinglelist == null || mMorelist == null) {
            ToastUtil.showLongToast("获取失败，请检查网络。");
            if (chooseCityCallBack != null) {
                chooseCityCallBack.onCancel();
            }
            getAllData();
            return;
        }
        // The view, adapters and listeners are built once per instance and later calls only reshow
        // the same window. The listeners therefore keep the callback passed on the building call,
        // and the adapters keep the list objects present at that time.
        if (Popview == null) {
            Popview = View.inflate(activity, R.layout.choose_bj_tag_poplayout, null);
            popWnd.setContentView(Popview);
            popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Fixed height of 500dp, converted to pixels for the device density.
            popWnd.setHeight(DensityUtil.dp2PxInt(activity, 500));
            popWnd.setFocusable(true);
            // A non-null background, together with focusable and outside-touchable, lets a touch
            // outside the window or the back key close it.
            popWnd.setBackgroundDrawable(new BitmapDrawable());
            popWnd.setOutsideTouchable(true);
            popWnd.setTouchable(true);
            popWnd.setAnimationStyle(R.style.mypopwindow_anim_style);
            RecyclerView recyclerView = Popview.findViewById(R.id.recyclerview);
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            // The grouped list is bound to mMorelist, and each expanded group gets its own
            // multi-select grid.
            final MyRyceviewAdpter mMyRyceviewAdpter = new MyRyceviewAdpter(mMorelist);
            mMyRyceviewAdpter.openLoadAnimation();
            final GridView gridView = Popview.findViewById(R.id.gridview1);
            Button tochat = Popview.findViewById(R.id.tochat);
            Button tosendjop = Popview.findViewById(R.id.tosendjop);
            // The top grid runs in single-select mode; false makes addMoreSelect a no-op there.
            final MyGridViewAdapter mMyGridViewAdapter = new MyGridViewAdapter(mSinglelist, false);
            gridView.setAdapter(mMyGridViewAdapter);
            recyclerView.setAdapter(mMyRyceviewAdpter);
            tochat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resets both selections without closing the popup.
                    mMyGridViewAdapter.clearSelect();
                    mMyRyceviewAdpter.clearTag();
                }
            });
            tosendjop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The single choice is null when nothing is picked or when the picked tag's
                    // category_id is -1, and the multi choice is null when nothing is picked.
                    // Dismissing afterwards fires the dismiss listener below, so onCancel follows
                    // onFinish.
                    if (chooseCityCallBack != null) {
                        chooseCityCallBack.onFinish(mMyGridViewAdapter.getSelect(), mMyRyceviewAdpter.getSelectTag());
                    }
                    popWnd.dismiss();
                }
            });
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // setSelect clears every other flag first, so a tap always leaves exactly this
                    // tag chosen.
                    mMyGridViewAdapter.setSelect(i);
                }
            });
            // Runs on every close, whether from an outside touch, the back key or the confirm
            // button.
            popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (chooseCityCallBack != null) {
                        chooseCityCallBack.onCancel();
                    }
                }
            });
        }
        // Anchors the window below the given view.
        popWnd.showAsDropDown(view);
    }

    /**
     * Grid adapter in either single-select or multi-select mode. It keeps no selection of its own;
     * it reads and flips isSelect on the beans in the list it was given, so it edits the shared
     * data directly.
     */
    public class MyGridViewAdapter extends BaseAdapter {

        public List<BjTagBean> mlist;
        public boolean isMoreChoose = false;

        public MyGridViewAdapter(List<BjTagBean> mSinglelist, boolean isMoreChoose) {
            mlist = mSinglelist;
            this.isMoreChoose = isMoreChoose;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public BjTagBean getItem(int i) {
            return mlist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder mViewHolder;
            // Inflates a row only when no recycled view is offered, and caches the TextView in a
            // holder stored as the view's tag.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.myskill_gridview_item, viewGroup, false);
                mViewHolder = new ViewHolder();
                mViewHolder.tabletv = view.findViewById(R.id.gradtv);
                view.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) view.getTag();
            }
            BjTagBean data = getItem(i);
            mViewHolder.tabletv.setText(data.name);
            mViewHolder.tabletv.setSingleLine();
            mViewHolder.tabletv.setEllipsize(TextUtils.TruncateAt.END);
            // Colour and background come only from the bean's flag, so notifyDataSetChanged is
            // enough to redraw a selection change.
            if (data.isSelect) {
                mViewHolder.tabletv.setTextColor(viewGroup.getContext().getResources().getColor(R.color.btn_red));
                mViewHolder.tabletv.setBackgroundDrawable(viewGroup.getContext().getResources().getDrawable(R.drawable.shape_corner_redtable));
            } else {
                mViewHolder.tabletv.setTextColor(viewGroup.getContext().getResources().getColor(R.color.btn_black));
                mViewHolder.tabletv.setBackgroundDrawable(viewGroup.getContext().getResources().getDrawable(R.drawable.shape_corner_gray));
            }
            return view;
        }

        public class ViewHolder {
            public TextView tabletv;

            private ViewHolder() {
            }
        }

        /**
         * Clears every flag and then sets pos, so exactly one tag is selected afterwards in either
         * mode; a pos outside the list throws.
         */
        public void setSelect(int pos) {
            //单选
            for (BjTagBean data : mlist) {
                data.isSelect = false;
            }
            mlist.get(pos).isSelect = true;
            notifyDataSetChanged();
        }

        /**
         * Toggles the tag's flag, so a second tap deselects it; in single-select mode nothing
         * changes.
         */
        public void addMoreSelect(int pos) {
            if (isMoreChoose) {
                //多选
                if (mlist.get(pos).isSelect) {
                    mlist.get(pos).isSelect = false;
                } else {
                    mlist.get(pos).isSelect = true;
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Keeps the last selected tag in list order, so with tags 0 and 2 both flagged it returns
         * tag 2. It returns null when nothing is selected or when that tag's category_id is -1.
         */
        public BjTagBean getSelect() {
            BjTagBean data = null;
            for (BjTagBean tag : mlist) {
                if (tag.isSelect) {
                    data = tag;
                }
            }
            if (data != null && data.category_id == -1) {
                return null;
            } else {
                return data;
            }
        }

        /**
         * Collects selected tags in list order. It returns null when none are selected, and also
         * when the first selected tag has tag_id -1, whatever follows it.
         */
        public List<BjTagBean> getMoreSelect() {
            List<BjTagBean> moreSelect = new ArrayList<>();
            for (BjTagBean tag : mlist) {
                if (tag.isSelect) {
                    moreSelect.add(tag);
                }
            }
            if (moreSelect.size() == 0) {
                return null;
            } else {
                if (moreSelect.get(0).tag_id == -1) {
                    return null;
                } else {
                    return moreSelect;
                }
            }
        }

        public void clearSelect() {
            for (BjTagBean tag : mlist) {
                tag.isSelect = false;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Adapter for the collapsible groups. Each row shows a group name and, while expanded, a
     * multi-select grid over that group's tag_list.
     */
    public class MyRyceviewAdpter extends BaseQuickAdapter<BjItemTagBean, BaseViewHolder> {

        public MyRyceviewAdpter(@Nullable List<BjItemTagBean> data) {
            super(R.layout.choose_bj_tag_item_pop_layout, data);
        }

        /**
         * Clears tags in every group, collapsed ones included, then rebinds all rows.
         */
        public void clearTag() {
            for (BjItemTagBean data : getData()) {
                for (BjTagBean tag : data.tag_list) {
                    tag.isSelect = false;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Flattens the chosen tags in group order, then tag order, and returns null rather than an
         * empty list.
         */
        public List<BjTagBean> getSelectTag() {
            List<BjTagBean> selectTagList = new ArrayList<>();
            for (BjItemTagBean data : getData()) {
                for (BjTagBean tag : data.tag_list) {
                    if (tag.isSelect) {
                        selectTagList.add(tag);
                    }
                }
            }
            return selectTagList.size() > 0 ? selectTagList : null;
        }

        @Override
        public void convert(@NonNull final BaseViewHolder helper, final BjItemTagBean item) {
            helper.setText(R.id.name, item.name);
            final ImageView forwordImage = helper.getView(R.id.forword);
            RelativeLayout itemView = helper.getView(R.id.itemview);
            final MyGridView gridView = helper.getView(R.id.gridview);
            // The expanded flag lives on the bean, so a recycled row still shows the right state
            // for the item it is bound to.
            if (item.isExpand) {
                ImageShowUtils.getInstance().showNormalImage(activity, R.mipmap.icon_fold_down, forwordImage);
                //展示内容数据
                addData(gridView, item);
            } else {
                gridView.setVisibility(View.GONE);
                ImageShowUtils.getInstance().showNormalImage(activity, R.mipmap.icon_arrow, forwordImage);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag and rebinds only this row; convert then shows or hides the
                    // grid and swaps the arrow icon.
                    item.isExpand = !item.isExpand;
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
        }


        /**
         * A fresh adapter is built on every bind. Because selections sit on the beans, tags chosen
         * before collapsing appear again after expanding.
         */
        private void addData(MyGridView view, BjItemTagBean model) {
            if (model.tag_list != null && model.tag_list.size() > 0) {
                view.setVisibility(View.VISIBLE);
                //多选 gridview---
                final MyGridViewAdapter mMyGridViewAdapter = new MyGridViewAdapter(model.tag_list, true);
                view.setAdapter(mMyGridViewAdapter);
                view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        mMyGridViewAdapter.addMoreSelect(i);
                    }
                });
            } else {
                // A group with a null or empty tag_list shows no grid even when expanded.
                view.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Receives either onFinish with the single and multi choices, each possibly null, or onCancel
     * when the popup closes or cannot open.
     */
    public interface ChooseCityCallBack {
        void onFinish(BjTagBean singleSelect, List<BjTagBean> moreSelect);

        void onCancel();
    }

}
