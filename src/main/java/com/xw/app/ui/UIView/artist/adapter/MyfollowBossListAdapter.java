/*
 * Binds followed bosses and companies (CollectedCommomBean) into cards. Each card shows a name
 * line, a director-type badge, a cover image and a follow toggle. Even and odd positions get
 * opposite -5dp side margins. Tapping the toggle calls newCollection or
 * ActorCollectionControl.cancelCollection with type "3" and the collected id. On success it flips
 * is_collection on the bound item, swaps the icon in place and posts an ActorCollectionNotifiyBean
 * on the default EventBus. Only these success callbacks change state.
 */
package com.xw.app.ui.UIView.artist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CollectedCommomBean;
import com.xw.app.bean.UIbean.v2actorbean.ActorCollectionNotifiyBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIcontrol.actorControl.ActorCollectionControl;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyfollowBossListAdapter extends BaseQuickAdapter<CollectedCommomBean, MyfollowBossListAdapter.ViewHolder> {
    public Context mContext;

    public MyfollowBossListAdapter(Context mContext, @Nullable List<CollectedCommomBean> data) {
        super(R.layout.myfollow_boss_itemlayout, data);
        this.mContext = mContext;

    }


    @Override
    public void convert(@NonNull final ViewHolder helper, final CollectedCommomBean item) { //每组数据
        // The cast assumes the item root is this ShadowContainer laid out directly in a
        // RecyclerView.
        ShadowContainer shadowContainer = helper.getView(R.id.mainview);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) shadowContainer.getLayoutParams();
        // Even adapter positions get a -5dp right margin and odd positions a -5dp left margin.
        // The other side is reset on each bind.
        if (helper.getAdapterPosition() % 2 == 0) {
            layoutParams.rightMargin = DensityUtil.dp2PxInt(mContext, -5);
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = DensityUtil.dp2PxInt(mContext, -5);
            layoutParams.rightMargin = 0;
        }
        shadowContainer.setLayoutParams(layoutParams);
        // Card taps go to the adapter's child-click callback. The follow icon handles its own
        // clicks.
        helper.addOnClickListener(R.id.companyview);
        // The card colour is set by MyTextUtis on every bind.
        MyTextUtis.setCardViewColor((CardView) helper.getView(R.id.companyview));
       add(helper,item);
        ImageView ivcomin = helper.getView(R.id.collonet_iv);
        // An is_collection of 1 shows the followed icon, and any other value shows the unfollowed
        // one.
        if (item.collected_info.is_collection == 1) {
            ImageShowUtils.getInstance().showNormalImage(mContext, R.mipmap.v3_actor_colloent, ivcomin);
        } else {
            ImageShowUtils.getInstance().showNormalImage(mContext, R.mipmap.v3_actor_un_colloent, ivcomin);
        }
        // A new listener is attached on every bind, so a recycled icon acts on the item bound now.
        // The position is read at click time, not bind time.
        ivcomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                followBoss(ivcomin, item, helper.getAdapterPosition());
            }
        });

    }

    /**
     * For type 2 the card shows collected_info.name. Any other type shows "nick_name | rank", for
     * example "Wang | Producer". The badge follows the same director_type rule as the job list: 1
     * for company, 2 for boss, otherwise cleared so a recycled card shows no old badge.
     */
    private void add(ViewHolder helper, CollectedCommomBean item) {
        if(item.type==2)
        helper.setText(R.id.companyname, item.collected_info.name);
        else
        helper.setText(R.id.companyname, item.collected_info.nick_name+" | "+item.collected_info.rank);
        ImageView logo = helper.getView(R.id.bosslogo);
        if(item.collected_info.director_type==1) {
            logo.setImageResource(R.mipmap.icon_aist_company);
        }
        else if(item.collected_info.director_type==2) {
            logo.setImageResource(R.mipmap.icon_aist_boss);
        }
        else
            logo.setImageDrawable(null);

        // The cover image goes into the heardicon view, even for company entries.
        ImageShowUtils.getInstance().showNormalImage(mContext, item.collected_info.cover_image, (ImageView) helper.getView(R.id.heardicon));
    }

    /**
     * 关注或取消关注
     */
    private void followBoss(final ImageView ivcomin, final CollectedCommomBean item, final int index) {
        // Only 0 counts as not followed. Every other value makes the tap cancel the follow.
        if (item.collected_info.is_collection == 0) {
            // The collected id is turned into a string by concatenation. The "3" type argument is
            // the same one passed to the cancel call.
            HttpRequest.getInstance().getService().newCollection("3", item.collected_id + "").enqueue(new MyCustomCallback<String>() {
                @Override
                public void onSuccessful(HttpRusult rusult, String s) {
                    // The flag is updated on the captured item. The
                    // icon is changed directly instead of notifying the adapter.
                    item.collected_info.is_collection = 1;
                    ImageShowUtils.getInstance().showNormalImage(mContext, R.mipmap.v3_actor_colloent, ivcomin);
                    // Subscribers to ActorCollectionNotifiyBean elsewhere in the app hear of the
                    // change. This adapter does not refresh itself.
                    EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                    ToastUtil.showShortToast("关注成功");
                }
            });
        } else {
            ActorCollectionControl.cancelCollection("3", item.collected_id + "", new MyCustomCallback<String>() {
                @Override
                public void onSuccessful(HttpRusult rusult, String s) {
                    // Mirrors the follow branch. The flag is reset on the captured item so the
                    // next tap sends a follow request again.
                    item.collected_info.is_collection = 0;
                    ImageShowUtils.getInstance().showNormalImage(mContext, R.mipmap.v3_actor_un_colloent, ivcomin);
                    EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                    ToastUtil.showShortToast("已取消关注");
                }
            });

        }
    }


    /**
     * Adds nothing to BaseViewHolder. It serves as the holder type parameter of the adapter.
     */
    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
