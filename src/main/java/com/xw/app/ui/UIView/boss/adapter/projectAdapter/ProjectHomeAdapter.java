/*
 * Binds the job postings of a project to rows showing the posting name, a time, a status header, a
 * salary, and up to three applicant avatars. The "all deliveries" view opens
 * V3PostionDeliveryActivity with the whole item, unless the posting's status blocks it. In that
 * case a toast explains why. The postionview tap is registered as a child click for the hosting
 * screen to handle.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.ui.UIView.boss.activity.delivery.V3PostionDeliveryActivity;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class ProjectHomeAdapter extends BaseQuickAdapter<PostionItemBean, BaseViewHolder> {
    public Context context;
    public String projectName;

    public ProjectHomeAdapter(Context context,String projectName, int layoutResId, @Nullable List<PostionItemBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.projectName = projectName;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PostionItemBean item) {
        helper.setText(R.id.postionname, item.posts_name);
        helper.addOnClickListener(R.id.postionview);
        helper.setText(R.id.time, item.time);
        // The salary goes into the looktip view, while the view with id money receives the status
        // header.
        TextView money = helper.getView(R.id.looktip);
        PostionStarusUtils.setPoationStatusHread((TextView) helper.getView(R.id.money), item.posts_status, item.profile_verify_message);
        TextView alldeliverty = helper.getView(R.id.alldeliverty);
        MyTextUtis.showMoneyTv(item.salary_type, item.salary, money);
        // Status 7 removes the right arrow. Other statuses set it again, which resets recycled
        // rows.
        if (item.posts_status== 7) {
            //违规下架
            alldeliverty.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            alldeliverty.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.icon_arrow_right), null);
        }
        showImg(item.delivery_user_images,helper);
        helper.getView(R.id.alldeliverty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 7 or 8 shows the violation toast, 1 shows closed, and 2 shows completed.
                // Any other status opens the delivery list, so status 8 keeps its arrow but never
                // navigates.
                if (item.posts_status == 7|| item.posts_status == 8) {
                    ToastUtil.showLongToast("职位已违规下架");
                }else {
                    if(item.posts_status==1){
                        ToastUtil.showLongToast("职位已关闭");
                    }else if(item.posts_status==2){
                        ToastUtil.showLongToast("职位已完成");
                    }else
                    nextPage(item);
                }
            }
        });
    }
    private void nextPage(PostionItemBean item){
        Intent intent=new Intent(context, V3PostionDeliveryActivity.class);
        // The whole bean is passed as an extra, so the receiving screen reads it back under the
        // key "PostionWorkItemBean".
        intent.putExtra("PostionWorkItemBean",item);
        context.startActivity(intent);
    }

    /**
     * imgs must not be null. Each of the three slots takes the URL at its index when that URL
     * exists and is non-empty; otherwise it shows the loading placeholder. For example, two URLs
     * fill img1 and img2, img3 gets the placeholder, and any URLs past the third are ignored.
     * Every slot is set on each bind, so recycled rows never keep old avatars.
     */
    private void showImg(List<String> imgs,BaseViewHolder helper) {
        // The placeholder is passed as a boxed drawable resource id, not as a URL string.
        Integer img= R.mipmap.img_loading_defult;
        if(imgs.size()>0&&MyTextUtis.isTextNotNull(imgs.get(0))){
            ImageView view=helper.getView(R.id.img1);
            ImageShowUtils.getInstance().showNormalImage(context,imgs.get(0),view);
        }else{
            ImageView view=helper.getView(R.id.img1);
            ImageShowUtils.getInstance().showNormalImage(context,img,view);
        }
        if(imgs.size()>1&&MyTextUtis.isTextNotNull(imgs.get(1))){
            ImageView view=  helper.getView(R.id.img2);
            ImageShowUtils.getInstance().showNormalImage(context,imgs.get(1),view);
        }else{
            ImageView view=helper.getView(R.id.img2);
            ImageShowUtils.getInstance().showNormalImage(context,img,view);
        }
        if(imgs.size()>2&&MyTextUtis.isTextNotNull(imgs.get(2))){
            ImageView view=helper.getView(R.id.img3);
            ImageShowUtils.getInstance().showNormalImage(context,imgs.get(2),view);
        }
        else{
            ImageView view=helper. getView(R.id.img3);
            ImageShowUtils.getInstance().showNormalImage(context,img,view);
        }

    }
}
