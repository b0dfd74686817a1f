/*
 * Shows an app-update prompt as a full-screen, bottom-anchored dialog with a transparent
 * background. The update info comes in through the constructor and is also stored in the arguments
 * bundle under "updater", so onCreate can restore it when the fragment is rebuilt with the empty
 * constructor. onViewCreated prints the version and change notes, and the update button dismisses
 * the dialog before passing the info to MyTextUtis.onDownAPK.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.UpdaterInfoBean;
import com.xw.app.utils.otherutil.MyTextUtis;

public class UpdaterDlalog extends AppCompatDialogFragment {
    public UpdaterInfoBean mUpdaterInfoBean;

    /**
     * Empty constructor for the fragment system; the update info then comes only from the
     * arguments bundle.
     */
    public UpdaterDlalog() {
    }

    public UpdaterDlalog(UpdaterInfoBean message) {
        this.mUpdaterInfoBean = message;
        Bundle args = new Bundle();
        args.putSerializable("updater", message);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is read only when the field is still empty, so a value set by the other
        // constructor wins.
        if (mUpdaterInfoBean == null && getArguments() != null) {
            mUpdaterInfoBean = (UpdaterInfoBean) getArguments().getSerializable("updater");
        }
        //修改样式和主题
        setStyle(STYLE_NO_TITLE, R.style.BaseBottomDialog);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is shown embedded rather than as a dialog, so all
        // window setup is skipped then.
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp != null) {
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    lp.windowAnimations = R.style.dialogWindowAnim;
                    window.setAttributes(lp);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        }
        // Inflated with a null parent, so the root's own layout params are dropped and the window
        // params set above decide the size.
        return LayoutInflater.from(getContext()).inflate(R.layout.updater_dialog_layout, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView showupdater = view.findViewById(R.id.showupdater);

        if (mUpdaterInfoBean != null) {
            // Example: version "2.1" and notes "Fixes" give "V2.1" on one line and "Fixes" on the
            // next; with no info the layout's own text stays.
            showupdater.setText("V" + mUpdaterInfoBean.version + "\n" + mUpdaterInfoBean.update_content);
        }

        view.findViewById(R.id.btnupdater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                MyTextUtis.onDownAPK(getContext(), mUpdaterInfoBean,false);
            }
        });

        view.findViewById(R.id.closeimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
