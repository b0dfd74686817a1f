package com.xw.app.ui.myview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;

/**
 * Builds the empty view of a list: a picture, a line of text and an optional button. Callers put
 * getMainView() into their adapter with setEmptyView.
 */
public class MyEmptyView {
    public View mainView;
    public ImageView imageView;
    public TextView textView;
    public TextView button;

    /**
     * @param adapter  the list adapter the view is made for (may be null); building the view
     *                 does not need it
     * @param imgId    picture resource, or -1 for none (e.g. while loading)
     * @param text     the message
     * @param btnText  button label, or null for no button
     * @param listener what the button does
     */
    public MyEmptyView(Context context, BaseQuickAdapter adapter, int imgId, String text, String btnText, View.OnClickListener listener) {
        mainView = LayoutInflater.from(context).inflate(R.layout.view_my_empty, null);
        imageView = mainView.findViewById(R.id.emptyimg);
        textView = mainView.findViewById(R.id.emptytext);
        button = mainView.findViewById(R.id.emptybtn);
        if (imgId == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(imgId);
        }
        textView.setText(text);
        if (btnText == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(btnText);
            button.setOnClickListener(listener);
        }
    }

    public View getMainView() {
        return mainView;
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
