/*
 * Asks whether an audition was finished and reports the answer as an int. Button btn1 sends 2 (not
 * finished) and btn2 sends 1 (finished). Either button then dismisses the dialog. The caller gets
 * the answer by passing a callback to onShow.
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

@Deprecated
public class AuditionFinishFragmentDialog extends BaseBottomDialogFragment {

    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.btn1)
    public TextView btn1;
    @BindView(R.id.btn2)
    public TextView btn2;

    // 1 完成, 2 未完成
    public OnChooseFinishCallBack mOnChooseFinishCallBack;


    @OnClick(R.id.btn1)
    public void unAudition() {//未完成

        // Code 2 means not finished. The dialog dismisses even when no callback is set.
        if (mOnChooseFinishCallBack != null) {
            mOnChooseFinishCallBack.onFinish(2);
        }
        dismiss();
    }

    @OnClick(R.id.btn2)
    public void finishAudition() {//完成了
        // Code 1 means finished.
        if (mOnChooseFinishCallBack != null) {
            mOnChooseFinishCallBack.onFinish(1);
        }
        dismiss();
    }

    public AuditionFinishFragmentDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.auditong_finish_fragment_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    public interface OnChooseFinishCallBack {
        void onFinish(int desc);
    }

    public void onShow(FragmentManager manager, OnChooseFinishCallBack mOnChooseFinishCallBack) {
        // show is called first and the callback stored afterwards, so the callback is only in
        // place once onShow returns.
        super.show(manager, "AuditionFinishFragmentDialog");
        this.mOnChooseFinishCallBack = mOnChooseFinishCallBack;
    }
}
