/*
 * Shows video covers as a grid of checkboxes and tracks the chosen ones by adapter position in
 * selectVideoList. Taps toggle a position and report it through CheckBoxCheckCallBack, and
 * setAllCheck fills or empties the set and rebinds. getSelectData turns the stored positions back
 * into beans by looking the items up again, so the positions must still match the data when it is
 * called.
 */
package com.xw.app.ui.UIView.boss.adapter.actorfrom;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.WorkBean;
import com.xw.app.bean.UIbean.v3boss.LingChooseVideoBean;
import com.xw.app.model.callback.CheckBoxCheckCallBack;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class BossChooseActorVideoAdpter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {
    public CheckBoxCheckCallBack mCheckBoxCheckCallBack;
    /**
     * Stores positions rather than items, so a stored number refers to whichever item sits at that
     * position.
     */
    public Set<Integer> selectVideoList = new HashSet<>();

    /**
     * Each selected position becomes a bean with the item's file path as video_id and its remote
     * image path as cover_image; HashSet iteration order means the result need not follow list
     * order.
     */
    public List<LingChooseVideoBean> getSelectData() {
        List<LingChooseVideoBean> luist = new ArrayList<>();

        for (int i : selectVideoList) {
            LingChooseVideoBean bean = new LingChooseVideoBean();
            bean.video_id = getItem(i).getFile_path();
            bean.cover_image = getItem(i).getRemote_image_path();
            luist.add(bean);
        }
        return luist;
    }


    public void setCheckBoxCheckCallBack(CheckBoxCheckCallBack mCheckBoxCheckCallBack) {
        this.mCheckBoxCheckCallBack = mCheckBoxCheckCallBack;
    }

    public BossChooseActorVideoAdpter(@Nullable @org.jetbrains.annotations.Nullable List<WorkBean> data) {

        super(R.layout.bosseditactor_share_video_item_layout, data);
    }

    /**
     * Clears first, then with true adds every index from 0 to getItemCount()-1.
     */
    public void setAllCheck(boolean isCheck) {
        selectVideoList.clear();
        if (isCheck) {
            for (int i = 0; i < getItemCount(); i++) {
                selectVideoList.add(i);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, WorkBean item) {

        RoundedImageView img = helper.getView(R.id.img);
        CheckBox check = helper.getView(R.id.choowbx);

        ImageShowUtils.getInstance().showRoundImageview(mContext, item.getRemote_image_path(), img);


        // Rebinding sets the check from the set, overriding the state a reused view kept.
        if (selectVideoList.contains(helper.getAdapterPosition())) {
            check.setChecked(true);
        } else {
            check.setChecked(false);
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is flipped by hand and its new state chooses add or remove; the callback
                // gets the position read at click time and that state.
                check.setChecked(!check.isChecked());

                if (check.isChecked()) {
                    selectVideoList.add(helper.getAdapterPosition());
                } else {
                    selectVideoList.remove(helper.getAdapterPosition());
                }
                if (mCheckBoxCheckCallBack != null) {
                    mCheckBoxCheckCallBack.onFinish(helper.getAdapterPosition(), check.isChecked());
                }
            }
        });

    }


}
