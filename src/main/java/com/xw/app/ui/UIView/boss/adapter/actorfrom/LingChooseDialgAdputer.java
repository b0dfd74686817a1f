/*
 * Lists collection groups as checkboxes, with at most one checked. selectIndex holds the checked
 * position, or -1 for none. Each click updates it, reports the group id (or -1 when cleared)
 * through CheckBoxCheckCallBack, and rebinds all rows so a previously checked box turns off.
 */
package com.xw.app.ui.UIView.boss.adapter.actorfrom;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.LingChooseGroupItem;
import com.xw.app.model.callback.CheckBoxCheckCallBack;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LingChooseDialgAdputer extends BaseQuickAdapter<LingChooseGroupItem, BaseViewHolder> {
    public CheckBoxCheckCallBack mCheckBoxCheckCallBack;

    public int selectIndex = -1;

    public void setCheckBoxCheckCallBack(CheckBoxCheckCallBack mCheckBoxCheckCallBack) {
        this.mCheckBoxCheckCallBack = mCheckBoxCheckCallBack;
    }

    public LingChooseDialgAdputer(@Nullable @org.jetbrains.annotations.Nullable List<LingChooseGroupItem> data) {
        super(R.layout.lingchoose_group_item_layout, data);

    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, LingChooseGroupItem item) {

        CheckBox mchooseBox = helper.getView(R.id.choose_select);

        // Rebinding sets the check from selectIndex, overriding the state a reused view kept.
        if (selectIndex == helper.getAdapterPosition()) {
            mchooseBox.setChecked(true);
        } else {
            mchooseBox.setChecked(false);
        }

        mchooseBox.setText(item.name);

        mchooseBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled itself when onClick runs, so isChecked is the
                // new state.
                if (mchooseBox.isChecked()) {
                    selectIndex = helper.getAdapterPosition();
                    if (mCheckBoxCheckCallBack != null) {
                        mCheckBoxCheckCallBack.onFinish(item.collection_group_id, true);
                    }
                } else {
                    selectIndex = -1;
                    if (mCheckBoxCheckCallBack != null) {
                        // Clearing still passes true as the flag; only the -1 id tells the
                        // listener that nothing is selected.
                        mCheckBoxCheckCallBack.onFinish(-1, true);
                    }
                }
                notifyDataSetChanged();

            }
        });

    }


}
