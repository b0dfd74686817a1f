/*
 * The boss's actor search page: it reuses SeachActivity's search flow but keeps its own saved
 * history key and input hint. Each search goes to one results fragment, created on the first
 * search and reused afterwards.
 */
package com.xw.app.ui.UIView.boss.activity;

import com.xw.app.R;
import com.xw.app.ui.UIView.artist.activity.SeachActivity;
import com.xw.app.ui.UIView.boss.fragment.homepage.BossSearhResultFragment;

/**
 * 老板搜索艺人: the actor search page with its own saved history, hint and the actor results
 * fragment.
 */
public class BossSeachActivity extends SeachActivity {
    public BossSearhResultFragment mBossSearhResultFragment;

    {
        // Set in an instance initializer, so the key is in place as soon as the object is built,
        // before any lifecycle method runs.
        TAG_SAVE_KEY = "boss_search_tag";
    }

    @Override
    public void initView() {
        super.initView();
        mInputView.setHint("请输入艺人昵称/关键词");
    }

    @Override
    public void addFragment(String wolds) {
        // The first search creates and attaches the fragment; later searches only pass it the new
        // keyword.
        if (mBossSearhResultFragment == null) {
            mBossSearhResultFragment = new BossSearhResultFragment(wolds);//实例化
            getSupportFragmentManager().beginTransaction().replace(R.id.listfragment, mBossSearhResultFragment).commit();
        } else {
            mBossSearhResultFragment.setDataKeyWord(wolds);
        }
    }
}
