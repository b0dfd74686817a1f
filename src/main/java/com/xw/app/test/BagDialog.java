/*
 * Shows one captured request in a centered dialog: OnShow stores the HTML rendering of the record
 * and a shortened URL as the title, then shows the fragment, and onViewCreated sizes the window
 * and writes both into the bound text views. The two string fields are the only link between those
 * steps, so they must be set before the view is created.
 */
package com.xw.app.test;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseCenterDialogFragment;
import com.xw.app.utils.otherutil.DensityUtil;

public class BagDialog extends BaseCenterDialogFragment {

    @BindView(R.id.title)
    public TextView title;

    public String content = "";
    public String titleStr = "";

    @BindView(R.id.content)
    public TextView mTextView;

    @OnClick(R.id.close)
    public void colosePage() {
        dismiss();
    }

    /**
     * With null data the fields keep their earlier values, or stay empty on a new dialog; the
     * fragment tag is always BagDialog.
     */
    public void OnShow(FragmentManager fragmentManager, BagBean data) {
        if (data != null) {
            content = data.toString();
            String url = data.requestUrl;
            if (url.contains("?")) {
                url = url.substring(0, url.indexOf("?"));
            }
            // Same shortening as the list row but without its length check, so the URL without its
            // query needs at least 24 characters here or substring throws.
            titleStr = url.substring(24, url.length());
        }
        super.show(fragmentManager, "BagDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.test_bag_detiald_dilog;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // 为获取屏幕宽、高
                attributes.width = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2PxInt(getContext(), 50);
                attributes.height = DensityUtil.getScreenHeight(getContext()) - DensityUtil.dp2PxInt(getContext(), 50);
                attributes.gravity = Gravity.CENTER;
                //设置dialog对话框动画
                attributes.windowAnimations = R.style.dialog_integral_style;
                window.setAttributes(attributes);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        title.setText(titleStr);
        // Html.fromHtml turns the font and br tags from BagBean.toString into colored text and
        // line breaks.
        mTextView.setText(Html.fromHtml(content));
    }
}
