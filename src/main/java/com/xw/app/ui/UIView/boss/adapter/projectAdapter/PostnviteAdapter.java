/*
 * Shows posts as a single-choice list of check boxes. selece holds the chosen adapter position and
 * starts at -1, so nothing is checked until setSelect is called. setSelect then redraws every row
 * so only the matching position stays checked.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.util.Log;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.PostsListBean;

import java.util.List;

public class PostnviteAdapter extends BaseQuickAdapter<PostsListBean, BaseViewHolder> {
    public PostnviteAdapter(@Nullable List<PostsListBean> data) {
        super(R.layout.item_inviteproject_type, data);
    }

    public int selece = -1;

    public void setSelect(int position) {
        selece = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PostsListBean item) {
        CheckBox cbProectType = helper.getView(R.id.cb_proect_type);

        // Matching is done against the holder's adapter position, so setSelect must be given
        // positions in that numbering; -1 never matches any row.
        if (selece == helper.getAdapterPosition()) {
            cbProectType.setChecked(true);
        } else {
            cbProectType.setChecked(false);
        }
        //*---------------项目种类-------------
        cbProectType.setText(item.posts_name);
        Log.i("getMyProjectListData:", "posts_name:" + item);
    }

}
