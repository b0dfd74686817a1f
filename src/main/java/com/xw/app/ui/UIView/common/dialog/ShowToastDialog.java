/*
 * A dialog that acts like a toast: it shows a message and cancels itself 1.5 seconds after each
 * show.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.app.R;

public class ShowToastDialog extends Dialog {
    public TextView message;
    /**
     * Starts empty; while it stays empty, refreshView leaves the layout's own text in place.
     */
    public String text = "";

    public ImageView img;

    private final Handler handler = new Handler();


    public ShowToastDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    private void refreshView() {

        if (!TextUtils.isEmpty(text)) {
            this.message.setText(text);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.toast_dialog_layout);
        setCanceledOnTouchOutside(false);
        this.message = this.findViewById(R.id.message);
        img = this.findViewById(R.id.okimg);
        refreshView();
    }

    public ShowToastDialog setMessage(String content) {
        this.text = content;
        return this;
    }


    /**
     * refreshView runs after super.show because the first show triggers onCreate, which finds the
     * views; a message set while the dialog is open appears only on the next show. Clearing
     * pending callbacks restarts the 1500 ms timer, so the dialog stays up 1.5 s after the latest
     * show.
     */
    @Override
    public void show() {
        super.show();
        refreshView();
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShowToastDialog.this.cancel();
            }
        }, 1500);
    }
}
