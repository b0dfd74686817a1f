/*
 * Centered dialog built on BaseCenterDialogFragment: getLayoutId supplies the layout holding the
 * message, and the commit button is its only handled control, closing the dialog without any
 * callback or result to the caller.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseCenterDialogFragment;

/**
 * Shown at login when the server answers 20003: the account has been banned.
 */
public class ClsoeUserDialogFragment extends BaseCenterDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_close_user_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
