/*
 * Binds project summaries into list rows: category, title, a status label and a time. The status
 * is either a fixed draft label or text worked out by V3PostionStarusUtils from the item. The
 * draft flag applies to the whole adapter and is read at bind time.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.ProjectsItemBean;
import com.xw.app.ui.UIcontrol.status.V3PostionStarusUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

@Deprecated
public class ProjectManagerAdapter extends BaseQuickAdapter<ProjectsItemBean, BaseViewHolder> {
    public boolean isDrafr = false;
    public Context context;

    public ProjectManagerAdapter(Context context, int layoutResId, @Nullable List<ProjectsItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Nothing is refreshed here, so only rows bound after this call pick up the new mode.
     */
    public void setModelDraft(boolean draft) {
        this.isDrafr = draft;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProjectsItemBean item) {
        helper.setText(R.id.project_type, item.pro_cate_name);
        // The empty branch matters because rows are reused; without it a recycled row would keep
        // the previous project's title.
        if (MyTextUtis.isTextNotNull(item.project_name)) {
            helper.setText(R.id.tv_project_manager_title, "《" + item.project_name + "》");
        } else {
            helper.setText(R.id.tv_project_manager_title, "");
        }
        TextView statusView = helper.getView(R.id.tv_project_manger_state);
        // Either the adapter-wide draft mode or a positive draft id on the item is enough to show
        // the draft label.
        if (isDrafr || item.project_draft_id > 0) {
            statusView.setText("草稿");
        } else {
            V3PostionStarusUtils.setPostionStatusListItem(statusView, item);
        }
        helper.setText(R.id.tv_project_manager_time, item.time + "");
    }
}
