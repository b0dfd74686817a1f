/*
 * Activity base that wraps the subclass layout in a shared title bar layout. It sets isNeedTtitle
 * before BaseActivity.onCreate, so the base skips its own setContentView. When the base calls
 * initView, initTitleView puts the subclass layout into the title layout's content frame, sets the
 * combined view, binds and wires the back button. Only then does it call initTitleViewFinish.
 * Helpers fill the right-hand slot of the bar with one image or text and recolor the bar.
 */
package com.xw.app.ui.UIView.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.xw.app.R;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.systembar.StatusBarUtil;

/**
 * 标题Basese
 */
public abstract class BaseTitleActivity extends BaseActivity {
    public View titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must precede super.onCreate, because BaseActivity.onCreate reads the flag to decide
        // whether to inflate the layout itself.
        setNeedTtitle(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleView() {
        titleView = getLayoutInflater().inflate(R.layout.activity_title_layout, null);
        FrameLayout contentview = titleView.findViewById(R.id.activitycontent);
        ImageView back = titleView.findViewById(R.id.back);
        TextView title = titleView.findViewById(R.id.title);
        LinearLayout rightlayout = titleView.findViewById(R.id.rightlayout);
        // Inflated without a parent, then added into the content frame, so it takes the frame's
        // layout params.
        View inflate = getLayoutInflater().inflate(setLayoutId(), null);
        contentview.addView(inflate);
        // view注入
        setContentView(titleView);
        // Binding after setContentView lets ButterKnife find views from both the title bar and the
        // subclass layout.
        ButterKnife.bind(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the activity with its exit transition when one is set.
                BaseTitleActivity.this.finishAfterTransition();
            }
        });
        // Runs last, so subclasses get a fully bound screen when configuring the back, title and
        // right views.
        initTitleViewFinish(back, title, rightlayout);
    }

    public abstract void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout);

    public ImageView getRightImageView(int res, LinearLayout rightlayout) {
        // The slot is cleared first, so repeated calls leave exactly one right-hand view.
        rightlayout.removeAllViews();
        rightlayout.removeAllViewsInLayout();
        @SuppressLint("InflateParams") View rightview = LayoutInflater.from(this).inflate(R.layout.v3_title_right_imageview, null);
        ImageView rightimg = rightview.findViewById(R.id.rightimg);
        ImageShowUtils.getInstance().showNormalImage(this, res, rightimg);
        rightlayout.addView(rightview);
        return rightimg;
    }

    public TextView getRightTextView(String name, LinearLayout rightlayout) {
        rightlayout.removeAllViews();
        rightlayout.removeAllViewsInLayout();
        TextView textView = new TextView(this);
        textView.setText(name);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(16f);
        // Adds 15 dp of right padding, e.g. 30 px at density 2; the padding stays on the layout
        // after later calls.
        rightlayout.setPadding(0, 0, DensityUtil.dp2PxInt(this, 15), 0);
        rightlayout.addView(textView);
        return textView;
    }

    public View getTitleTableView() {
        return titleView;
    }

    /**
     * 设置标题栏和状态栏背景色
     *
     * @param bColor 颜色
     */
    public void setTitleBg(int bColor) {
        // titleView is null before initView and after onDestroy; the status bar color is set
        // either way.
        if (null != titleView) {
            titleView.setBackgroundColor(bColor);
        }
        StatusBarUtil.setStatusBarColor(this, bColor);
    }

    public void setTitleimgBg(int res) {
        if (null != titleView) {
            titleView.setBackgroundResource(res);
        }
    }

    @Override
    public void initView() {
        initTitleView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        titleView = null;
    }
}
