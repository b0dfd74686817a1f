package com.xw.app.ui.UIView.boss.fragment.order;

import android.view.View;

import com.xw.app.ui.UIView.common.fragment.BaseShowDetialPayInfoFragment;

/**
 * 老板端演出详情的支付信息: the base shows the amount paid (实付款) and the pay plan; the memo is
 * the actor's own and is not shown here.
 */
public class BossShowPayDetailInfoFragment extends BaseShowDetialPayInfoFragment {

    @Override
    public void initFinishView() {
        memoview.setVisibility(View.GONE);
    }
}
