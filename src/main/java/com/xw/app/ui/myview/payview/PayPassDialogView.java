/*
 * A payment-password panel with six masked slots above a 12-key GridView keypad, served by an
 * inline BaseAdapter. Each digit press appends to strPass and masks the next slot with "*", and
 * the delete key clears the last slot. When the sixth digit arrives, onPassFinish receives the
 * whole string. Only the two-argument constructor, the one used when inflating from XML, builds
 * and attaches the layout; the other two leave every view field null. Chainable setters then
 * change the close icon, hint, fee rows, error text and key order, and setRandomNumber rebuilds
 * the key list.
 */
package com.xw.app.ui.myview.payview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xw.app.R;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayPassDialogView extends RelativeLayout {


    public View mPassLayout;
    public GridView mGridView;
    /**
     * Set with a cast, so the context passed in must be an Activity or the constructor throws
     * ClassCastException.
     */
    public Activity mContext;
    public ImageView mImageViewClose;
    public TextView mTvHint;
    public TextView tipTX;
    public View lineMoney;
    public TextView moneytv;
    public TextView servicemoney;
    public TextView moneypoint;
    public RelativeLayout servicefeeview;
    public RelativeLayout servicefeepointview;
    public TextView errorInfoTv;
    /**
     * Six masked slots; the slot at index strPass.length() - 1 always mirrors the last digit
     * typed.
     */
    public TextView[] mTvPass;
    /**
     * The digits typed so far, from 0 to 6 characters; it is reset only by cleanAllTv.
     */
    public String strPass = "";
    /**
     * Twelve keypad entries. Index 9 holds 10 and is drawn as a blank disabled key, index 11 holds
     * the delete icon's resource id, and every other index holds a digit.
     */
    public List<Integer> listNumber;
    /**
     * Still false when the constructor runs initData, so the first keypad is always in sequential
     * order until setRandomNumber is called.
     */
    public boolean isRandom;
    public OnPayClickListener mPayClickListener;

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onForgotPSW();
    }

    public PayPassDialogView(Context context) {
        super(context);
    }

    public PayPassDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = (Activity) context;
        initView();
        addView(mPassLayout);
    }

    public PayPassDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        mPassLayout = LayoutInflater.from(mContext).inflate(R.layout.view_paypass_layout, null);
        mImageViewClose = mPassLayout.findViewById(R.id.iv_close);
        mTvHint = mPassLayout.findViewById(R.id.tv_passText);
        tipTX = mPassLayout.findViewById(R.id.tip1);
        servicefeeview = mPassLayout.findViewById(R.id.servicefeeview);
        servicefeepointview = mPassLayout.findViewById(R.id.servicefeepointview);
        moneytv = mPassLayout.findViewById(R.id.moneytv);
        lineMoney = mPassLayout.findViewById(R.id.tipline);
        servicemoney = mPassLayout.findViewById(R.id.servicemoney);
        moneypoint = mPassLayout.findViewById(R.id.moneypoint);
        errorInfoTv = mPassLayout.findViewById(R.id.errorinfo);
        final TextView forgotPsw = mPassLayout.findViewById(R.id.forgotpsw);
        // The array order is what maps typing position to slot: the first digit masks tv_pass1 and
        // the sixth masks tv_pass6.
        mTvPass = new TextView[]{
                mPassLayout.findViewById(R.id.tv_pass1), mPassLayout.findViewById(R.id.tv_pass2), mPassLayout.findViewById(R.id.tv_pass3),
                mPassLayout.findViewById(R.id.tv_pass4), mPassLayout.findViewById(R.id.tv_pass5), mPassLayout.findViewById(R.id.tv_pass6)
        };
        mGridView = mPassLayout.findViewById(R.id.gv_pass);
        mImageViewClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is cleared before the listener hears about the close, so reopening the
                // panel starts from empty slots.
                cleanAllTv();
                if (mPayClickListener != null) {
                    mPayClickListener.onPayClose();
                }
            }
        });
        forgotPsw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayClickListener != null) {
                    mPayClickListener.onForgotPSW();
                }
            }
        });
        initData();
    }

    private void initData() {

        // Both branches leave the same shape: 12 entries, with 10 at index 9 and the delete icon
        // at index 11. The adapter relies on those fixed positions.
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
                // Puts 10 at index 9 wherever the shuffle left it. For example, with 10 at index
                // 1, removing it shifts indexes 2 to 9 down by one, and add(9, 10) puts it back at
                // 9. When the loop later meets it again at 9, the same remove and add leaves the
                // list unchanged.
                if (listNumber.get(j) == 10) {
                    listNumber.remove(j);
                    listNumber.add(9, 10);
                }
            }
            // The icon id is also set as the button's text at index 11, but that button is hidden
            // there and the delete image is shown instead.
            listNumber.add(R.mipmap.ic_pay_del0);
        } else {
            listNumber = new ArrayList<>();
            listNumber.clear();
            for (int i = 1; i <= 9; i++) {
                listNumber.add(i);
            }
            // Sequential order gives the familiar layout: 1 to 9 in three rows, then a blank key,
            // 0, and delete.
            listNumber.add(10);
            listNumber.add(0);
            listNumber.add(R.mipmap.ic_pay_del0);
        }
        // Setting the adapter again here makes a rebuilt list take effect after setRandomNumber as
        // well as at construction.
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
            // Each cell reuses a ViewHolder stored in its tag, so recycled cells skip
            // findViewById.
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.view_paypass_gridview_item, null);
                holder = new PayPassDialogView.ViewHolder();
                holder.btnNumber = convertView.findViewById(R.id.btNumber);
                holder.btnDelete = convertView.findViewById(R.id.deleimg);
                convertView.setTag(holder);
            } else {
                holder = (PayPassDialogView.ViewHolder) convertView.getTag();
            }
            holder.btnNumber.setText(listNumber.get(position) + ""); //初始化文字

            //按位置设置按键状态
            if (position == 9) {
                // Index 9 holds 10, which is not a digit, so its text is blanked and the key
                // disabled. The click guard below also skips this index.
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

                // The delete handler goes on the ImageButton, not the text button, because index
                // 11 shows only the image.
                holder.btnDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 11 && strPass.length() > 0) {
                            // The slot is cleared before the string is shortened, while length - 1
                            // still points at the last typed digit. For example, "123" clears slot
                            // 2 and leaves "12".
                            mTvPass[strPass.length() - 1].setText("");
                            strPass = strPass.substring(0, strPass.length() - 1);
                        }
                    }
                });
            }
            //填入内容
            holder.btnNumber.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position < 11 && position != 9) {
                        // Once six digits are held, further presses are ignored until cleanAllTv
                        // resets strPass, because the string is not cleared after onPassFinish.
                        if (strPass.length() == 6) {
                            return;
                        }
                        // Any earlier error message is hidden as soon as the user starts typing
                        // again.
                        errorInfoTv.setVisibility(GONE);
                        // The digit comes from the list, not from the position, so shuffled keys
                        // append what they show. For example, position 10 in sequential order
                        // appends 0.
                        strPass = strPass + listNumber.get(position);
                        // After appending, the new length minus one is the slot to mask. For
                        // example, "12" plus 7 gives "127" and masks slot 2.
                        mTvPass[strPass.length() - 1].setText("*");
                        // Fires exactly once per full entry, on the press that makes the sixth
                        // digit; it is skipped if no listener is set.
                        if (strPass.length() == 6 && mPayClickListener != null) {
                            mPayClickListener.onPassFinish(strPass);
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


    /**
     * Every close, forgot-password and completion event is dropped while this is null.
     */
    public void setPayClickListener(OnPayClickListener payClickListener) {
        mPayClickListener = payClickListener;
    }

    /**
     * 设置关闭按钮样式
     */
    public PayPassDialogView setCloseImgView(Drawable drawable) {
        mImageViewClose.setImageDrawable(drawable);
        return this;
    }

    /**
     * 设置关闭按钮样式
     */
    public PayPassDialogView setCloseImgView(int resource) {
        mImageViewClose.setImageResource(resource);
        return this;
    }

    /**
     * 设置关闭按钮样式
     */
    public PayPassDialogView setCloseImgView(Bitmap bitmap) {
        mImageViewClose.setImageBitmap(bitmap);
        return this;
    }

    /**
     * 设置输入提示样式
     */
    public PayPassDialogView setTvHintColor(int color) {
        mTvHint.setTextColor(color);
        return this;
    }

    /**
     * 设置输入提示文字大小，参数是SP
     */
    public PayPassDialogView setTvHintSize(float sp) {
        mTvHint.setTextSize(sp);
        return this;
    }

    /**
     * 清除所有输入内容
     */
    public PayPassDialogView cleanAllTv() {
        // Resets the typed string, the six slots and the error line together, so the string and
        // the slots stay in step.
        strPass = "";
        errorInfoTv.setVisibility(GONE);
        for (int i = 0; i < 6; i++) {
            mTvPass[i].setText("");
        }
        return this;
    }

    /**
     * 设置是否随机数字
     */
    public PayPassDialogView setRandomNumber(boolean random) {
        // The flag must be set before initData, which reads it to choose shuffled or sequential
        // order.
        isRandom = random;
        initData();
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 设置提示属性
     */
    public PayPassDialogView setServiceMoney(String fee, String point, boolean isbig, String money) {
        // The amount row appears only when MyTextUtis.isTextNotNull accepts money and it is not
        // exactly "0". A value such as "0.00" is still shown.
        if (MyTextUtis.isTextNotNull(money) && !money.equals("0")) {
            moneytv.setText("¥" + money);
            lineMoney.setVisibility(View.VISIBLE);
            moneytv.setVisibility(View.VISIBLE);

        } else {
            lineMoney.setVisibility(View.GONE);
            moneytv.setVisibility(View.GONE);
        }
        if (isbig == true) {
            tipTX.setVisibility(View.VISIBLE);
        } else {
            tipTX.setVisibility(View.GONE);
        }
        // The fee and point rows are each shown or hidden on their own, depending on whether their
        // string passes the same check.
        if (MyTextUtis.isTextNotNull(fee)) {
            servicefeeview.setVisibility(View.VISIBLE);
            servicemoney.setText(fee);
        } else {
            servicefeeview.setVisibility(View.GONE);
        }
        if (MyTextUtis.isTextNotNull(point)) {
            servicefeepointview.setVisibility(View.VISIBLE);
            moneypoint.setText(point);
        } else {
            servicefeepointview.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置提示文字
     */
    public PayPassDialogView setHintText(String text) {
        mTvHint.setText(text);
        return this;
    }

    /**
     * 设置提示文字错误信息
     */
    public PayPassDialogView setErrorInfo(String text) {
        // Shown until the next digit press or cleanAllTv hides it again.
        errorInfoTv.setVisibility(VISIBLE);
        errorInfoTv.setText(text);
        return this;
    }

}
