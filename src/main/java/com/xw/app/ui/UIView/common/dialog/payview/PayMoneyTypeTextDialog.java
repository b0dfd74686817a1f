/*
 * Bottom sheet with three options, each a row plus its radio button, that reports the choice as
 * code 1, 2 or 3 to an OnChoosePayTypeCallBack and closes itself shortly after. onShow sets the
 * callback and shows the sheet through the activity's fragment manager; onClickBtn handles every
 * tap.
 */
package com.xw.app.ui.UIView.common.dialog.payview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;

public class PayMoneyTypeTextDialog extends BaseBottomDialogFragment {


    @BindView(R.id.dayview)
    public LinearLayout dayview;
    @BindView(R.id.sumview)
    public LinearLayout sumview;
    @BindView(R.id.unlineview)
    public LinearLayout unlineview;
    @BindView(R.id.red_day_actor)
    public RadioButton red_day_actor;
    @BindView(R.id.red_sum_actor)
    public RadioButton red_sum_actor;
    @BindView(R.id.red_unline)
    public RadioButton red_unline;
    /**
     * May be null; taps then still update the radios and close the sheet.
     */
    public OnChoosePayTypeCallBack mOnChoosePayTypeCallBack;

    /**
     * Returns the layout id used by fragment subclasses.
     *
     * @return the layout id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.paymoneytype_layout;
    }


    /**
     * Each row id shares a case with its radio id, so tapping either selects that option.
     */
    @OnClick({R.id.dayview, R.id.sumview, R.id.unlineview,
            R.id.red_day_actor, R.id.red_sum_actor, R.id.red_unline})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.red_day_actor:
            case R.id.dayview:
                // Checks only the chosen radio and tints only the tapped row light grey; other
                // rows keep whatever background they already had.
                red_day_actor.setChecked(true);
                red_sum_actor.setChecked(false);
                red_unline.setChecked(false);
                dayview.setBackgroundColor(0xfff2f2f2);
                if (mOnChoosePayTypeCallBack != null) {
                    mOnChoosePayTypeCallBack.onChoosed(1);
                }
                break;
            case R.id.red_sum_actor:
            case R.id.sumview:
                red_day_actor.setChecked(false);
                red_sum_actor.setChecked(true);
                red_unline.setChecked(false);
                sumview.setBackgroundColor(0xfff2f2f2);
                if (mOnChoosePayTypeCallBack != null) {
                    mOnChoosePayTypeCallBack.onChoosed(2);
                }
                break;
            case R.id.red_unline:
            case R.id.unlineview:
                red_day_actor.setChecked(false);
                red_sum_actor.setChecked(false);
                red_unline.setChecked(true);
                unlineview.setBackgroundColor(0xfff2f2f2);
                if (mOnChoosePayTypeCallBack != null) {
                    mOnChoosePayTypeCallBack.onChoosed(3);
                }

                break;
        }
        // Closing waits 200 ms so the new check and tint are visible first; every tap, including
        // one on the already chosen option, reports and closes.
        sumview.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        },200);
    }

    /**
     * Stores the callback before showing so it is ready for the first tap.
     */
    public void onShow(BaseActivity activity, OnChoosePayTypeCallBack mOnChoosePayTypeCallBack) {
        this.mOnChoosePayTypeCallBack = mOnChoosePayTypeCallBack;
        super.show(activity.getSupportFragmentManager(), "PayMoneyTypeTextDialog");
    }


    public interface OnChoosePayTypeCallBack {
        void onChoosed(int type);
    }
}
