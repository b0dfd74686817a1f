package com.xw.app.ui.myview;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.xw.app.R;

/**
 * Small help bubble shown next to a question-mark icon with the explanation text it is given.
 */
public class HelpPopView extends AttachPopupView {
    public String textshow = "";

    public HelpPopView(@NonNull Context context, String showMsg) {
        super(context);
        textshow = showMsg;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_help_attach;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.textshow);
        textView.setText(textshow);
    }
}
