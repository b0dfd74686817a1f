/*
 * Shows projects as a single-choice list of check boxes. currentItem holds the selected adapter
 * position and starts at 0, so the first row begins selected. setCurrentItem stores a new position
 * and redraws every row, which clears the old check. The selected row also shows imgtip; other
 * rows hide it with INVISIBLE, which keeps its space in the layout.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ProjectListBean;

import java.util.List;

public class NewProjectInviteAdapter extends BaseQuickAdapter<ProjectListBean, BaseViewHolder> {
    public NewProjectInviteAdapter(@Nullable List<ProjectListBean> data) {
        super(R.layout.item_inviteproject_type, data);
    }

    public int currentItem = 0;

    /**
     * A full notifyDataSetChanged is used so that both the old row and the new row are rebound.
     */
    public void setCurrentItem(int position) {
        currentItem = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProjectListBean item) {
        CheckBox cbProectType = helper.getView(R.id.cb_proect_type);
        ImageView imgtip = helper.getView(R.id.imgtip);

        // The comparison uses the holder's adapter position, so setCurrentItem must be given a
        // position in that same numbering.
        if (currentItem == helper.getAdapterPosition()) {
            cbProectType.setChecked(true);
            imgtip.setVisibility(View.VISIBLE);
        } else {
            cbProectType.setChecked(false);
            imgtip.setVisibility(View.INVISIBLE);
        }
        //*---------------项目种类-------------
        cbProectType.setText(item.project_name);
        Log.i("getMyProjectListData:", "project_name:" + item);
    }

}
