/*
 * Binds each urgent-position record to a list row showing its title, update time, salary text,
 * status, project-type tag and up to three applicant avatars. Tapping the row body opens
 * JobDetailsActivity with the position and project ids. Tapping the avatar strip builds a small
 * PostionItemBean and passes it through nextPage to V3PostionDeliveryActivity. The adapter keeps
 * no state beyond the base adapter's data list, so every row is rebuilt from its item on each
 * bind.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.bean.UIbean.v3boss.V3BossUrgentPostion;
import com.xw.app.ui.UIView.boss.activity.delivery.V3PostionDeliveryActivity;
import com.xw.app.ui.UIView.boss.activity.project.JobDetailsActivity;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.ProjectStatusTextControl;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class V3BossUrgentPostionAdapter extends BaseQuickAdapter<V3BossUrgentPostion, BaseViewHolder> {
    public V3BossUrgentPostionAdapter(@Nullable List<V3BossUrgentPostion> data) {
        super(R.layout.v3_boss_urgentpostion_item_layout, data);
    }

    /**
     * Sends the bean under the extra key "PostionWorkItemBean", the same key
     * V3ProjectHomeAdapter.nextPage uses, so the delivery screen gets the same extra from both
     * lists.
     */
    private  void nextPage(PostionItemBean postionItemBean) {
        Intent intent=new Intent(mContext, V3PostionDeliveryActivity.class);
        intent.putExtra("PostionWorkItemBean",postionItemBean);
        mContext.startActivity(intent);
    }
    /**
     * The tag colour comes from the parent category id, while the tag text set later in convert
     * comes from pro_cate_id.
     */
    private void setProjectTypeColor(TextView tipText, V3BossUrgentPostion item) {
        ProjectTypeColorUtils.setProjectTypeColor(tipText,item.pro_cate_parent_id);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, V3BossUrgentPostion item) {

        TextView tipText = helper.getView(R.id.tip1);
        setProjectTypeColor(tipText,item);
        helper.setText(R.id.postionname,item.posts_name);
        helper.setText(R.id.time,item.updated_at);
        TextView moneyV= helper.getView(R.id.money);
        MyTextUtis.showMoneyTv(item.salary_type,item.salary,moneyV);
        helper.setText(R.id.postionname,item.posts_name);
        TextView statusView= helper.getView(R.id.status);
        RelativeLayout imglaiouy= helper.getView(R.id.imglaiouy);
        // Avatars are reset and refilled on every bind, so a recycled row never keeps another
        // position's faces.
        setUserIconList(item.delivery_user_images,imglaiouy);
        // The status text and style are derived by ProjectStatusTextControl from the whole item,
        // not from a single field.
        ProjectStatusTextControl.setPostSataus(statusView,item);
        TextView tip= helper.getView(R.id.tip1);
        tip.setText(ProjectTypeColorUtils.getProjectTypeText(item.pro_cate_id));
        ProjectTypeColorUtils.setProjectTypeColor(tip,item.pro_cate_parent_id);
        // Listeners are set again on every bind because row views are recycled; each anonymous
        // listener captures the item currently bound to that row.
        helper.getView(R.id.postionview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, JobDetailsActivity.class);
                intent.putExtra("posts_id",item.posts_id);
                intent.putExtra("projectId",item.project_id);
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.imglaiouy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name and id are copied into the new bean, so the delivery screen
                // receives no salary, status or images through this path.
                PostionItemBean postionItemBean=new PostionItemBean();
                postionItemBean.posts_name=item.posts_name;
                postionItemBean.posts_id=item.posts_id;
                nextPage(postionItemBean);
            }
        });
    }

    /**
     * Sets all three avatars to the placeholder first, then loads min(size, 3) URLs in list order.
     * For example, 5 URLs fall into case 3 and load the first three, while 2 URLs load img1 and
     * img2 and leave img3 on the placeholder. A null or empty list leaves all three on the
     * placeholder.
     */
    private void setUserIconList(List<String> delivery_user_images, RelativeLayout imglaiouy) {
        CircleImageView avatar1 = imglaiouy.findViewById(R.id.img1);
        CircleImageView avatar2 = imglaiouy.findViewById(R.id.img2);
        CircleImageView avatar3 = imglaiouy.findViewById(R.id.img3);
        avatar1.setImageResource(R.mipmap.img_loading_defult);
        avatar2.setImageResource(R.mipmap.img_loading_defult);
        avatar3.setImageResource(R.mipmap.img_loading_defult);
        if(delivery_user_images!=null&& delivery_user_images.size()!=0){
            // Capping at 3 sends longer lists to case 3. Size 0 is excluded above, so only the
            // values 1 to 3 can reach the switch.
            switch (Math.min(delivery_user_images.size(), 3)){
                case 1:
                    ImageShowUtils.getInstance().showNormalImage(mContext,delivery_user_images.get(0),avatar1);
                    break;
                case 2:
                    ImageShowUtils.getInstance().showNormalImage(mContext,delivery_user_images.get(0),avatar1);
                    ImageShowUtils.getInstance().showNormalImage(mContext,delivery_user_images.get(1),avatar2);
                    break;
                case 3:
                    ImageShowUtils.getInstance().showNormalImage(mContext,delivery_user_images.get(0),avatar1);
                    ImageShowUtils.getInstance().showNormalImage(mContext,delivery_user_images.get(1),avatar2);
                    ImageShowUtils.getInstance().showNormalImage(mContext,delivery_user_images.get(2),avatar3);
                    break;
            }
        }
    }
}
