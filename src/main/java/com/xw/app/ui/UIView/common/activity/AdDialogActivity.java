/*
 * Shows one ad image full screen from an AdInfoBean passed in the starting intent.
 * showAdDialogActivity puts the bean under KEY_SHOW, and initView reads it back and hands it to
 * showAd. showAd loads the image and makes a tap open the ad's url and close the screen; the close
 * view only finishes.
 */
package com.xw.app.ui.UIView.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.AdInfoBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.H5UrlUtils;

public class AdDialogActivity extends BaseActivity {
    public static String KEY_SHOW = "KEY_SHOW";
    @BindView(R.id.showimg)
    public ImageView showimg;

    @OnClick(R.id.showimgclose)
    public void adclose() {
        finish();
    }

    private void showAd(AdInfoBean mAdInfoBean) {
        ImageShowUtils.getInstance().showNormalNoDefutImage(this, mAdInfoBean.image, showimg);
        showimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5UrlUtils.getInstance().toH5WebUrlPage(AdDialogActivity.this,mAdInfoBean.url);
                finish();
            }
        });

    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_ad_dialog;

    }

    @Override
    public void initView() {
        // With no bean under KEY_SHOW nothing is loaded, and only the close view does anything.
        if (getIntent() != null) {
            if (getIntent().getSerializableExtra(KEY_SHOW) != null) {
                showAd((AdInfoBean) getIntent().getSerializableExtra(KEY_SHOW));
            }
        }
    }

    public static void showAdDialogActivity(Context context, AdInfoBean bean) {
        // A null bean starts nothing, so initView can rely on a bean being present whenever this
        // helper is used.
        if (bean == null) return;
        Intent intent = new Intent(context, AdDialogActivity.class);
        intent.putExtra(KEY_SHOW, bean);
        context.startActivity(intent);

    }

}
