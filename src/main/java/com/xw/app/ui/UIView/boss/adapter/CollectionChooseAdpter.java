/*
 * Shows collection names as checkboxes and keeps the checked ones in `selecetList`. Checking is
 * refused once an item's `cur_num` reaches its cap: position 0 uses `default_actor_num` and every
 * other row uses `other_actor_num`. Both caps start at 0, so until the setters run, every row with
 * a `cur_num` of 0 or more is refused. `cur_num` is only read here, so checking a row does not
 * count toward its cap.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.CollectionNameItemBean;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectionChooseAdpter extends BaseQuickAdapter<CollectionNameItemBean, BaseViewHolder> {
    /**
     * Public, live list returned by `getSelecetList`. It is matched with `contains` and `remove`,
     * so it depends on `CollectionNameItemBean` equality.
     */
    public List<CollectionNameItemBean> selecetList = new ArrayList<>();
    /**
     * Caps compare against each item's stored `cur_num`. With a cap of 3, a row with `cur_num` 3
     * is refused and one with 2 is added.
     */
    public int default_actor_num = 0;
    public int other_actor_num = 0;

    public List<CollectionNameItemBean> getSelecetList() {
        return selecetList;
    }

    public void setDefault_actor_num(int default_actor_num) {
        this.default_actor_num = default_actor_num;
    }

    public void setOther_actor_num(int other_actor_num) {
        this.other_actor_num = other_actor_num;
    }

    public CollectionChooseAdpter(@Nullable List<CollectionNameItemBean> data) {
        super(R.layout.collection_choose_tem_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectionNameItemBean item) {
        CheckBox checkBox = helper.getView(R.id.cb);
        checkBox.setText(item.name);
        // Detached before restoring the state so that a recycled view's old listener does not run
        // for this item.
        checkBox.setOnCheckedChangeListener(null);
        if (selecetList.contains(item)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking always takes the row out of selecetList.
                if (!isChecked) {
                    selecetList.remove(item);
                    return;
                }
                // Position 0 is checked against the default cap and every other row against the
                // other cap. Once cur_num reaches the cap, a toast shows the limit, the box is
                // unchecked again and selecetList is left unchanged.
                if (helper.getAdapterPosition() != 0) {
                    if (item.cur_num >= other_actor_num) {
                        ToastUtil.showShortToast("最大限制：" + other_actor_num);
                        // This re-enters the listener with `isChecked` false. That call removes
                        // the item, which is not in the list, and returns, so the selection is
                        // unchanged.
                        buttonView.setChecked(false);
                        return;
                    }
                } else {
                    if (item.cur_num >= default_actor_num) {
                        ToastUtil.showShortToast("最大限制：" + default_actor_num);
                        buttonView.setChecked(false);
                        return;
                    }
                }
                if (isChecked) {
                    selecetList.add(item);
                } else {
                    selecetList.remove(item);
                }
            }
        });
    }
}
