/*
 * Reuses the project row layout and all binding from V3ProjectAdpter, and overrides only its
 * setNewData hook. The base setData calls that hook last, so the values written here replace the
 * base ones. The replaced values are the project image, the company/boss header and the type
 * label, all taken from nested fields of the item.
 */
package com.xw.app.ui.UIView.artist.adapter.v3;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v3artist.V3ProjectItem;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class V3CollectionProjectAdapter extends V3ProjectAdpter {


    public V3CollectionProjectAdapter(@Nullable List<V3ProjectItem> data) {
        super(data);
    }

    @Override
    public void setNewData( BaseViewHolder helper, V3ProjectItem item) {
        // Only the first image's watermarked path is used. When the list is null or empty, the
        // image already set by the base setData stays.
        List<ImageItemBen> image_list = item.introduct_image_list;
        if (image_list != null && image_list.size()>0){
            RoundedImageView imageView = helper.getView(R.id.projectimg);
            ImageShowUtils.getInstance().showRoundImageview(mContext, item.introduct_image_list.get(0).remote_water_image_path, imageView);
        }

        // When boss_info is null, the company name, title and avatar set by the base class remain.
        if (item.boss_info != null){
            CircleImageView companyheardView = helper.getView(R.id.companyheardicon);
            // With an enterprise name, the second line reads "nick | rank", for example "A | B",
            // or just the nick name when rank is empty, and the avatar is the enterprise cover.
            // Without one, the nick name becomes the heading, the title is cleared and the
            // personal cover is used.
            if (MyTextUtis.isTextNotNull(item.boss_info.ent_name)){
                helper.setText(R.id.companyname, item.boss_info.ent_name);
                String nick_name = item.boss_info.nick_name;
                String name = "";
                if (MyTextUtis.isTextNotNull(item.boss_info.rank)){
                    name = nick_name+" | " + item.boss_info.rank;
                }else{
                    name = nick_name;
                }

                helper.setText(R.id.zhiwei, name);
                ImageShowUtils.getInstance().showNormalImage(mContext, item.boss_info.ent_cover_image, companyheardView);
            }else{

                helper.setText(R.id.companyname, item.boss_info.nick_name);
                helper.setText(R.id.zhiwei, "");
                ImageShowUtils.getInstance().showNormalImage(mContext, item.boss_info.cover_image, companyheardView);
            }
        }

        //项目类型
        TextView projecttype = helper.getView(R.id.projecttype);
        // The label text comes straight from pro_cate_name here, while the base derives it from
        // pro_cate_id. The colour is still chosen by the parent category id.
        projecttype.setText(item.pro_cate_name);
        ProjectTypeColorUtils.setProjectTypeColor(projecttype, item.pro_cate_parent_id);

    }


}
