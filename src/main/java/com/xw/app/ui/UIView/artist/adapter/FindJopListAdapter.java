/*
 * Binds job-posting items into cards of a RecyclerView list. Each bind sets the card's top
 * overlap, the post title, the category with a project name shortened to 20 characters, and the
 * poster's badge, avatar and name line. Salary formatting is handed to MyTextUtis. A status row,
 * holding the time and a status text, is shown only when isNeedStatus is set. The boss-info step
 * writes shortened names back into the bound bean, so the item keeps its truncated strings after
 * the first bind.
 */
package com.xw.app.ui.UIView.artist.adapter;

import android.content.Context;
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
import com.xw.app.bean.UIbean.v2actorbean.ItemBossInfoBean;
import com.xw.app.bean.UIbean.v2actorbean.PostionWorkItemBean;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class FindJopListAdapter extends BaseQuickAdapter<PostionWorkItemBean, FindJopListAdapter.ViewHolder> {
    public Context mContext;
    public boolean isCollot = true;
    /**
     * Controls the status row in convert. Both constructors reset it to false, so only
     * setNeedSatus can turn the row on.
     */
    public   boolean isNeedStatus=false;
    /**
     * When non-empty, this text is shown as the status of every row. It replaces the per-item
     * status worked out from status and status_show_type.
     */
    public String statusText=null;

    public void setNeedSatus(boolean needSatus) {
        isNeedStatus = needSatus;
    }

    public FindJopListAdapter(Context mContext, @Nullable List<PostionWorkItemBean> data) {
        super(R.layout.arist_list_itemlayout, data);
        this.mContext = mContext;
        isNeedStatus=false;
        statusText=null;
    }

    /**
     * Gives a fixed status text for all rows. It appears only once setNeedSatus(true) has been
     * called, because this constructor also leaves isNeedStatus false.
     */
    public FindJopListAdapter(Context mContext, @Nullable List<PostionWorkItemBean> data, String statusText) {
        super(R.layout.arist_list_itemlayout, data);
        this.mContext = mContext;
        isNeedStatus=false;
        this.statusText=statusText;
    }



    @Override
    public void convert(@NonNull ViewHolder helper, PostionWorkItemBean item) {
        // Registers the itemview child for the adapter's child-click callback, so taps reach the
        // screen's OnItemChildClickListener rather than a listener set here.
        helper.addOnClickListener(R.id.itemview);
        ShadowContainer container = helper.getView(R.id.itemviewshow);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) container.getLayoutParams();
        // The first card gets no top margin and every later card gets -10dp, which pulls it up to
        // overlap the card above. Both branches assign the margin because holders are recycled and
        // would otherwise keep the value from an earlier position.
        if (helper.getAdapterPosition() == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtil.dp2PxInt(mContext, -10);
        }
        container.setLayoutParams(layoutParams);
        helper.setText(R.id.title, item.posts_name);
        String project_name = item.project_name;
        if (MyTextUtis.isTextNotNull(project_name)) {
            // For example, a 25-character name becomes its first 20 characters plus "...", 23
            // characters in all. Null or empty names skip this step.
            if (project_name.length() > 20) {
                project_name = project_name.substring(0, 20) + "...";
            }
        }
        // Gives "category  《name》" when a project name exists, and the bare category otherwise.
        if (MyTextUtis.isTextNotNull(project_name)) {
            helper.setText(R.id.content, item.pro_cate_name + "  " + "《" + project_name + "》");
        } else {
            helper.setText(R.id.content, item.pro_cate_name);
        }
        setBossInfo(item.boss_info, helper);
        showMoney(item, helper);
        if (isNeedStatus) {
            helper.getView(R.id.statusview).setVisibility(View.VISIBLE);
            helper.setText(R.id.timgtv, item.time);
            if (MyTextUtis.isTextNotNull(statusText)) {
                helper.setText(R.id.statis, statusText);
            } else {
                // The status text comes from the item's status and status_show_type through
                // PostionStarusUtils.
                helper.setText(R.id.statis, PostionStarusUtils.getActorDelivertySatatus(item.status,item.status_show_type));
            }
        } else {
            helper.getView(R.id.statusview).setVisibility(View.GONE);
        }
    }



    /**
     * The badge is chosen by director_type: 1 gives the company icon, 2 the boss icon, and
     * anything else clears the image so a recycled view shows no stale icon. Truncated ent_name,
     * nick_name and rank are stored back on the bean. A rebind therefore finds "ABCDEF..." (9
     * characters) for an 8-character "ABCDEFGH", cuts it to 6 plus "..." again, and gets the same
     * text. nick_name is read with length() and must be non-null.
     */
    private void setBossInfo(ItemBossInfoBean bossInfo, ViewHolder helper) {
        RelativeLayout yoursView = helper.getView(R.id.bossdoan);
        ImageView logo = helper.getView(R.id.bosslogo);
        if (bossInfo != null) {
            yoursView.setVisibility(View.VISIBLE);
            if(bossInfo.director_type==1) {
                logo.setImageResource(R.mipmap.icon_aist_company);
            }
            else if(bossInfo.director_type==2) {
                logo.setImageResource(R.mipmap.icon_aist_boss);
            }
            else
                logo.setImageDrawable(null);
            // With no enterprise name, the company label is hidden and the personal cover_image
            // fills the avatar. Otherwise the enterprise name and ent_cover_image are shown.
            if (!MyTextUtis.isTextNotNull(bossInfo.ent_name)) {
                helper.getView(R.id.companyname).setVisibility(View.GONE);
                ImageShowUtils.getInstance().showNormalImage(mContext, bossInfo.cover_image, (ImageView) helper.getView(R.id.companyheardicon));
            } else {
                String ent_name = bossInfo.ent_name;
                if(ent_name.length()>6){
                    bossInfo.ent_name=ent_name.substring(0,6)+"...";
                }
                helper.getView(R.id.companyname).setVisibility(View.VISIBLE);
                helper.setText(R.id.companyname, bossInfo.ent_name);
                ImageShowUtils.getInstance().showNormalImage(mContext, bossInfo.ent_cover_image, (ImageView) helper.getView(R.id.companyheardicon));
            }
          // With a rank, the nickname and the rank are each capped at 4 characters plus "...",
          // trimmed and joined with " | ". Without one, only the nickname is shown, capped at 6
          // characters.
          if (MyTextUtis.isTextNotNull(bossInfo.rank)) {
                String nick_name=bossInfo.nick_name;
                String rank=bossInfo.rank;
                if(nick_name.length()>4){
                    nick_name=nick_name.substring(0,4)+"...";
                    bossInfo.nick_name=nick_name;
                }
                if(rank.length()>4){
                    rank=rank.substring(0,4)+"...";
                    bossInfo.rank=rank;
                }
                helper.setText(R.id.zhiwei, bossInfo.nick_name.trim() + " | " + bossInfo.rank.trim());
            } else {
                String nick_name=bossInfo.nick_name;
              if(nick_name.length()>6){
                  nick_name=nick_name.substring(0,6)+"...";
                  bossInfo.nick_name=nick_name;
              }
                helper.setText(R.id.zhiwei, bossInfo.nick_name);
            }
        } else {
            yoursView.setVisibility(View.GONE);
        }


    }


    /**
     * Reads the salary type and raw salary and passes them to MyTextUtis.showMoneyTv, which fills
     * the money view.
     */
    private void showMoney(PostionWorkItemBean item, ViewHolder helper) {
        int salary_type = item.salary_type;
        String salary = item.salary;
        TextView money = helper.getView(R.id.money);
        MyTextUtis.showMoneyTv(salary_type, salary, money);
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
