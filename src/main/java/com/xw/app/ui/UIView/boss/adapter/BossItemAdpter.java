/*
 * Drives a menu list where each row shows a name, an icon, an optional red dot and, for the row
 * named 入店统计, a count on its right. setSumCount stores the count and refreshes that row, finding
 * the row's position once and caching it in sumcountindex. setCustomeMsg sets the red dot flag on
 * one item and refreshes that item.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.AristMyBean;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class BossItemAdpter extends BaseQuickAdapter<AristMyBean, BaseViewHolder> {

    public String sumcount = "0";
    /**
     * Stays -1 until setSumCount first looks up the row named 入店统计.
     */
    public int sumcountindex = -1;

    public BossItemAdpter(@Nullable List<AristMyBean> data) {
        super(R.layout.myinfo_itemlayout, data);
    }

    //列表中是否有同名的项
    public boolean isEquesItem(String itemName){
        // An empty name counts as already present.
        if(!MyTextUtis.isTextNotNull(itemName)){
           return true;//如果没有传过来默认支持
        }
        if(getData()==null){
            return false;
        }
        for(AristMyBean bean:getData()){
            if(bean.itemname.equals(itemName)){
                return true;
            }
        }
        return false;
    }



    public void setCustomeMsg(int position,boolean isshow){
        if(getData()==null||getData().size()==0){

            return;
        }
        getData().get(position).isShowRedDot=isshow;
        notifyItemChanged(position);
    }

    //设置顾客统计自定义卡片显示 导致的改变
    public void setSumCount(String sumcount){
        this.sumcount = sumcount;
        if(sumcountindex==-1){
            for(int i=0;i<getData().size();i++){
                // The loop keeps going after a match, so if several rows have this name the last
                // one wins.
                if(getData().get(i).itemname.equals("入店统计")){
                    sumcountindex = i;
                }
            }
        }
        notifyItemChanged(sumcountindex);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AristMyBean item) {
        helper.setText(R.id.text, item.itemname);
        ImageShowUtils.getInstance().showNormalImage(helper.itemView.getContext(),
                item.imgid,
                (ImageView) helper.getView(R.id.img));
        // Cleared first so a reused row keeps no earlier count. A count of "12" is shown as "12个",
        // while an empty count or "0" leaves the text blank.
        helper.setText(R.id.righttv,"");

        if(item.itemname.equals("入店统计")&&MyTextUtis.isTextNotNull(sumcount)&&!sumcount.equals("0")){
            helper.setText(R.id.righttv,sumcount+"个");
        }

        if(item.isShowRedDot){
            helper.getView(R.id.redot).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.redot).setVisibility(View.GONE);
        }
    }
}
