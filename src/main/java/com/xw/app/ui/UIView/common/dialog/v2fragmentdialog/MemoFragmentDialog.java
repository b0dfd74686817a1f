/*
 * Bottom sheet for typing a note against a 200-count limit, optionally prefilled. onShow opens the
 * dialog and then stores the callback and starting text, and onViewCreated puts that text into the
 * edit field and attaches the counter. The commit control hands text that passes isTextNotNull to
 * the callback and closes; otherwise it shows a toast and stays open.
 */
package com.xw.app.ui.UIView.common.dialog.v2fragmentdialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

public class MemoFragmentDialog extends BaseBottomDialogFragment{
    @BindView(R.id.titletv)
    public TextView tvTitle;
    @BindView(R.id.editview)
    public EditText editview;
    @BindView(R.id.maxcounttv)
    public TextView maxcounttv;
    public OnChooseFinishCallBack mOnChooseFinishCallBack;
    /**
     * Text used to prefill the field, set by onShow and read in onViewCreated.
     */
    public String conntet;

    @OnClick(R.id.commit)
    public void finishAudition(){
        String content = editview.getText().toString();
        // Input that fails the check keeps the dialog open with a toast asking for content.
        if (MyTextUtis.isTextNotNull(content)){
            if (mOnChooseFinishCallBack != null) {
                mOnChooseFinishCallBack.onFinish(content);
            }
            dismiss();
        }else {
            ToastUtil.showShortToast("请输入备注内容!");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.memo_fragment_layout;
    }


    public void onShow(FragmentManager manager, String content, OnChooseFinishCallBack onChooseFinishCallBack) {
        // show only commits a fragment transaction, so the fields set on the next lines are in
        // place before onViewCreated reads conntet. The tag is the same one
        // ShowFinishFragmentDialog uses.
        super.show(manager, "AuditionFinishFragmentDialog");
        mOnChooseFinishCallBack = onChooseFinishCallBack;
        conntet = content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (MyTextUtis.isTextNotNull(conntet)){
            editview.setText(conntet);
        }
        // Passes the field, a limit of 200 and the counter view that displays the count.
        MyTextUtis.addTextChangedCountSize(editview,200,maxcounttv);
    }
    public interface OnChooseFinishCallBack {
        void onFinish(String content);
    }

}
