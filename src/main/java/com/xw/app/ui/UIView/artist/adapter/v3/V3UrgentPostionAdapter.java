/*
 * Binds urgent job postings to overlapping cards. Each card shows a shortened title, project type
 * text and color, an urgent marker, salary, poster info and time. Shortening writes back into the
 * bean, so later binds see the cut text. Cutting again gives the same result: "ABCDEFGH" becomes
 * "ABCDEF...", and that value, still longer than 6, is cut back to "ABCDEF...".
 */
package com.xw.app.ui.UIView.artist.adapter.v3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3artist.V3UrgentPostionItemBean;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class V3UrgentPostionAdapter extends BaseQuickAdapter<V3UrgentPostionItemBean, BaseViewHolder> {
    public V3UrgentPostionAdapter(@Nullable List<V3UrgentPostionItemBean> data) {
        super(R.layout.arist_urgent_postion_itemlayout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, V3UrgentPostionItemBean item) {
        ShadowContainer showItemView = helper.getView(R.id.itemviewshow);
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) showItemView.getLayoutParams();
        if (helper.getAdapterPosition() == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtil.dp2PxInt(mContext, -10.0F);
        }
        showItemView.setLayoutParams(layoutParams);
        // A title of up to 6 characters is shown as is. A longer one keeps its first 6 characters
        // plus "...".
        if (item.posts_name.length() > 6) {
            item.posts_name = item.posts_name.substring(0, 6) + "...";
        }
        helper.setText(R.id.title, item.posts_name);
        TextView projecttype = helper.getView(R.id.projecttype);
        // The type label comes from pro_cate_id, while the color comes from the separate
        // pro_cate_parent_id.
        projecttype.setText(ProjectTypeColorUtils.getProjectTypeText(item.pro_cate_id));
        ProjectTypeColorUtils.setProjectTypeColor(projecttype, item.pro_cate_parent_id);
        ImageView jpview = helper.getView(R.id.jpview);
        if (item.is_urgent > 0) {
            jpview.setVisibility(View.VISIBLE);
        } else {
            jpview.setVisibility(View.GONE);
        }
        TextView money = helper.getView(R.id.money);
        MyTextUtis.showMoneyTv(item.salary_type, item.salary, money);

        setBossInfo(item, helper);

        helper.setText(R.id.timgtv, item.time);
    }

    /**
     * Fills the poster block. An empty ent_name shows the nick_name as the name. Otherwise the
     * block shows ent_name with the nick_name and rank below it.
     */
    private void setBossInfo(V3UrgentPostionItemBean item, BaseViewHolder helper) {
        RelativeLayout bossdoan = helper.getView(R.id.bossdoan);
        ImageView bosslogo = helper.getView(R.id.bosslogo);

        if (item != null) {
            bossdoan.setVisibility(View.VISIBLE);
            ImageView companyheardicon = helper.getView(R.id.companyheardicon);
            ImageShowUtils.getInstance().showNormalImage(mContext, item.cover_image, companyheardicon);
            // isTextNotNull being false means the company name is absent or empty. The nick_name
            // then takes the name slot, cut to 6 characters plus "...".
            if (!MyTextUtis.isTextNotNull(item.ent_name)) {
                if (item.nick_name.length() > 6) {
                    item.nick_name = item.nick_name.substring(0, 6) + "...";
                }
                helper.getView(R.id.companyname).setVisibility(View.VISIBLE);
                helper.setText(R.id.companyname, item.nick_name);
                // The title line is cleared so a reused row does not keep the previous poster's
                // nick and rank.
                helper.setText(R.id.zhiwei, "");
            } else {
                if (item.ent_name.length() > 6) {
                    item.ent_name = item.ent_name.substring(0, 6) + "...";
                }
                helper.getView(R.id.companyname).setVisibility(View.VISIBLE);
                helper.setText(R.id.companyname, item.ent_name);
                // With a rank, both parts are cut to 4 characters so they fit on one line. For
                // example, nick "ABCDEF" and rank "Director" give "ABCD... | Dire...". Without a
                // rank, the nick alone may keep 6 characters.
                if (MyTextUtis.isTextNotNull(item.rank)) {
                    if (item.nick_name.length()>4) {
                        item.nick_name =item.nick_name.substring(0,4)+"...";
                    }
                    if (item.rank.length()>4) {
                        item.rank =item.rank.substring(0,4)+"...";
                    }
                    helper.setText(R.id.zhiwei, item.nick_name + " | " + item.rank);
                } else {
                    if (item.nick_name.length() > 6) {
                        item.nick_name = item.nick_name.substring(0, 6) + "...";
                    }
                    helper.setText(R.id.zhiwei, item.nick_name);
                }
            }
        } else {
            bossdoan.setVisibility(View.GONE);
        }
    }
}
