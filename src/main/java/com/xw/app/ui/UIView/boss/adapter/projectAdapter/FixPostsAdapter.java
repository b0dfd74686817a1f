/*
 * Lists posts as cards, each showing its name, base requirement, content and skill tags. The card
 * colour is set through MyTextUtis. The delete and edit icons report taps to the host through the
 * adapter's child-click listener. Tag views are built with the Context passed to the constructor
 * and not with mContext.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.PostsBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class FixPostsAdapter extends BaseQuickAdapter<PostsBean, BaseViewHolder> {
    public Context context;

    public FixPostsAdapter(Context context, @Nullable List<PostsBean> data) {
        super(R.layout.fixposts_itemlayout, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PostsBean item) {
        MyTextUtis.setCardViewColor((CardView) helper.getView(R.id.cardview));
        helper.setText(R.id.postname, item.posts_name);
        helper.setText(R.id.basecontent, item.base_request);
        helper.setText(R.id.othercontent, item.posts_content);
        // The tag layout is rebuilt on every bind, since rows are recycled between posts.
        addTag(item.skill_tag, (FlowLayout) helper.getView(R.id.taglayout));
        helper.addOnClickListener(R.id.deleteiv);
        helper.addOnClickListener(R.id.editiv);
    }

    /**
     * Rebuilds the flow layout from skill names. A null or empty list leaves the layout empty.
     */
    private void addTag(List<SkillItemBean> list, FlowLayout tagLayout) {
        // Clearing first keeps a recycled row from showing the tags of its previous post.
        tagLayout.removeAllViews();
        if (list != null && list.size() > 0) {
            for (SkillItemBean skillItemBean : list) {
                // One view per skill name is added in list order, and FlowLayout wraps the views
                // onto new lines as space runs out.
                tagLayout.addView(MyTextUtis.getSkillView(context, skillItemBean.skill_name));
            }
        }
    }
}
