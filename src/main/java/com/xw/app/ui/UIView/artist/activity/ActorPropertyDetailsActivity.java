package com.xw.app.ui.UIView.artist.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.ui.UIView.common.activity.basePage.BasePropertyDetailsActivity;

/**
 * 艺人交易详情: the base page loads the log given by the "account_amount_log_id" extra.
 */
public class ActorPropertyDetailsActivity extends BasePropertyDetailsActivity {

    @Override
    public void initViewDataFinish(ImageView back, TextView title, LinearLayout rightlayout) {

    }
}
