/*
 * Binds collected actor rows (name, profile line, remark, round cover image) and supports an edit
 * mode in which each row shows a checkbox instead of the fixmarket view. `selectList` is the
 * shared selection state. `allSelect` fills it, `clreaAllSelect` empties it, and each checkbox
 * listener adds or removes its own item before telling the optional `OnSelectCallBack`.
 * `setEditModel` flips the mode and redraws every row. Banned or deregistered users get a
 * replacement name and a dimmed row.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CollectionActorListBean;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：演员库adapter
 */
public class CActorAdapter extends BaseQuickAdapter<CollectionActorListBean, BaseViewHolder> {

    /**
     * When true, `convert` shows the checkbox and hides fixmarket. The field is public, but
     * writing it directly skips the redraw that `setEditModel` performs.
     */
    public boolean isEditModel = false;
    /**
     * Membership is tested with `contains` and `remove`, so it relies on `CollectionActorListBean`
     * equality. `allSelect` stores the same references that `getData` holds.
     */
    public List<CollectionActorListBean> selectList = new ArrayList<>();
    public OnSelectCallBack mOnSelectCallBack;
    public Context context;

    public CActorAdapter(Context context, @Nullable List<CollectionActorListBean> data) {
        super(R.layout.arist_colletion_itemlayout, data);
        this.context = context;
    }

    /**
     * Does nothing outside edit mode; it returns before `notifyDataSetChanged`. In edit mode it
     * replaces the selection with every data item, so 5 rows give 5 selected entries.
     */
    public void allSelect() {
        if (isEditModel) {
            selectList.clear();
            for (CollectionActorListBean datum : getData()) {
                selectList.add(datum);
            }
        } else {
            return;
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike `allSelect`, this clears and redraws in either mode.
     */
    public void clreaAllSelect() {
        selectList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so caller changes show up as checked states on the
     * next bind.
     */
    public List<CollectionActorListBean> getSelectList() {
        return selectList;
    }

    public boolean isEditModel() {
        return isEditModel;
    }

    public void setEditModel(boolean editModel) {
        isEditModel = editModel;
        notifyDataSetChanged();
    }

    /**
     * Invoked from the checkbox listener after `selectList` has already been updated.
     */
    public interface OnSelectCallBack {
        void onSelect(CollectionActorListBean item, int position, boolean isSelect);
    }

    public void setOnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        mOnSelectCallBack = onSelectCallBack;
    }

    /**
     * Runs for each row on bind and on every rebind, including recycled holders.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectionActorListBean item) {
        helper.setText(R.id.name, item.nick_name);
        helper.setText(R.id.content, MyTextUtis.getUserInfo(item.gender, item.age, item.city));
        if (MyTextUtis.isTextNotNull(item.remark)) {
            helper.setText(R.id.remarkettv, "" + item.remark);
        } else {
            helper.setText(R.id.remarkettv, "暂无备注");
        }
        // Registers these ids so the adapter's item-child click listener receives taps on topview
        // and fixmarket.
        helper.addOnClickListener(R.id.topview);
        helper.addOnClickListener(R.id.fixmarket);
        ImageShowUtils.getInstance().showRoundImageview(context, item.cover_image, helper.getView(R.id.iv_looking_list_logo));
        CheckBox checkBox = helper.getView(R.id.choowbx);
        if (isEditModel) {
            checkBox.setVisibility(View.VISIBLE);
            helper.getView(R.id.fixmarket).setVisibility(View.GONE);
            // The old listener is detached before restoring the checked state. Otherwise the
            // recycled view's previous listener would fire and change `selectList` for a different
            // item.
            checkBox.setOnCheckedChangeListener(null);
            if (selectList.contains(item)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The `contains` guard keeps an item from being added twice.
                        if (!selectList.contains(item)) {
                            selectList.add(item);
                        }
                    } else {
                        selectList.remove(item);
                    }
                    if (mOnSelectCallBack != null) {
                        // The position is read at click time, so it reflects moves made after this
                        // bind.
                        mOnSelectCallBack.onSelect(item, helper.getAdapterPosition(), isChecked);
                    }
                }
            });
        } else {
            checkBox.setVisibility(View.GONE);
            helper.getView(R.id.fixmarket).setVisibility(View.VISIBLE);
        }
        // The banned flag is tested first, so when both flags are 1 the banned label wins. Alpha
        // is reset to 1.0 in the last branch because a recycled view may still carry 0.6.
        if (item.disable_status == 1) {
            helper.setText(R.id.name, "该用户已封禁");
            helper.itemView.setAlpha(0.6f);
        } else if (item.write_off_status == 1) {
            helper.setText(R.id.name, "该用户已注销");
            helper.itemView.setAlpha(0.6f);
        } else {
            helper.itemView.setAlpha(1.0f);
        }
    }
}
