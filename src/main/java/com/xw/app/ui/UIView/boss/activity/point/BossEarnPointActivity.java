package com.xw.app.ui.UIView.boss.activity.point;

import androidx.fragment.app.Fragment;

import com.xw.app.ui.UIView.artist.fragment.v3.ActorRankingFragment;
import com.xw.app.ui.UIView.boss.fragment.order.BossTaskFragment;
import com.xw.app.ui.UIView.common.activity.basePage.BaseEarnPointActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 老板赚积分: the task page first, then the ranking page. The tasks close this page with result
 * codes 101/102 (see BossTaskControl).
 */
public class BossEarnPointActivity extends BaseEarnPointActivity {

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new BossTaskFragment());
        list.add(new ActorRankingFragment());
        return list;
    }

    @Override
    public void initFinish() {

    }
}
