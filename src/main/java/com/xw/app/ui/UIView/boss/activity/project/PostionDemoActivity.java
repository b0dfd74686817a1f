/*
 * Static demo screen for posting a position: it supplies activity_postion_demo as its layout and,
 * once the base title bar is ready, sets the title background to #f8f8f8.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;

/**
 *
 *  发布职位 - demo页
 */

public class PostionDemoActivity extends BaseTitleActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_postion_demo;
    }

    @Override
    public void initTitleViewFinish(ImageView left_btn, TextView title, LinearLayout right_layout) {
        setTitleBg(Color.parseColor("#f8f8f8"));
    }
}
