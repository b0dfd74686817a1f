/*
 * Supplies the earn-points page with two fragments, a task list first and a ranking second, and
 * adds nothing to the base class's finishing step.
 */
package com.xw.app.ui.UIView.artist.activity.point;

import androidx.fragment.app.Fragment;

import com.xw.app.ui.UIView.artist.fragment.v3.ActorRankingFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.ActorTaskFragment;
import com.xw.app.ui.UIView.common.activity.basePage.BaseEarnPointActivity;

import java.util.ArrayList;
import java.util.List;

public class ActorEarnPointActvity extends BaseEarnPointActivity {


    @Override
    public List<Fragment> getFragments() {
        List<Fragment> list=new ArrayList<>();
        list.add(new ActorTaskFragment());
        list.add(new ActorRankingFragment());
        return list;
    }


    @Override
    public void initFinish() {

    }
}
