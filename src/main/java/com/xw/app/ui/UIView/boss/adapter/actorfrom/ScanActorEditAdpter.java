/*
 * Edits posts and their actors in place: each post row holds an editable post name, a show/hide
 * toggle, and a nested list of actors whose names and show flags can each be edited. Typed text
 * and toggles are written directly into the ScanPostBean and ScanPostActorBean objects in the
 * adapter's data, so the caller collects the results from getData() with no save step. Toggling a
 * post flips its is_show, copies the new value to every actor in it, then calls setData, which
 * rebinds the row and builds a new MyListAdapter with the updated isPostShow. An actor toggle is
 * allowed only while its post is shown; otherwise the dialog from showDialog appears.
 */
package com.xw.app.ui.UIView.boss.adapter.actorfrom;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean.ScanPostActorBean;
import com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean.ScanPostBean;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2ConfireDialogUtils;
import com.xw.app.ui.myview.MyListView;

import java.util.List;

public class ScanActorEditAdpter extends BaseQuickAdapter<ScanPostBean, BaseViewHolder> {
    public ScanActorEditAdpter(@Nullable List<ScanPostBean> data) {
        super(R.layout.scanactor_item_edit_layout, data);
        Log.i("postionameed","newewew");
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, final ScanPostBean item) {
        EditText editText = helper.getView(R.id.inputpostionname);
        Log.d("postionameed", item.posts_name);
        final ImageView showIcon = helper.getView(R.id.isshow);
        MyListView listView = helper.getView(R.id.listivew);
        editText.setText(item.posts_name);
        List<ScanPostActorBean> list = item.actor_list;
        if (list != null && list.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            // The nested adapter receives the post flag as a boolean, where is_show 1 is true and
            // any other value is false.
            listView.setAdapter(new MyListAdapter(item.actor_list, item.is_show == 1));
        } else {
            listView.setVisibility(View.GONE);
        }
        // Same icon mapping as the actor rows: 1 shows icon_hiden_show, any other value shows
        // icon_hiden.
        if (item.is_show == 1) {
            showIcon.setImageResource(R.mipmap.icon_hiden_show);
        } else {
            showIcon.setImageResource(R.mipmap.icon_hiden);
        }
        showIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A value of 1 becomes 0, and any other value, including 0, becomes 1.
                if (item.is_show == 1) {
                    item.is_show = 0;
                } else {
                    item.is_show = 1;
                }
                // The new post flag overwrites every actor's flag, so per-actor choices are lost.
                // For example, actors [1, 0, 1] under a post switched from 1 to 0 all become 0,
                // and switching the post back makes them all 1.
                List<ScanPostActorBean> list = item.actor_list;
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).is_show=item.is_show;
                    }
                }
                // setData puts the same object back at the row's position and notifies, which
                // reruns convert, so the post icon and a new nested adapter reflect the new flag
                // and the cascaded actor values.
                setData(helper.getAdapterPosition(), item);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The typed name is written to the bean found at the row's current adapter
                // position, not to the item captured at bind time.
                getData().get(helper.getAdapterPosition()).posts_name = editable.toString();
            }
        });
    }

    /**
     * Shown instead of a toggle when an actor of a hidden post is tapped. The button's handler
     * does nothing further.
     */
    private void showDialog() {
        V2ConfireDialogUtils dialogUtils = new V2ConfireDialogUtils();
        dialogUtils.showDialog(mContext, "温馨提示",
                "请先显示艺人所在职位", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }

    /**
     * Lists one post's actors for editing. Its rows change the ScanPostActorBean objects inside
     * the post's actor_list, so those edits are visible through the outer adapter's data.
     */
    public class MyListAdapter extends BaseAdapter {
        public List<ScanPostActorBean> list;
        /**
         * Whether this list's own post is shown. A post toggle rebinds its row, which builds a new
         * adapter with the new flag.
         */
        public boolean isPostShow;

        public MyListAdapter(List<ScanPostActorBean> list, boolean isPostShow) {
            this.list = list;
            this.isPostShow = isPostShow;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ScanPostActorBean getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Each row is inflated anew so its listeners always refer to this position
            final ViewHodler holder = new ViewHodler();
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.scanactor_list_edit_item_layout, null);
            holder.inputname = itemView.findViewById(R.id.actorname);
            holder.showiv = itemView.findViewById(R.id.isshow);
            holder.inputname.setText(getItem(position).nick_name);
            if (getItem(position).is_show == 1) {
                holder.showiv.setImageResource(R.mipmap.icon_hiden_show);
            } else {
                holder.showiv.setImageResource(R.mipmap.icon_hiden);
            }
            holder.showiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An actor can be toggled only while its post is shown. Otherwise the dialog
                    // appears and nothing changes.
                    if (!isPostShow) {
                        showDialog();
                    } else {
                        // The icon and the bean are updated together and the list is not notified,
                        // because this row already shows the new state.
                        if (getItem(position).is_show == 1) {
                            holder.showiv.setImageResource(R.mipmap.icon_hiden);
                            getItem(position).is_show = 0;
                        } else {
                            holder.showiv.setImageResource(R.mipmap.icon_hiden_show);
                            getItem(position).is_show = 1;
                        }
                    }
                }
            });
            holder.inputname.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each row is newly inflated, so this watcher belongs only to this row, and it
                    // writes every change into the actor at this row's position.
                    getItem(position).nick_name = editable.toString();
                }
            });
            return itemView;
        }

        public class ViewHodler {
            public EditText inputname;
            public ImageView showiv;
        }
    }

}
