/*
 * Shows a two-tab follow screen with followed bosses first and followed companies second. Its
 * titles are in matching order, fed to CommonViewTilePageAdapter, attached to the ViewPager and
 * linked to the SmartTabLayout. The title bar is painted white before the pages are built.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.xw.app.R;
import com.xw.app.ui.UIView.artist.fragment.v3.V3FollowBossFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.V3FollowCompanyFragment;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseTitleActivity {

    @BindView(R.id.viewpagertab)
    public SmartTabLayout viewpagertab;
    @BindView(R.id.viewpage)
    public ViewPager viewpage;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImage, TextView titleText, LinearLayout rightLayout) {
        titleText.setText("我的关注");
        setTitleBg(Color.parseColor("#ffffff"));
        addChildPage();
    }

    /**
     * Index i of fragmentsList is shown under index i of tilesList, so both lists must grow
     * together.
     */
    private void addChildPage() {

        List<Fragment> fragmentsList = new ArrayList<>();

        fragmentsList.add(new V3FollowBossFragment());

        fragmentsList.add(new V3FollowCompanyFragment());

        List<String> tilesList = new ArrayList<>();

        tilesList.add("老板");
        tilesList.add("公司");

        CommonViewTilePageAdapter mCommonViewTilePageAdapter = new CommonViewTilePageAdapter(getSupportFragmentManager(),fragmentsList,tilesList);

        viewpage.setAdapter(mCommonViewTilePageAdapter);

        viewpage.setCurrentItem(0);

        // Keeps one neighbour page alive, which with two tabs means neither fragment is destroyed
        // when switching.
        viewpage.setOffscreenPageLimit(1);
        // Must follow setAdapter, because the tab strip reads the pages from the pager's adapter
        // when linked.
        viewpagertab.setViewPager(viewpage);
    }

}
