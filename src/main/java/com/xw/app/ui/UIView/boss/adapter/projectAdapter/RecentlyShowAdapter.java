/*
 * Binds delivery records into rows showing name, time, post, project, a profile line, a status and
 * a round cover image. A video marker appears only in list type 2. Tapping a row passes the
 * record's delivery_id to the owning fragment, which opens the next page.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.DelivertyItemBean;
import com.xw.app.ui.UIView.boss.fragment.delivery.RecentlyShowFragment;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class RecentlyShowAdapter extends BaseQuickAdapter<DelivertyItemBean, BaseViewHolder> {
    public Context context;
    /**
     * The list type given by the caller; only type 2 can show the video marker.
     */
    public int type = 0;
    public RecentlyShowFragment mRecentlyShowFragment;

    public RecentlyShowAdapter(Context context, @Nullable List<DelivertyItemBean> data, int type, RecentlyShowFragment recentlyShowFragment) {
        super(R.layout.show_list_item_layout, data);
        this.context = context;
        this.type = type;
        this.mRecentlyShowFragment = recentlyShowFragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DelivertyItemBean item) {
        helper.setText(R.id.name, item.nick_name);
        helper.setText(R.id.time, item.time);
        helper.setText(R.id.zwname, item.posts_name);
        ImageView videoShow = helper.getView(R.id.view_video_show);
        // Without a project name the row shows only the category, with no empty 《》 brackets.
        if (MyTextUtis.isTextNotNull(item.project_name)) {
            helper.setText(R.id.projectname, item.pro_cate_name + "《" + item.project_name + "》");
        } else {
            helper.setText(R.id.projectname, item.pro_cate_name);
        }
        // The marker needs both type 2 and video_status 1; every other case hides it, so a
        // recycled row never keeps it.
        if (type == 2 && item.video_status == 1) {
            videoShow.setVisibility(View.VISIBLE);
        } else {
            videoShow.setVisibility(View.GONE);
        }
        // Builds the profile line from gender, age and city, joined with " | ". For example,
        // gender 2, age 25 and a city gives "女 | 25岁 | city". With an unknown gender the line
        // starts with the separator, as in " | 30岁".
        String zhiwei = "";
        switch (item.gender) {
            case 1:
                zhiwei = "男";
                break;
            case 2:
                zhiwei = "女";
                break;
            default:
                zhiwei = "";
                break;
        }
        // An age of 0 or below is left out.
        if (item.age > 0)
            zhiwei = zhiwei + " | " + item.age + "岁";
        if (item.city != null && MyTextUtis.isTextNotNull(item.city.city))
            zhiwei = zhiwei + " | " + item.city.city;
        helper.setText(R.id.zhiwei, zhiwei);
        // The status text is derived from both the status code and the is_special flag.
        helper.setText(R.id.status, PostionStarusUtils.getDelivertyRecentInfoSatatus(item.status, item.is_special));
        View heardicon = helper.getView(R.id.heardicon);
        ImageShowUtils.getInstance().showRoundImageview(context, item.cover_image, (RoundedImageView) heardicon);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no fragment supplied, a tap does nothing.
                if (mRecentlyShowFragment != null) {
                    mRecentlyShowFragment.setTonextPage(item.delivery_id);
                }
            }
        });
    }


}
