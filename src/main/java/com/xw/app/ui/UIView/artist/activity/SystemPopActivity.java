package com.xw.app.ui.UIView.artist.activity;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.model.businessModel.youmeng.v2bean.YMMsgBean;
import com.xw.app.ui.UIView.artist.fragment.InvitePopFragment;
import com.xw.app.ui.UIView.base.BaseActivity;

/**
 * Transparent host for a pushed invitation: shows InvitePopFragment for the YMMsgBean extra (its
 * type 1 is an audition invite, others a hire invite). The fragment's buttons finish this host.
 */
public class SystemPopActivity extends BaseActivity {
    @BindView(R.id.contentview)
    public LinearLayout contentview;

    @Override
    public int setLayoutId() {
        return R.layout.activity_system_pop_layout;
    }

    @Override
    public void initView() {
        YMMsgBean bean = (YMMsgBean) getIntent().getSerializableExtra("YMMsgBean");
        if (bean == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentview, new InvitePopFragment(bean.type, bean))
                .commit();
    }
}
