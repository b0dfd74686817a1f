/*
 * Binds group rows with a name, a "+count" badge and up to three avatars, using the same row
 * layout as the other group list, and switches rows between selecting and renaming. When
 * isEditModel is on, a checkbox adds the item to selectList or removes it and reports the change
 * through OnSelectCallBack. When it is off, a rename button opens a text dialog, and fixGroupName
 * sends the result to the server before the row is redrawn. allSelect, clreaAllSelect and
 * setEditModel change the shared flag or selection and redraw all rows, and convert rebuilds each
 * row from that state on every bind.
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
import com.xw.app.bean.UIbean.v3boss.LingChooseGroupItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.DialogSinleText;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LingGrounpingAdapter extends BaseQuickAdapter<LingChooseGroupItem, BaseViewHolder> {
    public boolean isEditModel = false;
    /**
     * The chosen items; the checkbox listener never adds an item that is already present.
     * getSelectList returns this live list, not a copy.
     */
    public List<LingChooseGroupItem> selectList = new ArrayList<>();
    public OnSelectCallBack mOnSelectCallBack;
    /**
     * Cast to BaseActivity when rename is tapped, so it must be one for the dialog to open.
     */
    public Context context;

    public LingGrounpingAdapter(Context context, @Nullable List<LingChooseGroupItem> data) {
        super(R.layout.grounping_item_layout, data);
        this.context = context;
    }


    /**
     * Does nothing outside edit mode; otherwise selectList becomes exactly the current data, e.g.
     * 3 rows give 3 entries.
     */
    public void allSelect() {
        if (isEditModel) {
            selectList.clear();
            for (LingChooseGroupItem item : getData()) {
                selectList.add(item);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Works in either mode; leaving edit mode through setEditModel keeps the old selection, so
     * call this to reset it.
     */
    public void clreaAllSelect() {
        selectList.clear();
        notifyDataSetChanged();
    }

    public List<LingChooseGroupItem> getSelectList() {
        return selectList;
    }

    /**
     * Redraws all rows so each one swaps between checkbox and rename button at once.
     */
    public void setEditModel(boolean isEditModel) {
        this.isEditModel = isEditModel;
        notifyDataSetChanged();
    }

    public void setOnSelectCallBack(OnSelectCallBack l) {
        this.mOnSelectCallBack = l;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LingChooseGroupItem item) {
        helper.setText(R.id.groupingtitle, item.name);
        helper.setText(R.id.count, "+" + item.cur_num);
        CircleImageView hread1 = helper.getView(R.id.hread1);
        CircleImageView hread2 = helper.getView(R.id.hread2);
        CircleImageView hread3 = helper.getView(R.id.hread3);
        CheckBox choowbx = helper.getView(R.id.choowbx);
        if (isEditModel) {
            choowbx.setVisibility(View.VISIBLE);
            helper.getView(R.id.editgroupname).setVisibility(View.GONE);
            // Remove the listener before setting the checked state, because a recycled holder
            // still carries the listener of the item it showed before and setChecked would trigger
            // it.
            choowbx.setOnCheckedChangeListener(null);
            if (selectList.contains(item)) {
                choowbx.setChecked(true);
            } else {
                choowbx.setChecked(false);
            }
            choowbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The contains check keeps each selected item in the list once, however
                        // often its box is ticked.
                        if (!selectList.contains(item)) {
                            selectList.add(item);
                        }
                    } else {
                        selectList.remove(item);
                    }
                    if (mOnSelectCallBack != null) {
                        // The position is read when the box is clicked, not when the row is bound,
                        // so it matches the row's current place in the adapter.
                        mOnSelectCallBack.onSelect(item, helper.getAdapterPosition(), isChecked);
                    }
                }
            });
        } else {
            helper.getView(R.id.editgroupname).setVisibility(View.VISIBLE);
            choowbx.setVisibility(View.GONE);
            helper.getView(R.id.editgroupname).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item itself, so fixGroupName can find its row again after the
                    // request even if the list changed while the dialog was open.
                    fixGroupName((BaseActivity) context, helper.getAdapterPosition(), item);
                }
            });
        }
        List<String> actor_list = item.actor_list;
        // Each slot gets an actor image or the default icon on every bind, so a recycled row never
        // shows another group's avatars; a null or empty list gives three defaults.
        if (actor_list != null && actor_list.size() > 0) {
            int size = item.actor_list.size();
            switch (size) {
                case 1: {
                    ImageShowUtils.getInstance().showNormalImage(context, item.actor_list.get(0), hread1);
                    ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.icon_hread_defut, hread2);
                    ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.icon_hread_defut, hread3);
                }
                break;
                case 2: {
                    ImageShowUtils.getInstance().showNormalImage(context, item.actor_list.get(0), hread1);
                    ImageShowUtils.getInstance().showNormalImage(context, item.actor_list.get(1), hread2);
                    ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.icon_hread_defut, hread3);
                }
                break;
                case 3: {
                    ImageShowUtils.getInstance().showNormalImage(context, item.actor_list.get(0), hread1);
                    ImageShowUtils.getInstance().showNormalImage(context, item.actor_list.get(1), hread2);
                    ImageShowUtils.getInstance().showNormalImage(context, item.actor_list.get(2), hread3);
                }
                break;
                default: {
                    // Sizes one to three have their own cases, so this branch shows the first
                    // three entries of a longer list, e.g. six actors show entries 0 to 2.
                    if (item.actor_list.size() > 3) {
                        ImageShowUtils.getInstance().showNormalImage(context, item.actor_list.get(0), hread1);
                        ImageShowUtils.getInstance().showNormalImage(context, item.actor_list.get(1), hread2);
                        ImageShowUtils.getInstance().showNormalImage(context, item.actor_list.get(2), hread3);
                    } else {
                        ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.icon_hread_defut, hread1);
                        ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.icon_hread_defut, hread2);
                        ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.icon_hread_defut, hread3);
                    }
                }

            }
        } else {
            ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.icon_hread_defut, hread1);
            ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.icon_hread_defut, hread2);
            ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.icon_hread_defut, hread3);
        }
    }


    public interface OnSelectCallBack {
        /**
         * Receives the item, its adapter position at click time and the new checked state, after
         * selectList has already been updated.
         */
        public void onSelect(LingChooseGroupItem item, int postion, boolean isselect);
    }

    /**
     * Input that MyTextUtis.isTextNotNull rejects sends no request. On success only the local name
     * of item is replaced and its row, if still listed, is redrawn.
     */
    private void fixGroupName(BaseActivity context, int postion, LingChooseGroupItem item) {
        // Opens the dialog on the activity's fragment manager, with the current name as the
        // starting text; the entered text arrives in onFiniInput.
        new DialogSinleText().onShow(context.getSupportFragmentManager(), "修改组名", 10, item.name, new DialogSinleText.OnInputFinish() {
            @Override
            public void onFiniInput(String text) {
                if (MyTextUtis.isTextNotNull(text)) {
                    // Sends the group id with the new text. Only onSuccessful is overridden here,
                    // so the local name stays as it was unless the server call succeeds.
                    HttpRequest.getInstance().getV3Serves().editChooseGroup(item.collection_group_id ,text).enqueue(new MyCustomCallback<String>() {
                        @Override
                        public void onSuccessful(HttpRusult rusult, String data) {
                            // The bean is changed before the redraw so that convert picks up the
                            // new title.
                            item.name = text;
                            // Finds the item again by indexOf rather than using the click
                            // position, which may no longer be right if rows moved in the
                            // meantime.
                            int index = getData().indexOf(item);
                            if (index >= 0) {
                                notifyItemChanged(index);
                            }
                        }
                    });
                }
            }
        });
    }

}
