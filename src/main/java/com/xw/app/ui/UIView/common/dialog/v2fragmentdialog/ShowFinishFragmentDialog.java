/*
 * Bottom sheet with two buttons that report a numeric choice to OnChooseFinishCallBack: btn1 sends
 * 2 and btn2 sends 1, and each closes the sheet afterwards. onShow opens the sheet and stores the
 * callback. onViewCreated shows the tip text only when StringStatusUtils.isBoss returns false.
 */
package com.xw.app.ui.UIView.common.dialog.v2fragmentdialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;

public class ShowFinishFragmentDialog extends BaseBottomDialogFragment {
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.btn1)
    public TextView btn1;
    @BindView(R.id.btn2)
    public TextView btn2;
    @BindView(R.id.tip)
    public TextView tip;

    public OnChooseFinishCallBack mOnChooseFinishCallBack;

    @OnClick(R.id.btn1)
    public void unAudition() {
        if (mOnChooseFinishCallBack != null) {
            // Callers receive 2 for this button, and the callback runs before dismiss.
            mOnChooseFinishCallBack.onFinish(2);
        }
        dismiss();
    }

    @OnClick(R.id.btn2)
    public void finishAudition() {
        if (mOnChooseFinishCallBack != null) {
            mOnChooseFinishCallBack.onFinish(1);
        }
        dismiss();

    }

    @Override
    public int getLayoutId() {
        return R.layout.show_finish_fragment_layout;
    }


    public void onShow(FragmentManager manager, OnChooseFinishCallBack onChooseFinishCallBack) {
        super.show(manager, "AuditionFinishFragmentDialog");
        // The callback is stored after show, but clicks cannot arrive before the view exists, so
        // it is in place in time.
        mOnChooseFinishCallBack = onChooseFinishCallBack;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Non-boss users see the tip and boss users have it removed from the layout.
        if (!StringStatusUtils.isBoss()){
            tip.setVisibility(View.VISIBLE);
        }else {
            tip.setVisibility(View.GONE);
        }

    }

    public interface OnChooseFinishCallBack {
        /**
         * Receives 1 from btn2 or 2 from btn1.
         */
        void onFinish(int select);
    }

}
