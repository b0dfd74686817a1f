/*
 * Binds actor cards into a selectable list. Each card shows a cover, a nickname and a gender,
 * height and weight line, and is dimmed with a status label when the account is banned or
 * deregistered. The edit mode flag decides what a tap does: in edit mode it toggles the card in
 * selectList and reports to OnSelectCallBack, otherwise it passes the position to
 * AllowLookCallBack. setEditModel, allSelect and clreaAllSelect change shared state and then call
 * notifyDataSetChanged, so convert redraws every visible checkbox from selectList. The cover
 * height is measured once from a laid-out image and then reused for later cards.
 */
package com.xw.app.ui.UIView.boss.adapter.actorfrom;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.BossChooseActorListItem;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BossChooseActorListAdapter extends BaseQuickAdapter<BossChooseActorListItem, BaseViewHolder> {
    /**
     * When false, checkboxes are hidden and a tap reports the position instead of selecting the
     * item.
     */
    public boolean isEditModel = false;
    /**
     * Holds item objects, and convert checks membership with contains, so matching follows the
     * item class's equals.
     */
    public List<BossChooseActorListItem> selectList = new ArrayList<>();//选中的

    public boolean isEditModel() {
        return isEditModel;
    }

    public List<BossChooseActorListItem> getSelectList() {
        return selectList;
    }

    /**
     * Cached cover height in pixels; -1 means not yet measured, so setImageHeight posts a
     * measurement.
     */
    public int imgheight = -1;
    public OnSelectCallBack mOnSelectCallBack;
    public AllowLookCallBack allowLookCallBack;

    public void setAllowLookCallBack(AllowLookCallBack allowLookCallBack) {
        this.allowLookCallBack = allowLookCallBack;
    }

    public void setOnSelectCallBack(OnSelectCallBack mOnSelectCallBack) {
        this.mOnSelectCallBack = mOnSelectCallBack;
    }

    /**
     * Empties the selection and rebinds so every checkbox unchecks; OnSelectCallBack is not told.
     */
    public void clreaAllSelect() {
        selectList.clear();
        notifyDataSetChanged();
    }

    public interface OnSelectCallBack {
        void onSelect(BossChooseActorListItem item, int pos, boolean isSelect);
    }

    /**
     * Makes the cover square. Once a width is cached, the height is set right away. Before that, a
     * runnable waits for layout, reads the measured width and stores it for later binds. Several
     * binds before the first layout each post their own runnable.
     */
    private void setImageHeight(RoundedImageView ivCover) {
        if (imgheight > 0) {
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            linearParams.height = imgheight;
            ivCover.setLayoutParams(linearParams);
        } else {
            ivCover.post(new Runnable() {

                @Override
                public void run() {
                    imgheight = ivCover.getMeasuredWidth();
                    Log.d("setImageHeight", "Width:" + imgheight);
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
                    linearParams.height = imgheight;
                    ivCover.setLayoutParams(linearParams);
                }
            });
        }
    }


    public BossChooseActorListAdapter(@Nullable @org.jetbrains.annotations.Nullable List<BossChooseActorListItem> data) {
        super(R.layout.bosschoose_actor_list_layout, data);
    }

    public void setEditModel(boolean editModel) {
        this.isEditModel = editModel;
        notifyDataSetChanged();
    }

    /**
     * Does nothing outside edit mode; otherwise replaces the selection with every data item in
     * order and rebinds.
     */
    public void allSelect() {
        if (isEditModel) {
            selectList.clear();
            for (BossChooseActorListItem item : getData()) {
                selectList.add(item);
            }
            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, BossChooseActorListItem item) {

        ShadowContainer contant = helper.getView(R.id.itemviewshow);

        RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) contant.getLayoutParams();
        // The first two positions get no top margin; later cards overlap the card above by 10dp.
        if (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == 1) {
            linearParams.topMargin = 0;
        } else {
            linearParams.topMargin = DensityUtil.dp2PxInt(mContext, -10.0F);
        }
        // Even positions pull their right edge out by 7dp, odd positions their left edge.
        if (helper.getAdapterPosition() % 2 == 0) {
            linearParams.rightMargin = DensityUtil.dp2PxInt(mContext, -7.0F);
            linearParams.leftMargin = 0;
        } else {
            linearParams.leftMargin = DensityUtil.dp2PxInt(mContext, -7.0F);
            linearParams.rightMargin = 0;
        }
        contant.setLayoutParams(linearParams);


        RoundedImageView img = helper.getView(R.id.img);
        CheckBox check = helper.getView(R.id.choowbx);


        ImageShowUtils.getInstance().showRoundImageview(mContext, item.cover_image, img);


        helper.setText(R.id.name, item.nick_name);

        // Example: gender 1, height 170, weight 0 gives "男 | 170cm | -"; any other gender starts
        // the text with "-".
        String info = "-";
        if (item.gender == 1) {
            info = "男";
        } else if (item.gender == 2) {
            info = "女";
        }
        if (item.height > 0) {
            info += " | " + item.height + "cm";
        } else {
            info += " | " + "-";
        }
        if (item.weight > 0) {
            info += " | " + item.weight + "kg";
        } else {
            info += " | " + "-";
        }
        helper.setText(R.id.info, info);

        setImageHeight(img);

        // INVISIBLE rather than GONE keeps the checkbox's space, so the card layout does not shift
        // between modes.
        if (isEditModel) {
            check.setVisibility(View.VISIBLE);
            if (selectList.contains(item)) {
                check.setChecked(true);
            } else {
                check.setChecked(false);
            }
        } else {
            check.setVisibility(View.INVISIBLE);
        }
        helper.getView(R.id.maivnew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditModel) {
                    // The box is toggled here by hand, and its new state decides whether the item
                    // is added or removed.
                    check.setChecked(!check.isChecked());
                    if (check.isChecked()) {
                        boolean ishave = false;
                        // Duplicates are checked by uid, while removal below uses List.remove,
                        // which compares with equals.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).uid == item.uid) {
                                ishave = true;
                            }
                        }
                        if (!ishave) {
                            selectList.add(item);
                        }
                    } else {
                        selectList.remove(item);
                    }
                    if (mOnSelectCallBack != null) {
                        // The position is read at click time, not captured at bind time.
                        mOnSelectCallBack.onSelect(item, helper.getAdapterPosition(), check.isChecked());
                    }
                } else {
                    if (allowLookCallBack != null) {
                        allowLookCallBack.onAllowLook(helper.getAdapterPosition());
                    }
                }

            }
        });
        // Banned takes priority over deregistered; both replace the nickname set above and dim the
        // card to 60%. Alpha is reset to 1 otherwise because holders are reused for other items.
        if (item.disable_status == 1) {
            helper.setText(R.id.name, "该用户已封禁");
            helper.itemView.setAlpha(0.6f);
        } else {
            if (item.write_off_status == 1) {
                helper.setText(R.id.name, "该用户已注销");
                helper.itemView.setAlpha(0.6f);
            } else {
                helper.itemView.setAlpha(1);
            }
        }

    }
}
