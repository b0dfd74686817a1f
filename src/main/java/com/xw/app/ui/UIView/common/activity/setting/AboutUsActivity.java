/*
 * Sets the title, shows the installed version name, and wires two rows that each open an H5 page
 * through H5UrlUtils.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.utils.otherutil.H5UrlUtils;

/**
 * About: the installed version, and the about-us and disclaimer H5 pages.
 */
public class AboutUsActivity extends BaseTitleActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("关于我们");
        TextView versiontv = findViewById(R.id.versiontv);
        try {
            // Reads this app's own package info; the version name comes from the installed build.
            versiontv.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version line is left blank rather than the screen
            // failing.
            versiontv.setText("");
        }
        findViewById(R.id.aboutview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows go through the same helper; only the page constant and the title
                // differ.
                H5UrlUtils.getInstance().toH5Page(AboutUsActivity.this, H5UrlUtils.H5_ABOUTUS, "关于我们");
            }
        });
        findViewById(R.id.disclaimerview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5UrlUtils.getInstance().toH5Page(AboutUsActivity.this, H5UrlUtils.H5_DISCLAIMER, "免责声明");
            }
        });
    }
}
