/*
 * Lists job postings for one project. Title and salary come from each HrPostionItemBean, while
 * every row shows the same project text and the same boss block. setProjectText stores those
 * shared values and refreshes all rows, and convert reads them on each bind. Rows bound before the
 * first call therefore show empty project text and a hidden boss block.
 */
package com.xw.app.ui.UIView.artist.adapter;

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
import com.xw.app.bean.UIbean.v3boss.HrPostionItemBean;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

/*看公司项目*放最新岗位列表*/
public class ActorCompanyProjectJobsAdapter extends BaseQuickAdapter<HrPostionItemBean, BaseViewHolder> {
    /**
     * Shared by every row. When it is null, each row hides its boss block.
     */
    public ItemBossInfoBean mItemBossInfoBean;

    //项目信息
    public String projectText = "";

    public ActorCompanyProjectJobsAdapter(int layoutResId, @Nullable List<HrPostionItemBean> data) {
        super(layoutResId, data);
    }

    //boss信息
    private void setBossInfo(ItemBossInfoBean ItemBossInfoBean, BaseViewHolder mHelper) {
        // A director_type of 1 picks the company icon and 2 the boss icon. Any other value clears
        // the image so that a recycled row does not keep the previous icon.
        RelativeLayout bossdoan = mHelper.getView(R.id.bossdoan);////Boss堆栈
        ImageView bosslogo = mHelper.getView(R.id.bosslogo);//boss认证
        if (ItemBossInfoBean != null) { //显示项目
            bossdoan.setVisibility(View.VISIBLE); //显示布局
            if (ItemBossInfoBean.director_type == 1) {
                bosslogo.setImageResource(R.mipmap.icon_aist_company);
            } else if (ItemBossInfoBean.director_type == 2) {
                bosslogo.setImageResource(R.mipmap.icon_aist_boss);
            } else {
                bosslogo.setImageDrawable(null);
            }

            //有公司信息
            if (MyTextUtis.isTextNotNull(ItemBossInfoBean.ent_name)) {
                mHelper.getView(R.id.companyname).setVisibility(View.VISIBLE);
                mHelper.setText(R.id.companyname, ItemBossInfoBean.ent_name);
                ImageShowUtils.getInstance().showNormalImage(mContext, ItemBossInfoBean.ent_cover_image, (ImageView) mHelper.getView(R.id.companyheardicon));//显示公司头像
            } else {
                mHelper.getView(R.id.companyname).setVisibility(View.GONE);
                //显示用户头像
                ImageShowUtils.getInstance().showNormalImage(mContext, ItemBossInfoBean.cover_image, (ImageView) mHelper.getView(R.id.companyheardicon));
            }
            //boss
            if (MyTextUtis.isTextNotNull(ItemBossInfoBean.rank)) {
                // With a rank, both parts are trimmed and joined, so nick_name " Ann " and rank
                // "Producer" give "Ann | Producer".
                mHelper.setText(R.id.zhiwei, ItemBossInfoBean.nick_name.trim() + " | " + ItemBossInfoBean.rank.trim());
            } else {
                mHelper.setText(R.id.zhiwei, ItemBossInfoBean.nick_name);
            }
        } else {
            bossdoan.setVisibility(View.GONE);
        }
    }


    public void setProjectText(String projectText, ItemBossInfoBean ItemBossInfoBean) {
        this.projectText = projectText;
        this.mItemBossInfoBean = ItemBossInfoBean;
        // Needs a full refresh, because every row displays these shared values.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HrPostionItemBean item) {
        // Registers itemview with the adapter's child-click handling, so the click is reported
        // through the adapter's listener and not handled here.
        helper.addOnClickListener(R.id.itemview);
        ShadowContainer mainshow = helper.getView(R.id.itemviewshow);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mainshow.getLayoutParams();
        // The first row gets no top margin. Every later row gets -10dp, converted to pixels, so
        // each card overlaps the shadow of the one above.
        if (helper.getAdapterPosition() == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtil.dp2PxInt(mContext, -10);
        }
        mainshow.setLayoutParams(layoutParams);
        //招聘热门中发布岗位列表，职位名称
        helper.setText(R.id.title, item.posts_name);
        //发布岗位金钱
        MyTextUtis.showMoneyTv(item.salary_type, item.salary, (TextView) helper.getView(R.id.money));
        //项目信息
        helper.setText(R.id.content, projectText);
        //boss信息
        setBossInfo(mItemBossInfoBean, helper);
        // The status view is hidden in every row of this list.
        helper.getView(R.id.statusview).setVisibility(View.GONE);
    }
}
