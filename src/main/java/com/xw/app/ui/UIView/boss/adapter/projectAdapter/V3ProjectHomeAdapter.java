/*
 * Binds a project's positions to rows showing name, time, salary, status with its verification
 * message, three applicant avatars and an optional upgrade-to-urgent button. Tapping the
 * applicants entry opens V3PostionDeliveryActivity unless the status is 7 or 8. The row body click
 * is registered as a child click for the base adapter to dispatch. The upgrade flow runs
 * V3BossLimitControl's check, then the upgradeUrgent request, then marks the item upgraded locally
 * and rebinds only its row. The upgrade flow casts the base adapter's mContext to BaseActivity, so
 * the list must be hosted in one.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowPublishCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.delivery.V3PostionDeliveryActivity;
import com.xw.app.ui.UIcontrol.bossControl.v3.V3BossLimitControl;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class V3ProjectHomeAdapter extends BaseQuickAdapter<PostionItemBean, BaseViewHolder> {
    /**
     * The caller-supplied context is used to start the delivery screen and to load drawables and
     * avatar images.
     */
    public Context context;
    public String projectName;
    public V3ProjectHomeAdapter(Context context,String projectName, int layoutResId,@Nullable List<PostionItemBean> data) {
        super(layoutResId, data);
        this.context=context;
        this.projectName=projectName;
    }
    private void nextPage(PostionItemBean postionItemBean) {
        Intent intent=new Intent(context, V3PostionDeliveryActivity.class);
        intent.putExtra("PostionWorkItemBean",postionItemBean);
        context.startActivity(intent);
    }
    /**
     * True by default. When false, convert hides the upgrade layout and the urgent icon on every
     * row.
     */
    public boolean isUpLevel=true;

    /**
     * Refreshes the whole list so every visible row applies the new visibility at once.
     */
    public void setUpLevel(boolean upLevel) {
        isUpLevel = upLevel;
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PostionItemBean item) {
        helper.setText(R.id.postionname,item.posts_name);
        helper.setText(R.id.time,item.time);
        // Only registers postionview as a child-click target. The actual handling belongs to
        // whatever item-child-click listener is set on this adapter.
        helper.addOnClickListener(R.id.postionview);
        TextView moneyV= helper.getView(R.id.money);
        TextView deliveryText= helper.getView(R.id.alldeliverty);
        MyTextUtis.showMoneyTv(item.salary_type,item.salary,moneyV);
        // The arrow shows for every status except 7. Status 8 still shows the arrow, but tapping
        // it gives the same toast as 7 below.
        if(item.posts_status!=7){
            deliveryText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,context.getDrawable(R.mipmap.icon_arrow_right),null);
        }else {
            deliveryText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
        }
        TextView statusView= helper.getView(R.id.status);
        PostionStarusUtils.setPoationStatusHread(statusView,item.posts_status,item.profile_verify_message);
        showImg(item.delivery_user_images,helper);
        helper.getView(R.id.alldeliverty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // statuses 7 and 8: the position has been taken down
                if(item.posts_status==7||item.posts_status==8){
                    ToastUtil.showLongToast("职位已下架");
                }else{
                    nextPage(item);
                }
            }
        });
        ImageView jipIv = helper.getView(R.id.jip_iv);
        if(isUpLevel){
            // The position passed here is the one at bind time, but upLevelPosts looks the item up
            // again, so a stale value does no harm.
            setIsUpLevel(jipIv,(RelativeLayout) helper.getView(R.id.level_up_layout),item,(ImageView)helper.getView(R.id.btnimg),(TextView)helper.getView(R.id.btn_tv),helper.getAdapterPosition());
        }else{
            helper.getView(R.id.level_up_layout).setVisibility(View.GONE);
            jipIv.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches set alpha, visibility, text and listener, so a recycled row coming from the
     * other state is fully overwritten. An upgraded row shows the icon, dims the button to 0.6 and
     * drops its click listener so it cannot be upgraded twice.
     */
    private void setIsUpLevel(ImageView jipIv, RelativeLayout levelUpLayout, PostionItemBean item, ImageView btnImage, TextView btnText, int position) {
        levelUpLayout.setVisibility(View.VISIBLE);
        // 1: already upgraded to urgent
        if(item.is_upgrade_urgent==1){
            jipIv.setVisibility(View.VISIBLE);
            btnImage.setAlpha((float) 0.6);
            btnText.setText("已升级");
            levelUpLayout.setOnClickListener(null);
        }else {
            btnImage.setAlpha((float) 1.0);
            jipIv.setVisibility(View.GONE);
            btnText.setText("升级至急聘");
            levelUpLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is sent only if the limit check calls onAllowPublish. If the
                    // check does not allow it, nothing further happens here.
                    V3BossLimitControl.checkUpLevelPostsProject((BaseActivity) mContext, item.posts_name, new AllowPublishCallBack() {
                        @Override
                        public void onAllowPublish() {
                            upLevelPosts(position,item);
                        }
                    });
                }
            });
        }
    }

    /**
     * On success the flag is set locally instead of reloading the list. The row is then found by
     * indexOf, since rows may have moved since the tap, and the header count is added because
     * notifyItemChanged counts header rows. For example, with data index 2 and one header,
     * notifyItemChanged(3) is called. An item removed in the meantime gives -1 and no refresh.
     */
    private void upLevelPosts(int position,PostionItemBean item) {
        HttpRequest.getInstance().getV3Serves().upgradeUrgent(item.posts_id).
                enqueue(new MyCustomCallback<String>((BaseActivity) mContext) {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, String data) {
                        item.is_upgrade_urgent=1;
                        int index=getData().indexOf(item);
                        if(index>=0){
                            notifyItemChanged(index+getHeaderLayoutCount());
                        }
                    }
                });
    }

    /**
     * The list must not be null, because size() is called on it directly. Each of the three slots
     * gets the URL at that index if it exists and passes isTextNotNull, otherwise the placeholder.
     * For example, ["a", ""] loads "a" into img1 and the placeholder into img2 and img3. Every
     * slot is always set, so recycled rows never show stale avatars.
     */
    private void showImg(List<String> delivery_user_images, BaseViewHolder helper) {
        int l=delivery_user_images.size();
        Integer s=R.mipmap.img_loading_defult;
        if(l>0){
            if (MyTextUtis.isTextNotNull(delivery_user_images.get(0))){
                ImageShowUtils.getInstance().showNormalImage(context,delivery_user_images.get(0),(ImageView) helper.getView(R.id.img1));
            }else {
                ImageShowUtils.getInstance().showNormalImage(context,s,(ImageView) helper.getView(R.id.img1));
            }
        }else {
            ImageShowUtils.getInstance().showNormalImage(context,s,(ImageView) helper.getView(R.id.img1));
        }
        if(delivery_user_images.size()>1){
            if (MyTextUtis.isTextNotNull(delivery_user_images.get(1))){
                ImageShowUtils.getInstance().showNormalImage(context,delivery_user_images.get(1),(ImageView) helper.getView(R.id.img2));
            }else {
                ImageShowUtils.getInstance().showNormalImage(context,s,(ImageView) helper.getView(R.id.img2));
            }
        }else {
            ImageShowUtils.getInstance().showNormalImage(context,s,(ImageView) helper.getView(R.id.img2));
        }
        if(delivery_user_images.size()>2){
            if (MyTextUtis.isTextNotNull(delivery_user_images.get(2))){
                ImageShowUtils.getInstance().showNormalImage(context,delivery_user_images.get(2),(ImageView) helper.getView(R.id.img3));
            }else {
                ImageShowUtils.getInstance().showNormalImage(context,s,(ImageView) helper.getView(R.id.img3));
            }
        }else {
            ImageShowUtils.getInstance().showNormalImage(context,s,(ImageView) helper.getView(R.id.img3));
        }
    }
}
