/*
 * Binds each recruiting project to a card in a RecyclerView list and drives the card's upgrade and
 * refresh actions. convert fills the card from the item, then uses the shared isVip flag to pick
 * one of two action layouts: a single refresh icon for VIP users, or the hot-upgrade and refresh
 * buttons that setNoVipUI wires up. Every button click first passes through V3BossLimitControl,
 * and only its allow callback sends the request through refreshProject or upHotProject. A
 * successful hot upgrade writes is_hot and hot_end_time back into the adapter's data and rebinds
 * that one row, so the next convert shows the upgraded state.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.V3ProjectRecruitingItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.vip.BossVIPPowerActivity;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.ProjectStatusTextControl;
import com.xw.app.ui.UIcontrol.bossControl.v3.V3BossLimitControl;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.TimeDateUtils;

import java.util.List;

public class V3ProjectRecruitingAdapter extends BaseQuickAdapter<V3ProjectRecruitingItem, BaseViewHolder> {
    public V3ProjectRecruitingAdapter(@Nullable List<V3ProjectRecruitingItem> data) {
        super(R.layout.item_project_manager, data);
    }

    /**
     * Set for the whole list, not per item. setVip changes it and rebinds every row, so all cards
     * switch action layout at once.
     */
    public boolean isVip=false;

    public void setVip(boolean isvip){
        isVip=isvip;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, V3ProjectRecruitingItem item) {
        ShadowContainer showlayout = holder.getView(R.id.itemviewshow);
        ViewGroup.MarginLayoutParams viewlp = (RecyclerView.LayoutParams) showlayout.getLayoutParams();
        // The first card keeps no top margin. Every later card is pulled up by 10dp so it overlaps
        // the bottom edge of the card above.
        if (holder.getAdapterPosition()==0){
            viewlp.topMargin=0;
        }else{
            viewlp.topMargin=DensityUtil.dp2PxInt(mContext, -10);
        }
        showlayout.setLayoutParams(viewlp);

        // Picks a type image by position, cycling through 0 to 3. The same ImageView is set again
        // below from pro_cate_parent_id, and that later call decides the image that remains.
        ProjectTypeColorUtils.setProjectTypeImg((ImageView) holder.getView(R.id.typeimg),holder.getAdapterPosition()%4);
        holder.setText(R.id.tv_project_manager_time, item.updated_at);
        // Wraps the name in 《》 marks. An empty or null name clears the text, so a recycled view
        // does not keep an old title.
        if (MyTextUtis.isTextNotNull(item.project_name)) {
            holder.setText(R.id.tv_project_manager_title,"《"+ item.project_name +"》");
        } else {
            holder.setText(R.id.tv_project_manager_title, "");
        }
        TextView projecttv=holder.getView(R.id.project_type);
        projecttv.setText(ProjectTypeColorUtils.getProjectTypeText(item.pro_cate_id));

        ProjectStatusTextControl.setProjectSataus((TextView) holder.getView(R.id.tv_project_manger_state), item);
        ProjectTypeColorUtils.setProjectTypeImg((ImageView) holder.getView(R.id.typeimg),item.pro_cate_parent_id);
        LinearLayout uplayout=holder.getView(R.id.uplayout);
        TextView dateend=holder.getView(R.id.dateend_tv);
        ImageView refreshvipview=holder.getView(R.id.refresh_vip_project);

        // VIP users see only the refresh icon. Others get the upgrade layout, whose buttons are
        // wired in setNoVipUI.
        if (isVip){
            uplayout.setVisibility(View.GONE);
            refreshvipview.setVisibility(View.VISIBLE);
            refreshvipview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The refresh request is sent only when the limit check calls back to allow
                    // it. The developId passed back is not used here.
                    V3BossLimitControl.checkRefreshProjcet((BaseActivity) mContext, item.project_name, new AllowLookCallBack() {
                        @Override
                        public void onAllowLook(int developId) {
                           refreshProject(item.project_id);
                        }
                    });
                }
            });
        }else{
            uplayout.setVisibility(View.VISIBLE);
            refreshvipview.setVisibility(View.GONE);
            setNoVipUI(holder,uplayout,item);
        }

        // The expiry line is chosen in order. A VIP-closed project shows a clickable renewal
        // prompt. Otherwise the line shows both card dates, then the project-card date alone, then
        // the hot-card date alone, and with no date it is hidden. Dates go through
        // TimeDateUtils.getDateTimeString before display.
        if (item.is_vip_closed==1){
            dateend.setVisibility(View.VISIBLE);
            setClickVipTextClick(dateend);
        }else{
            if (MyTextUtis.isTextNotNull(item.privilege_end_date) && MyTextUtis.isTextNotNull(item.hot_end_time)) {
                dateend.setVisibility(View.VISIBLE);
                dateend.setText("项目卡：" + TimeDateUtils.getDateTimeString(item.privilege_end_date) + "到期 火热卡：" + TimeDateUtils.getDateTimeString(item.hot_end_time) + "到期");
            } else {
                if (MyTextUtis.isTextNotNull(item.privilege_end_date)) {
                    dateend.setVisibility(View.VISIBLE);
                    dateend.setText("项目卡：" + TimeDateUtils.getDateTimeString(item.privilege_end_date) + "到期");
                } else {
                    if (MyTextUtis.isTextNotNull(item.hot_end_time)) {
                        dateend.setVisibility(View.VISIBLE);
                        dateend.setText("火热卡：" + TimeDateUtils.getDateTimeString(item.hot_end_time) + "到期");
                    } else {
                        dateend.setVisibility(View.GONE);
                    }
                    setDateEnd(dateend, item);
                }
            }
        }
        // Runs last, so it overrides the VIP choice above. Drafts, illegal, closed or finished
        // projects, and any profile_verify_status above 1, show neither the upgrade layout nor the
        // refresh icon.
        if (item.project_draft_id>0||item.is_illegal==1||item.is_closed==1||item.is_finished==1||item.profile_verify_status>1){
            uplayout.setVisibility(View.GONE);
            refreshvipview.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the expiry line with a paid-project-expired notice when a project-card end date
     * exists and the project is illegal, closed or finished. In every other case the view is left
     * as convert set it.
     */
    private void setDateEnd(TextView dateend,V3ProjectRecruitingItem projectstate_Item){
        if (MyTextUtis.isTextNotNull(projectstate_Item.privilege_end_date)&&(projectstate_Item.is_illegal==1||projectstate_Item.is_closed==1||projectstate_Item.is_finished==1)){
            dateend.setVisibility(View.VISIBLE);
            dateend.setText("付费项目已到期");
        }
    }

    /**
     * Hot projects get the finished background and the hot badge, and their upgrade click is
     * cleared so a recycled row cannot keep a listener from an earlier item. Non-hot projects get
     * the unfinished background and an upgrade listener. The refresh button is wired in both
     * cases.
     */
    private void setNoVipUI(BaseViewHolder holder,LinearLayout layout,V3ProjectRecruitingItem item){
        TextView uptv=holder.getView(R.id.upimgtv);
        ImageView hot_iv=holder.getView(R.id.hot_iv);
        TextView dateend=holder.getView(R.id.dateend_tv);
        if (item.is_hot==1){
            uptv.setText("已升级为火热");
            layout.setBackgroundResource(R.mipmap.v3_icon_project_hot_btn_finish);
            hot_iv.setVisibility(View.VISIBLE);
            holder.getView(R.id.up_project).setOnClickListener(null);
        }else{
            dateend.setVisibility(View.GONE);
            uptv.setText("升级为火热");
            layout.setBackgroundResource(R.mipmap.v3_icon_project_hot_btn_unfinish);
            hot_iv.setVisibility(View.GONE);
            holder.getView(R.id.up_project).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    V3BossLimitControl.checkUpHotProjcet((BaseActivity) mContext, item.project_name, new AllowLookCallBack() {
                        @Override
                        public void onAllowLook(int developId){
                            // The position is read when the check passes, not when the row was
                            // bound. It therefore points at the row as it stands after any earlier
                            // inserts or removals.
                            upHotProject(holder.getAdapterPosition(),item.project_id);
                        }
                    });
                }
            });
        }
        holder.getView(R.id.refresh_project).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                V3BossLimitControl.checkRefreshProjcet((BaseActivity) mContext, item.project_name, new AllowLookCallBack() {
                    @Override
                    public void onAllowLook(int developId) {
                        refreshProject(item.project_id);
                    }
                });
            }
        });
    }


    /**
     * 刷新项目
     * */
    private void refreshProject(int projectId){
        // On success only a toast is shown; no item field is updated and no row is rebound.
        HttpRequest.getInstance().getV3Serves().refreshProject(projectId)
                .enqueue(new MyCustomCallback<String>((BaseActivity) mContext) {

                    @Override
                    public void onSuccessful(HttpRusult httpRusult, String data) {
                        ToastUtil.showLongToast("项目刷新成功");
                    }
                });
    }

    /**
     * 升级为火热
     * @param itemPosition：第几个项目
     * @param projectId：项目ID
     * */
    private void upHotProject(int itemPosition,int projectId){
        HttpRequest.getInstance().getV3Serves().upgradeHotProject(projectId)
                .enqueue(new MyCustomCallback<String>((BaseActivity) mContext,"hot_end_time") {

                    @Override
                    public void onSuccessful(HttpRusult httpRusult, String data) {
                        ToastUtil.showLongToast("项目升级成功");
                        // itemPosition was captured at click time. The returned data string
                        // becomes the new hot_end_time, so the rebind from notifyItemChanged can
                        // show the hot-card expiry next to the badge.
                        getData().get(itemPosition).is_hot=1;
                        getData().get(itemPosition).hot_end_time=data;
                        notifyItemChanged(itemPosition);
                    }
                });
    }
    private void setClickVipTextClick(TextView tv){
        String content = "VIP过期已下架   " + "去续费";
        // The prefix has 8 characters followed by three spaces, so index 10 is the last space. The
        // coloured, clickable span therefore covers that space plus 去续费, through the end of the
        // string.
        int startindex=10;
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),startindex,content.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mContext.startActivity(new Intent(mContext, BossVIPPowerActivity.class));
            }
        },startindex,content.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps and open
        // BossVIPPowerActivity. Without it the text would only look styled.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(style);
    }
}
