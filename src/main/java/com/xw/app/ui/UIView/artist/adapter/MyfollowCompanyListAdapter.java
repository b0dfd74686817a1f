/*
 * Binds rows of followed entries and lets the user follow or unfollow each one from its row.
 * convert registers the companyview click with the adapter, fills the name, badge and cover
 * through add, then draws the follow icon from collected_info.is_collection. Tapping that icon
 * runs followCompany, which sends the follow or unfollow request. On success it flips
 * is_collection on the bound bean, redraws the icon, posts an ActorCollectionNotifiyBean on the
 * default EventBus and shows a toast. The bean's is_collection flag is the state shared by binding
 * and toggling.
 */
package com.xw.app.ui.UIView.artist.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CollectedCommomBean;
import com.xw.app.bean.UIbean.v2actorbean.ActorCollectionNotifiyBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIcontrol.actorControl.ActorCollectionControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyfollowCompanyListAdapter extends BaseQuickAdapter<CollectedCommomBean, MyfollowCompanyListAdapter.ViewHolder> {
    /**
     * Context handed to ImageShowUtils for every image this adapter loads.
     */
    public Context mContext;


    public MyfollowCompanyListAdapter(Context mContext, @Nullable List data) {
        super(R.layout.myfollow_itemlayout, data);
        this.mContext = mContext;
    }

    /**
     * Rows with type 2 show only collected_info.name; every other type shows "nick_name | rank".
     */
    private void add(ViewHolder holder, CollectedCommomBean info) {
        if (info.type == 2) {
            holder.setText(R.id.companyname, info.collected_info.name);
        } else {
            holder.setText(R.id.companyname, info.collected_info.nick_name + " | " + info.collected_info.rank);
        }
        ImageView bosslogoiv = holder.getView(R.id.bosslogo);
        int type = info.collected_info.director_type;
        // director_type 1 and 2 get their own badge; any other value clears the drawable so a
        // recycled row does not keep the previous row's badge.
        if (type == 1) {
            bosslogoiv.setImageResource(R.mipmap.icon_aist_company);
        } else if (type == 2) {
            bosslogoiv.setImageResource(R.mipmap.icon_aist_boss);
        } else {
            bosslogoiv.setImageDrawable(null);
        }
        ImageShowUtils.getInstance().showNormalImage(mContext, info.collected_info.cover_image, (ImageView) holder.getView(R.id.heardicon));

    }


    @Override
    public void convert(@NonNull ViewHolder helper, CollectedCommomBean info) {

        // Clicks on companyview are delivered to the adapter's item-child click listener rather
        // than handled here.
        helper.addOnClickListener(R.id.companyview);
        ImageView ivcomin = helper.getView(R.id.collonet_iv);
        add(helper, info);
        // Both branches set the icon, which a reused view needs because it still shows the last
        // row's state.
        if (info.collected_info.is_collection == 1) {
            ImageShowUtils.getInstance().showNormalImage(mContext, R.mipmap.v3_actor_colloent, ivcomin);
        } else {
            ImageShowUtils.getInstance().showNormalImage(mContext, R.mipmap.v3_actor_un_colloent, ivcomin);
        }
        ivcomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followCompany(ivcomin, info, helper.getAdapterPosition());
            }
        });
    }

    /**
     * Any non-zero is_collection sends an unfollow through ActorCollectionControl; zero sends
     * newCollection through the HTTP service. Both pass "2" and collected_id as a string. Only
     * onSuccessful is overridden, so the bean and the icon change only after a successful reply.
     */
    private void followCompany(ImageView ivcomin, CollectedCommomBean info, int index) {
        if (info.collected_info.is_collection != 0) {
            ActorCollectionControl.cancelCollection("2", info.collected_id + "", new MyCustomCallback<String>() {
                @Override
                public void onSuccessful(HttpRusult rusult, String data) {
                    // The bean is updated before the icon is redrawn, so a later rebind of this
                    // row draws the new state instead of the old one.
                    info.collected_info.is_collection = 0;
                    ImageShowUtils.getInstance().showNormalImage(mContext, R.mipmap.v3_actor_un_colloent, ivcomin);

                    EventBus.getDefault().post(new ActorCollectionNotifiyBean());

                    ToastUtil.showShortToast("已取消关注");
                }
            });
        } else {
            HttpRequest.getInstance().getService().newCollection("2", info.collected_id + "").enqueue(new MyCustomCallback<String>() {
                @Override
                public void onSuccessful(HttpRusult rusult, String data) {
                    info.collected_info.is_collection = 1;
                    ImageShowUtils.getInstance().showNormalImage(mContext, R.mipmap.v3_actor_colloent, ivcomin);
                    EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                    ToastUtil.showShortToast("关注成功");
                }
            });
        }

    }


    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
