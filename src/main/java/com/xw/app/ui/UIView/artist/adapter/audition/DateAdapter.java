/*
 * Renders calendar day cells and reports taps on days that can be chosen. convert stores two
 * values as tags on each item view: the entity's parent position and the row's adapter position.
 * It then styles the cell through setdata and makes this adapter the click listener for every
 * cell. onClick reads both tags back, ignores empty cells, shows a toast for out-of-range days,
 * and passes both positions to the listener set through setClickListener. Until a listener is set,
 * taps do nothing.
 */
package com.xw.app.ui.UIView.artist.adapter.audition;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.audition.DateEntity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<DateEntity, BaseViewHolder> implements View.OnClickListener {
    /**
     * Per instance: setting the listener on one DateAdapter does not affect other instances, and it
     * is released with the adapter.
     */
    public OnDateClickListener clickListener;
    /**
     * Needed only to resolve the btn_red colour for weekend columns in setdata.
     */
    public Context context;
    public DateAdapter(Context context, @Nullable List<DateEntity> data) {
        // item_date must contain an ImageView with id imgbg and a TextView with id tv_date,
        // because convert looks both up.
        super(R.layout.item_date, data);
        this.context = context;
    }

    // type -1: empty cell, 0: selectable day, 4: outside the selectable range; date 77 marks today
    private void setdata(ImageView bgview, TextView dayText,View v ,DateEntity item,int pos){
        int aMonth = item.getDate();
        int mType = item.getType();
        if (mType == -1) {
            dayText.setText("");
            v.setClickable(false);
        } else if (mType == 0) {
            dayText.setText(aMonth == 77 ? "今天" : String.valueOf(item.getDate()));
            // This is the column in a row of seven. Positions 0, 6, 7 and 13 give 0 or 6 and are
            // drawn in btn_red. It assumes rows of seven that start at list position 0.
            int pos_ = pos % 7;
            dayText.setTextColor(0xff333333);
            if (pos_ == 0 || pos_ == 6) {
                dayText.setTextColor(ContextCompat.getColor(context,R.color.btn_red));
            }
        } else if (mType == 4) {
            v.setClickable(false);
            dayText.setText(String.valueOf(item.getDate()));
            dayText.setTextColor(0xff999999);
        }
        // Three layers are applied in order: view background (viewBgType 1 to 3), image source
        // (bgType 5 to 7), then the selected text background. Each later layer may overwrite the
        // text colour set before it. Each else branch clears its drawable because the view holder
        // is recycled and may still show an earlier day's drawable.
        if (item.getViewBgType() == 1) {
            dayText.setText(aMonth == 77 ? "今天" : String.valueOf(item.getDate()));
            dayText.setTextColor(0xff333333);
            bgview.setBackgroundResource(R.drawable.state_now_first_range);
        } else if (item.getViewBgType()  == 2) {
            dayText.setText(aMonth == 77 ? "今天" : String.valueOf(item.getDate()));
            dayText.setTextColor(0xff333333);
            bgview.setBackgroundResource(R.drawable.state_now_middle_range);
        } else if (item.getViewBgType()  == 3) {
            dayText.setText(aMonth == 77 ? "今天" : String.valueOf(item.getDate()));
            dayText.setTextColor(0xff333333);
            bgview.setBackgroundResource(R.drawable.state_now_end_range);
        }else{
            bgview.setBackgroundDrawable(null);
        }

        // The image source is drawn above the background set just before, and its text is white.
        if (item.getBgType() == 5) {
            dayText.setText(aMonth == 77 ? "今天" : String.valueOf(item.getDate()));
            dayText.setTextColor(0xffffffff);
            bgview.setImageResource(R.drawable.state_first_range);
        } else if (item.getBgType() == 6) {
            dayText.setText(aMonth == 77 ? "今天" : String.valueOf(item.getDate()));
            dayText.setTextColor(0xffffffff);
            bgview.setImageResource(R.drawable.state_middle_range);
        } else if (item.getBgType() == 7) {
            dayText.setText(aMonth == 77 ? "今天" : String.valueOf(item.getDate()));
            dayText.setTextColor(0xffffffff);
            bgview.setImageResource(R.drawable.state_end_range);
        }else{
            bgview.setImageDrawable(null);
        }
        // This runs last, so the white text of a selected day wins over every colour set above.
        if (item.isSlect()) {
            dayText.setTextColor(0xffffffff);
            dayText.setBackgroundResource(R.drawable.state_selected);
        } else {
            dayText.setBackgroundDrawable(null);
        }
    }

    @Override
    public void onClick(View v) {

        // Both tags are written in convert. A view that has not been bound, or has no listener
        // set, is ignored.
        if (clickListener != null && v != null  && v.getTag(R.id.tag_parent_pos)!= null && v.getTag(R.id.tag_pos)!= null) {
            DateEntity entity=getItem((int)v.getTag(R.id.tag_pos));
            int mType =entity.getType();
            if (mType != -1) {
                if (mType == 4){
                    ToastUtil.showShortToast("不在点击范围");
                }else {
                    // The first argument comes from the entity's parent position. The second is
                    // this row's adapter position, recorded when it was last bound.
                    clickListener.onDateClick((int) v.getTag(R.id.tag_parent_pos), (int) v.getTag(R.id.tag_pos));
                }
            }
        }

    }

    public void setClickListener(OnDateClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * pos receives the parent position tag and subPos the position within this adapter.
     */
    public interface OnDateClickListener {
        void onDateClick(int pos,int subPos);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DateEntity item) {
        helper.itemView.setTag(R.id.tag_parent_pos,item.getParentPos());
        // Recorded at bind time. onClick uses it with getItem to find the tapped entity.
        helper.itemView.setTag(R.id.tag_pos,helper.getAdapterPosition());
        setdata(helper.getView(R.id.imgbg),helper.getView(R.id.tv_date),helper.itemView,item,helper.getAdapterPosition());
        // One shared listener, the adapter itself, serves every cell. The tags are what tell cells
        // apart.
        helper.itemView.setOnClickListener(this);
    }


}
