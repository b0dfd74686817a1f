/*
 * Confirmation sheet opened through onShow, which stores the title and callback before showing, so
 * onViewCreated can read them when the view is built. Delete runs the callback and then dismisses;
 * cancel only dismisses.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;

/**
 * Bottom sheet asking to confirm a deletion; the title names what is deleted.
 */
public class DeleteDialog extends BaseBottomDialogFragment {
    public String title;
    public OnDeleteCallBack mOnDeleteCallBack;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_layout;
    }

    /**
     * Use this rather than show(): a plain show leaves title and callback null, so the title is
     * blank and delete only closes the sheet.
     */
    public void onShow(FragmentManager manager, String title, OnDeleteCallBack onDeleteCallBack) {
        this.title = title;
        this.mOnDeleteCallBack = onDeleteCallBack;
        super.show(manager, "DeleteDialog");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.title)).setText(title);
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the delete tap just closes the sheet.
                if (mOnDeleteCallBack != null) {
                    mOnDeleteCallBack.onDelete();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Implemented by the caller to carry out the deletion; called on the delete tap, before the
     * sheet is dismissed.
     */
    public interface OnDeleteCallBack {
        void onDelete();
    }
}
