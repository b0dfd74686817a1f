/*
 * Task card list with two layouts: view type 0 uses the single card and type 1 the card with an
 * extra tip line, chosen by the type each TaskItemBean reports. The constructor picks the accent
 * color and the action background once from StringStatusUtils.isBoss(), and both binders use them
 * for the "点击前往" state. Each binder first resets the visibility of its parts, then fills the
 * status block from isLock and status, where status 99 is drawn as "已完成" with a finish icon.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.TaskItemBean;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.List;

public class CommonTaskApdater extends BaseMultiItemQuickAdapter<TaskItemBean, BaseViewHolder> {
    /**
     * Accent color for actionable status text, as a hex string that is later passed to
     * Color.parseColor.
     */
    public String curColor;
    /**
     * Drawable resource for the status block when the task can be started; it is paired with
     * curColor.
     */
    public int bgRes ;

    public CommonTaskApdater(@Nullable List<TaskItemBean> data) {
        super(data);
        // Checked only at construction, so these colors change only with a new adapter, although
        // setSingleItem checks isBoss() again on every bind for its branching.
        if(StringStatusUtils.isBoss()){
            curColor ="#2D69F8";
            bgRes =R.drawable.bg_allground_while_e7;
        }else{
            curColor ="#FF4F64";
            bgRes =R.drawable.bg_allground_while_ffe7ea;
        }
        // These numbers must match the item type TaskItemBean reports; any other value has no
        // registered layout.
        addItemType(0, R.layout.boss_task_sigle_item_layout);
        addItemType(1, R.layout.boss_task_more_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskItemBean item) {
        int itemViewType = helper.getItemViewType();
        // Types other than 0 and 1 fall through with nothing bound.
        switch (itemViewType) {
            case 0:
                setSingleItem(helper, item);
                break;
            case 1:
                setMoreItem(helper, item);
                break;
        }
    }


    /**
     * Order of checks for the status block: for the boss role with action "identification",
     * completion is checked first, then whether identification was already submitted. For every
     * other task, lock wins over completion, so a locked task with status 99 shows "未解锁", not
     * "已完成".
     */
    private  void  setSingleItem(BaseViewHolder helper, TaskItemBean item){

        Context mContext = helper.itemView.getContext();
        ImageView imageView =helper.getView(R.id.iconiv);
        LinearLayout roundLinearLayout =helper.getView(R.id.finishlayout);
        ImageView  finishimg =helper.getView(R.id.finishicon);

        //填充基础属性
        ImageShowUtils.getInstance().showNormalImage(mContext,item.iconImg,imageView);
        helper.setText(R.id.taskname,item.taskTile);
        TextView ingtext = helper.getView(R.id.task_ing);
        TextView statustext =helper.getView(R.id.task_status);
        // Rows are recycled, so the finish icon, the in-progress text and the status block are
        // reset here before the branches below turn on only what applies.
        finishimg.setVisibility(View.GONE);
        ingtext.setVisibility(View.GONE);
        roundLinearLayout.setVisibility(View.VISIBLE);
        if(StringStatusUtils.isBoss()){
            //这里专门处理身份认证逻辑
            if(item.action.equals("identification")){
                if(item.status==99){
                    roundLinearLayout.setBackgroundResource(R.drawable.bg_allground_gray);
                    statustext.setTextColor(Color.parseColor("#333333"));
                    statustext.setText("已完成");
                    finishimg.setVisibility(View.VISIBLE);
                }else{
                    // is_identification 0 leaves the row offering "点击前往". Any other value hides
                    // the status block and shows the in-progress text instead.
                    if(item.is_identification==0){
                        //表示能去提交
                        roundLinearLayout.setBackgroundResource(bgRes);
                        statustext.setTextColor(Color.parseColor(curColor));
                        statustext.setText("点击前往");
                    }else{
                        //已提交认证，显示认证中
                        ingtext.setVisibility(View.VISIBLE);
                        roundLinearLayout.setVisibility(View.GONE);
                    }
                }
            }else {
                ingtext.setVisibility(View.GONE);
                // Same lock and status rules as the non-boss branch below.
                if(item.isLock){
                    roundLinearLayout.setBackgroundResource(R.drawable.bg_allground_gray);
                    statustext.setTextColor(Color.parseColor("#999999"));
                    statustext.setText("未解锁");
                }else{
                    if(item.status==99){
                        roundLinearLayout.setBackgroundResource(R.drawable.bg_allground_gray);
                        statustext.setTextColor(Color.parseColor("#333333"));
                        statustext.setText("已完成");
                        finishimg.setVisibility(View.VISIBLE);
                    }else {
                        roundLinearLayout.setBackgroundResource(bgRes);
                        statustext.setTextColor(Color.parseColor(curColor));
                        statustext.setText("点击前往");
                    }
                }
            }
        }else{
            // Non-boss rows never take the identification path, whatever their action.
            ingtext.setVisibility(View.GONE);
            if(item.isLock){
                roundLinearLayout.setBackgroundResource(R.drawable.bg_allground_gray);
                statustext.setTextColor(Color.parseColor("#999999"));
                statustext.setText("未解锁");
            }else {
                if (item.status == 99) {
                    roundLinearLayout.setBackgroundResource(R.drawable.bg_allground_gray);
                    statustext.setTextColor(Color.parseColor("#333333"));
                    statustext.setText("已完成");
                    finishimg.setVisibility(View.VISIBLE);
                } else {
                    roundLinearLayout.setBackgroundResource(bgRes);
                    statustext.setTextColor(Color.parseColor(curColor));
                    statustext.setText("点击前往");
                }
            }
        }
    }

    /**
     * Applies the same lock and status rules as the non-identification path of setSingleItem and
     * also fills the tip text. This layout has no in-progress text to reset.
     */
    private  void  setMoreItem(BaseViewHolder helper, TaskItemBean item){

        Context mContext = helper.itemView.getContext();
        ImageView imageView =helper.getView(R.id.iconiv);
        LinearLayout roundLinearLayout =helper.getView(R.id.finishlayout);
        ImageView  finishimg =helper.getView(R.id.finishicon);

        //填充基础属性
        ImageShowUtils.getInstance().showNormalImage(mContext,item.iconImg,imageView);
        helper.setText(R.id.taskname,item.taskTile);
        helper.setText(R.id.task_tipshow,item.tip_Text);

        TextView statustext =helper.getView(R.id.task_status);
        // Reset for recycled rows; only the completed branch turns the icon back on.
        finishimg.setVisibility(View.GONE);
        if(item.isLock){
            roundLinearLayout.setBackgroundResource(R.drawable.bg_allground_gray);
            statustext.setTextColor(Color.parseColor("#999999"));
            statustext.setText("未解锁");
        }else{
            if(item.status==99){
                roundLinearLayout.setBackgroundResource(R.drawable.bg_allground_gray);
                statustext.setTextColor(Color.parseColor("#333333"));
                statustext.setText("已完成");
                finishimg.setVisibility(View.VISIBLE);
            }else{
                roundLinearLayout.setBackgroundResource(bgRes);
                statustext.setTextColor(Color.parseColor(curColor));
                statustext.setText("点击前往");
            }
        }
    }
}
