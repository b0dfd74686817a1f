/*
 * Binds each ActorItemBean to a card showing a cover image, a nickname, a "gender | age | city"
 * line, up to four skill tags, and a badge for items that have works. The cover is made square by
 * setting its height equal to its measured width. That width is measured once, on the first row
 * bound, and cached in imgheight for every later row. Skill labels come from V3SkillTagControl and
 * are drawn by MyTextUtis.getSkillView. getTagView is only used to build the "..." overflow tag.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ActorItemBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.model.businessModel.v1model.CityModel;
import com.xw.app.ui.UIcontrol.bossControl.v3.V3SkillTagControl;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class LookingListAdapter extends BaseQuickAdapter<ActorItemBean, BaseViewHolder> {
    public LookingListAdapter(int layoutResId, @Nullable List<ActorItemBean> data) {
        super(layoutResId, data);
    }
    /**
     * Cached square size of the cover in pixels. A value of -1 (or anything not above 0) means it
     * has not been measured yet. The posted runnable in setImageHeight sets it, and every later
     * bind reuses it.
     */
    public int imgheight = -1;

    private View getTagView(int index, String value) {
        TextView tv = new TextView(mContext);
        tv.setTextSize(12);
        tv.setTextColor(mContext.getResources().getColor(R.color.btn_black));
        tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.tag_text_bg));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 5;
        lp.rightMargin = 25;
        lp.topMargin = 25;
        lp.bottomMargin = 5;
        tv.setLayoutParams(lp);
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setText(value);
        return tv;
    }

    /**
     * With a cached size, the height is applied at once. Otherwise the work is posted so it runs
     * after the view's layout pass, when its measured width is known. If that width comes back as
     * 0, imgheight stays 0, so the next bind posts again instead of using 0.
     */
    private void setImageHeight(ImageView ivCover) {
        if (imgheight > 0) {
            // The cast requires the cover's parent in the item layout to be a RelativeLayout; any
            // other parent throws ClassCastException.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            params1.height = imgheight;
            ivCover.setLayoutParams(params1);
        } else {
            //获取控件高度
            ivCover.post(new Runnable() {
                @Override
                public void run() {
                    // Height is taken from width, which makes the cover square. Storing the result
                    // means later rows skip the post and the one-frame delay.
                    imgheight = ivCover.getMeasuredWidth();
                    Log.d("setImageHeight", "Width:" + imgheight);
                    //更新布局
                    RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
                    params1.height = imgheight;
                    ivCover.setLayoutParams(params1);
                }
            });
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ActorItemBean item) {
        CardView cv = helper.getView(R.id.cardview);
        MyTextUtis.setCardViewColor(cv);
        //  -------- *设置图片 -------
        RoundedImageView ivCover = helper.getView(R.id.iv_looking_list_logo);
        ImageShowUtils.getInstance().showRoundImageview(mContext, item.getCover_image(), ivCover);

        //  -------- *设置昵称 -------
        helper.setText(R.id.tv_looking_list_name, item.getNick_name());
        //  -------- *设置信息  (性别，城市，年龄) -------
        String cityName = CityModel.getInstance().getCityNamesFromCodeobject(item.getWork_city());
        // Gender 0 maps to "不限" and 1 to "男"; any other value, for example 2, falls through to
        // "女".
        String genderText = item.getGender() == 0 ? "不限" : 1 == item.getGender() ? "男" : "女";
        // For gender 1 and age 25 this gives "男 | 25岁 ". A city is then appended after the
        // trailing space as " | " plus the city name.
        String info = String.format("%s | %d岁 ", genderText, item.getAge());
        if (MyTextUtis.isTextNotNull(cityName)) {
            info = info + " | " + cityName;
            helper.setText(R.id.tv_looking_info, info);
        } else {
            helper.setText(R.id.tv_looking_info, info);
        }

        //  -------- *设置技能标签 -------
        LinearLayout llTags = helper.getView(R.id.ll_looking_tags);
        // Recycled holders still hold the previous item's tags, so the row is cleared before
        // refilling it.
        llTags.removeAllViews();
        List<SkillItemBean> skill_tags = item.getSkill_tags();
        // getSkill_tags() must not return null, because size() is called on it without a check.
        for (int i = 0; i < skill_tags.size(); i++) {
            // Indices 0 to 3 render real tags. Reaching index 4 appends one "..." tag and stops,
            // so six tags show four plus "..." while exactly four show no ellipsis. A null entry
            // is skipped but still uses up one of the four slots.
            if (i >= 4) {
                String point = "...";
                View tagView = getTagView(i, point);
                llTags.addView(tagView);
                break;
            } else {
                SkillItemBean tag = skill_tags.get(i);
                if (tag != null) {
                    String value = V3SkillTagControl.getInstance().getSkillValue(tag.skill_id);
                    View tagView = MyTextUtis.getSkillView(mContext, value);
                    llTags.addView(tagView);
                }
            }
        }
        setImageHeight(ivCover);
        // A works flag above 0 shows the badge. The else branch is needed because a recycled row
        // may still have the badge visible.
        if(item.getIs_works_exists()>0)
            helper.getView(R.id.ishaswork).setVisibility(View.VISIBLE);
        else helper.getView(R.id.ishaswork).setVisibility(View.GONE);
    }

}
