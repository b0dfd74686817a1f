/*
 * Takes the group list and a callback at construction. When the view is created, it adds one
 * padded TextView per group to the group container, and the cancel view only dismisses the sheet.
 */
package com.xw.app.ui.UIView.boss.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CollectionActorGroupBean;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

/**
 * 收藏分组选择: one row per group; a tap reports the group and closes.
 */
public class LookingCollectGroupDailog extends BaseBottomDialogFragment {

    /**
     * Rows are built from this list in onViewCreated, in the list's order.
     */
    public List<CollectionActorGroupBean> list;
    public onSelectFinishCallback mOnSelectFinishCallback;

    public LookingCollectGroupDailog(List<CollectionActorGroupBean> list, onSelectFinishCallback callback) {
        this.list = list;
        this.mOnSelectFinishCallback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_looking_collect_group;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        LinearLayout groupview = v.findViewById(R.id.groupview);
        // 15 dp converted to pixels for the current screen, applied to all four sides of each row.
        int padding = DensityUtil.dp2PxInt(getContext(), 15);
        for (final CollectionActorGroupBean bean : list) {
            TextView row = new TextView(getContext());
            row.setText(bean.name);
            row.setTextSize(15f);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped bean is marked selected before it is reported; flags on other
                    // beans are left as they were.
                    bean.isSelect = true;
                    // With a null callback, the tap still closes the sheet.
                    if (mOnSelectFinishCallback != null) {
                        mOnSelectFinishCallback.onSelectFinish(bean);
                    }
                    dismiss();
                }
            });
            groupview.addView(row);
        }
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface onSelectFinishCallback {
        void onSelectFinish(CollectionActorGroupBean bean);
    }
}
