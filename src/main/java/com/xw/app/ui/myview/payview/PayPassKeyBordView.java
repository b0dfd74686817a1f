/*
 * A bare 12-key GridView keypad with the same key layout as the payment dialog, but with no slots
 * and no stored input. Each digit press sends the key's value to onPassInputing and the delete key
 * calls onPassDelete, so the caller keeps the entered value and decides when it is complete. Only
 * the two-argument constructor, the one used for XML inflation, inflates and attaches the layout.
 * setRandomNumber rebuilds the key order after construction.
 */
package com.xw.app.ui.myview.payview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xw.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayPassKeyBordView extends RelativeLayout {


    public View mPassLayout;
    public GridView mGridView;
    /**
     * Cast from the constructor's context, so inflating this view from a non-Activity context
     * throws ClassCastException.
     */
    public Activity mContext;

    /**
     * Always 12 entries. Index 9 holds 10, shown as a blank disabled key; index 11 holds the
     * delete icon's resource id; the other indexes hold digits.
     */
    public List<Integer> listNumber;
    public boolean isRandom;
    /**
     * Both callbacks are skipped while this is null, so presses before setPayClickListener are
     * lost.
     */
    public OnPayClickListener mPayClickListener;

    /**
     * onPassInputing receives a single digit per press, never an accumulated string.
     */
    public interface OnPayClickListener {
        void onPassInputing(int inputing);
        void onPassDelete();
    }

    public PayPassKeyBordView(Context context) {
        super(context);
    }

    public PayPassKeyBordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = (Activity) context;
        initView();
        addView(mPassLayout);
    }

    public PayPassKeyBordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        mPassLayout = LayoutInflater.from(mContext).inflate(R.layout.view_paypass_keybord_layout, null);
        mGridView =  mPassLayout.findViewById(R.id.gv_pass);
        initData();
    }

    private void initData() {
        // isRandom is still false during construction, so the first keypad is sequential;
        // setRandomNumber(true) builds the shuffled one.
        if (isRandom) {
            listNumber = new ArrayList<>();
            listNumber.clear();
            for (int i = 0; i <= 10; i++) {
                listNumber.add(i);
            }
            //打乱排序
            Collections.shuffle(listNumber);
            //把10移到第9位（空白按键）
            for (int j = 0; j <= 10; j++) {
                // Moves 10 to index 9 from wherever the shuffle put it. If it was at index 3,
                // indexes 4 to 9 shift down and 10 is reinserted at 9; meeting it again there
                // changes nothing.
                if (listNumber.get(j) == 10) {
                    listNumber.remove(j);
                    listNumber.add(9, 10);
                }
            }
            listNumber.add(R.mipmap.ic_pay_del0);
        } else {
            listNumber = new ArrayList<>();
            listNumber.clear();
            for (int i = 1; i <= 9; i++) {
                listNumber.add(i);
            }
            listNumber.add(10);
            listNumber.add(0);
            listNumber.add(R.mipmap.ic_pay_del0);
        }
        // Reassigning the adapter makes the rebuilt list take effect when called again from
        // setRandomNumber.
        mGridView.setAdapter(adapter);
    }

    public BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return listNumber.size();
        }

        @Override
        public Object getItem(int position) {
            return listNumber.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.view_paypass_gridview_item, null);
                holder = new PayPassKeyBordView.ViewHolder();
                holder.btnNumber = convertView.findViewById(R.id.btNumber);
                holder.btnDelete = convertView.findViewById(R.id.deleimg);
                convertView.setTag(holder);
            } else {
                holder = (PayPassKeyBordView.ViewHolder) convertView.getTag();
            }
            holder.btnNumber.setText(listNumber.get(position) + ""); //初始化文字

            //按位置设置按键状态
            if (position == 9) {
                // Position 9 holds 10, which is not a digit, so the key is blanked and disabled,
                // and the click guard below skips it too.
                holder.btnNumber.setText("");
                holder.btnNumber.setEnabled(false);
            } else {
                if (position == 11) { //显示删除
                    holder.btnNumber.setVisibility(View.GONE);
                    holder.btnDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.btnNumber.setEnabled(true);
                    holder.btnDelete.setVisibility(View.GONE);
                    holder.btnNumber.setVisibility(View.VISIBLE);
                }

            }
            //删除按钮
            if (position == 11) {

                // Delete is reported only as an event; removing the last digit is left to the
                // listener.
                holder.btnDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 11) {
                            if(mPayClickListener != null){
                                mPayClickListener.onPassDelete();
                            }
                        }
                    }
                });
            }
            //填入内容
            holder.btnNumber.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions 9 and 11 are excluded, so only digits 0 to 9 ever reach
                    // onPassInputing.
                    if (position < 11 && position != 9) {
                        if(mPayClickListener != null){
                            // Sends the value stored at this position rather than the position
                            // itself, so a shuffled keypad reports the digit the key shows.
                            mPayClickListener.onPassInputing(listNumber.get(position));
                        }
                    }
                }
            });

            return convertView;
        }
    };

    public static class ViewHolder {
        public TextView btnNumber;
        public ImageButton btnDelete;
    }


    public void setPayClickListener(OnPayClickListener payClickListener) {
        mPayClickListener = payClickListener;
    }

    /**
     * 设置是否随机数字
     */
    public PayPassKeyBordView setRandomNumber(boolean random) {
        // The flag is stored before initData, which reads it to decide whether to shuffle.
        isRandom = random;
        initData();
        adapter.notifyDataSetChanged();
        return this;
    }

}
