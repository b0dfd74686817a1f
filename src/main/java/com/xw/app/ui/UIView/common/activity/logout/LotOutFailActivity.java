/*
 * Shows why a cancellation review failed and how many days remain before another try, using the
 * msg and untime extras set by LogoutStartActivity.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;

public class LotOutFailActivity extends BaseTitleActivity {
    @BindView(R.id.failtext)
    public TextView failtext;
    @BindView(R.id.failtimetext)
    public TextView failtimetext;
    public String msg="";
    public String untime="";
    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout layout) {
        titleView.setText("审核失败");
        // getStringExtra replaces the empty defaults, and untime goes into the fixed wait text as
        // given.
        msg= getIntent().getStringExtra("msg");
        untime= getIntent().getStringExtra("untime");
        failtext.setText(msg);
        failtimetext.setText("距离您，上次注销审核申请失败时间，未满15天。请"+untime+"天后再试！");
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_lotoutfail;
    }
}
