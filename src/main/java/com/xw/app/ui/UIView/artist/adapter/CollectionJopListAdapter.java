/*
 * Lists the user's saved job postings from CollectedInfo rows, each carrying its own boss_info.
 * convert sets the row spacing, title, project text and boss block. It then resets the row to the
 * normal style, writes the salary, and greys the row when posts_status is 7 or 8. The custom
 * ViewHolder keeps the layout's original background and text colours, captured on first bind, so
 * setNormalPostion can undo setStopPostion on a recycled row. The order matters: the reset runs
 * before showMoney, and setStopPostion runs after it, so its "停止招聘" text replaces the salary.
 */
package com.xw.app.ui.UIView.artist.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CollectedInfo;
import com.xw.app.bean.UIbean.v2actorbean.ItemBossInfoBean;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

/**
 * 我的收藏岗位
 */

public class CollectionJopListAdapter  extends BaseQuickAdapter<CollectedInfo,CollectionJopListAdapter.ViewHolder> {
    /**
     * Used for image loading and dp conversion. It hides the same-named field inherited from
     * BaseQuickAdapter, so code in this class reads this one.
     */
    public Context mContext;

    /**
     * The list is untyped, so its elements are only treated as CollectedInfo when convert receives
     * them.
     */
    public  CollectionJopListAdapter(Context mContext, @Nullable List data) {
        //1、获取主布局layout的  有参构造方法：1、布局的layout 2、接口数据源list
        super(R.layout.arist_list_itemlayout, data);
        this.mContext=mContext;
    }

    @Override
    public void convert(@NonNull ViewHolder helper, CollectedInfo item) {
        //计算上间距
        ShadowContainer mainshow = helper.getView(R.id.itemviewshow);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mainshow.getLayoutParams();
        // The first row gets no top margin, and later rows get -10dp so each card overlaps the
        // shadow of the one above.
        if (helper.getAdapterPosition() == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtil.dp2PxInt(mContext, -10);
        }
        //招聘热门中发布岗位列表，职位名称
        helper.setText(R.id.title, item.posts_name);
        //项目信息
        helper.setText(R.id.content, item.pro_cate_name+" 《"+item.project_name+"》");
        //boss信息
        setBossInfo(item.boss_info, helper);
        //恢复正常招聘的样式
        setNormalPostion(helper);
        //发布岗位金钱
        showMoney(item, helper);
        //岗位的招聘状态
        if(item.posts_status==7||item.posts_status==8){//停止招聘
            //颜色变灰
            setStopPostion(helper);
        }
    }


    //boss信息
    private void setBossInfo(ItemBossInfoBean ItemBossInfoBean, ViewHolder mHelper) {
        RelativeLayout bossdoan = mHelper.getView(R.id.bossdoan);////Boss堆栈
        ImageView bosslogo = mHelper.getView(R.id.bosslogo);//boss认证
        if (ItemBossInfoBean != null) { //显示项目
            bossdoan.setVisibility(View.VISIBLE); //显示布局
            // A director_type of 1 picks the company icon and 2 the boss icon. Any other value
            // clears the image so that a recycled row does not keep the previous icon.
            if (ItemBossInfoBean.director_type == 1) {
                bosslogo.setImageResource(R.mipmap.icon_aist_company);
            } else if (ItemBossInfoBean.director_type == 2) {
                bosslogo.setImageResource(R.mipmap.icon_aist_boss);
            } else {
                bosslogo.setImageDrawable(null);
            }
            //显示用户头像
            ImageShowUtils.getInstance().showNormalImage(mContext, ItemBossInfoBean.cover_image, (ImageView) mHelper.getView(R.id.companyheardicon));
            //看看中显示。发布岗位公司名称
            if (!MyTextUtis.isTextNotNull(ItemBossInfoBean.ent_name)) {
                mHelper.getView(R.id.companyname).setVisibility(View.GONE);
            }else{
                mHelper.getView(R.id.companyname).setVisibility(View.VISIBLE);
                mHelper.setText(R.id.companyname, ItemBossInfoBean.ent_name);
            }
            //boss
            if (MyTextUtis.isTextNotNull(ItemBossInfoBean.rank)) {
                // With a rank, both parts are trimmed and joined, so " Ann " and "Producer" give
                // "Ann | Producer".
                mHelper.setText(R.id.zhiwei, ItemBossInfoBean.nick_name.trim() + " | " + ItemBossInfoBean.rank.trim());
            } else {
                mHelper.setText(R.id.zhiwei, ItemBossInfoBean.nick_name);
            }
        } else {
            /*隐藏项目*/
            bossdoan.setVisibility(View.GONE);
        }
    }
    //恢复正常招聘的岗位
    private void setNormalPostion(ViewHolder mHelper) {
        // The layout's own styles are read on the first bind of a row, before setStopPostion can
        // change them; header and empty rows never get here.
        if (mHelper.titleColors == null) {
            mHelper.tipBackground = mHelper.getView(R.id.tippost).getBackground();
            mHelper.titleColors = ((TextView) mHelper.getView(R.id.title)).getTextColors();
            mHelper.companyColors = ((TextView) mHelper.getView(R.id.companyname)).getTextColors();
            mHelper.moneyColors = ((TextView) mHelper.getView(R.id.money)).getTextColors();
        }
        // Alpha is restored as well, because setStopPostion lowers it to 0.6.
        mHelper.itemView.setAlpha(1f);
        mHelper.getView(R.id.tippost).setBackground(mHelper.tipBackground);
        ((TextView) mHelper.getView(R.id.title)).setTextColor(mHelper.titleColors);
        ((TextView) mHelper.getView(R.id.companyname)).setTextColor(mHelper.companyColors);
        ((TextView) mHelper.getView(R.id.money)).setTextColor(mHelper.moneyColors);
    }
    //设置停止招聘的岗位
    private void setStopPostion(ViewHolder mHelper) {
        // The row is dimmed to 60%, the tag gets a grey background, the texts turn a fixed grey,
        // and the salary text is overwritten with "停止招聘".
        mHelper.itemView.setAlpha(0.6f);
        ((TextView) mHelper.getView(R.id.tippost)).setBackgroundResource(R.drawable.bg_r2_r7_gray_positon);
        ((TextView) mHelper.getView(R.id.title)).setTextColor(Color.parseColor("#666666"));
        ((TextView) mHelper.getView(R.id.companyname)).setTextColor(Color.parseColor("#666666"));
        TextView showmoneytv = mHelper.getView(R.id.money);
        showmoneytv.setTextColor(Color.parseColor("#666666"));
        showmoneytv.setText("停止招聘");
    }
    //发布岗位金钱
    private void showMoney(CollectedInfo shareEntInfoBean, ViewHolder mHelper) {
        MyTextUtis.showMoneyTv(shareEntInfoBean.salary_type, shareEntInfoBean.salary, (TextView) mHelper.getView(R.id.money));
    }


    /**
     * 自定义viewholder类
     */
    public class ViewHolder extends BaseViewHolder {
        /**
         * These stay null until the first setNormalPostion on this holder. After that they hold
         * the layout's original styles for every later reset.
         */
        private Drawable tipBackground;
        private ColorStateList titleColors;
        private ColorStateList companyColors;
        private ColorStateList moneyColors;

        /**
         * BaseQuickAdapter creates holders of this class from each inflated item view through this
         * View constructor.
         */
        public ViewHolder(View view) {
            super(view);
        }
    }
}
