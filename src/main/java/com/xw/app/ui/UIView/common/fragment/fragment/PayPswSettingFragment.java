/*
 * Entry screen for a six-digit payment password. The keypad view shows its digits in random order
 * and reports each press or delete through a listener. strPass collects the digits, and its length
 * always equals the number of masked boxes. When the sixth digit arrives, the callback set through
 * setPayPassKeyBordView gets the whole string. cleanAllTv resets for another try, and setErrorInfo
 * shows a message that the next digit hides again.
 */
package com.xw.app.ui.UIView.common.fragment.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.myview.payview.PayPassKeyBordView;

/**
 * 支付密码键盘
 */

public class PayPswSettingFragment extends BaseFragment {

    /**
     * The six masked boxes, filled in init; they are null until setViewData has run, so cleanAllTv
     * needs the view set up first.
     */
    public TextView[] mTvPass;
    @BindView(R.id.paykeybordview)
    public PayPassKeyBordView mPayPassKeyBordView;
    @BindView(R.id.errorinfotv)
    public TextView errorinfotv;
    /**
     * Its length is the count of digits typed, and also the index of the next box to mask.
     */
    public String strPass = "";
    public OnKeyBordInputCallBack mOnKeyBordInputCallBack;


    /**
     * Resets the digits and the boxes but leaves any error text showing; the next key press hides
     * it.
     */
    public void cleanAllTv() {
        strPass = "";
        for (int i = 0; i < 6; i++) {
            mTvPass[i].setText("");
        }
    }

    public void setErrorInfo(String info) {
        errorinfotv.setVisibility(View.VISIBLE);
        errorinfotv.setText(info);
    }


    public void setPayPassKeyBordView(OnKeyBordInputCallBack mOnKeyBordInputCallBack) {
        // Register before the user reaches six digits, or the finished password is dropped,
        // because the callback is skipped when null.
        this.mOnKeyBordInputCallBack = mOnKeyBordInputCallBack;

    }

    @Override
    public void setViewData(View view) {
        init(view);
    }

    private void init(View mView) {
        mTvPass = new TextView[6];
        mTvPass[0] = mView.findViewById(R.id.tv_pass1);
        mTvPass[1] = mView.findViewById(R.id.tv_pass2);
        mTvPass[2] = mView.findViewById(R.id.tv_pass3);
        mTvPass[3] = mView.findViewById(R.id.tv_pass4);
        mTvPass[4] = mView.findViewById(R.id.tv_pass5);
        mTvPass[5] = mView.findViewById(R.id.tv_pass6);

        // 将支付键盘随机分布
        mPayPassKeyBordView.setRandomNumber(true);

        mPayPassKeyBordView.setPayClickListener(new PayPassKeyBordView.OnPayClickListener() {
            @Override
            public void onPassInputing(int i) {
                // Presses after the sixth digit are ignored until a delete or cleanAllTv shortens
                // strPass.
                if (strPass.length() == 6) {
                    return;
                }
                errorinfotv.setVisibility(View.GONE);
                strPass = strPass + i;
                // Example: after 3 then 7, strPass is "37" with length 2, so box index 1 gets the
                // mask.
                mTvPass[strPass.length() - 1].setText("*");
                // Fires only on the press that makes the sixth digit; strPass stays full
                // afterwards.
                if (strPass.length() == 6) {
                    if (mOnKeyBordInputCallBack != null) {
                        mOnKeyBordInputCallBack.onInputFinish(strPass);
                    }
                }
            }

            @Override
            public void onPassDelete() {
                // Delete on an empty entry does nothing; otherwise the last box is blanked before
                // the string is trimmed, since its index comes from the old length.
                if (strPass.length() > 0) {
                    mTvPass[strPass.length() - 1].setText("");
                    strPass = strPass.substring(0, strPass.length() - 1);
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_paypsw_setting;
    }


    public interface OnKeyBordInputCallBack {
        void onInputFinish(String password);
    }
}
