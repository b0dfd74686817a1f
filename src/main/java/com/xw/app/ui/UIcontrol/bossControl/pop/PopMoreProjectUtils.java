/*
 * Shows a drop-down grid of project names under a given view and reports which project was picked,
 * or that the window closed, through a ChooseProjectCallBack. showProjectPop builds the content
 * view, adapter and listeners only on its first call and keeps them in popview and popWnd. Later
 * calls only replace the stored callback and show the same window again. MyAdpdater renders each
 * ProjectsBean as a single text cell.
 */
package com.xw.app.ui.UIcontrol.bossControl.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ProjectsBean;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;

/**
 * 这个一弹出的项目包含更多
 */
@Deprecated
public class PopMoreProjectUtils {
    /**
     * Inflated content, created on the first showProjectPop call that gets a non-empty list and
     * kept for the object's lifetime; its null state is what triggers the one-time setup below.
     */
    public View popview;
    public PopupWindow popWnd;
    public Activity nBaseActivity;
    /**
     * Replaced on each showProjectPop call; the listeners read this field when an event fires, so
     * they reach the latest callback even though they were built once.
     */
    public ChooseProjectCallBack mChooseProjectCallBack;

    public PopMoreProjectUtils(Activity nBaseActivity) {
        this.nBaseActivity = nBaseActivity;
        popWnd = new PopupWindow(nBaseActivity);
    }

    public void showProjectPop(View v, int h, final ArrayList<ProjectsBean> mlist, ChooseProjectCallBack mcallback) {
        // A null or empty list only shows a toast: no window opens and the new callback is not
        // stored.
        if (mlist == null || mlist.size() <= 0) {
            ToastUtil.showLongToast("数据获取失败。");
        } else {
            this.mChooseProjectCallBack = mcallback;
            if (popview == null) {
                popview = View.inflate(nBaseActivity, R.layout.choose_project_poplayout, null);
                final GridView gridView = popview.findViewById(R.id.gridview);
                final LinearLayout bg = popview.findViewById(R.id.bg);
                ImageView chekeView = popview.findViewById(R.id.tv_cheke);

                // The adapter and the item-click listener keep the list from this first call,
                // since this block runs only while popview is null.
                MyAdpdater myAdpdater = new MyAdpdater(mlist);
                gridView.setAdapter(myAdpdater);
                popWnd.setContentView(popview);

                // 设置弹出窗口的宽
                popWnd.setWidth(LayoutParams.MATCH_PARENT);

                // 设置弹出窗口的高
                Log.d("setHeight", h + ",");
                // h is only written to the log; the window height always wraps the grid's content.
                popWnd.setHeight(LayoutParams.WRAP_CONTENT);
                // 设置弹出窗口可获取焦点
                popWnd.setFocusable(true);
                // 设置弹出窗体的背景
                popWnd.setBackgroundDrawable(new BitmapDrawable());

                // 设置点击外部和Back可以退出
                popWnd.setOutsideTouchable(true);
                popWnd.setTouchable(true);
                popWnd.setAnimationStyle(R.style.mypopwindow_anim_style);
                // Fires on every dismissal, including the one done before an item pick, so callers
                // receive onCancel in that case as well.
                popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (mChooseProjectCallBack != null) {
                            mChooseProjectCallBack.onCancel();
                        }
                    }
                });

                chekeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                    }
                });
                bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                    }
                });
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Closing first also runs the dismiss listener; position indexes the same
                        // list the adapter is showing.
                        popWnd.dismiss();
                        if (mChooseProjectCallBack != null) {
                            mChooseProjectCallBack.onFinish(mlist.get(position), position);
                        }
                    }
                });
            }
            // Anchors the window directly below v, reusing the window built on the first call.
            popWnd.showAsDropDown(v);
        }
    }


    /**
     * Item ids are the positions themselves; getItem returns the bean whose project name fills the
     * cell.
     */
    public class MyAdpdater extends BaseAdapter {
        public ArrayList<ProjectsBean> mlist;

        public MyAdpdater(ArrayList<ProjectsBean> mlist) {
            this.mlist = mlist;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public ProjectsBean getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHodler hodler = null;
            // Recycled cells carry their holder in the tag, so inflation and findViewById happen
            // only for new cells.
            if (convertView == null) {
                hodler = new ViewHodler();
                convertView = View.inflate(nBaseActivity, R.layout.item_single_tv_layout, null);
                hodler.textView = convertView.findViewById(R.id.tv);
                convertView.setTag(hodler);
            } else {
                hodler = (ViewHodler) convertView.getTag();
            }
            hodler.textView.setText(getItem(position).getProject_name());
            return convertView;
        }

        public class ViewHodler {
            public TextView textView;

            private ViewHodler() {
            }
        }
    }


    /**
     * onFinish gets the picked bean and its grid position; onCancel comes from the dismiss
     * listener.
     */
    public interface ChooseProjectCallBack {
        void onFinish(ProjectsBean projectsBean, int pos);

        void onCancel();
    }
}
