package com.xw.app.ui.UIView.common.activity.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

/**
 * H5 page opened from the discover tab and the centers (rentals, HuiChuang...): the "TITLE" extra
 * is its title; with a "Share_Action" extra the title bar offers sharing it (with "Share_id").
 */
public class InteractiveWebViewActivity extends WebViewActivity {

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        super.initTitleViewFinish(back, title, rightlayout);
        final String shareAction = getIntent().getStringExtra("Share_Action");
        final String shareId = getIntent().getStringExtra("Share_id");
        if (MyTextUtis.isTextNotNull(shareAction)) {
            getRightTextView("分享", rightlayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing needs a signed-in user, as on the news page.
                    if (UserInfoModel.getInstance().userBean != null) {
                        ShareUIUtils.getInstance().onShreNomol(InteractiveWebViewActivity.this, shareId, shareAction);
                    } else {
                        MyTextUtis.tokenDissToLogin(InteractiveWebViewActivity.this);
                    }
                }
            });
        }
    }

    @Override
    public String getTitleExtra() {
        return getIntent().getStringExtra("TITLE");
    }
}
