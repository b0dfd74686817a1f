/*
 * Shows one post's header and a tabbed pager of three BossDeliveryFragment pages, types 1 to 3.
 * All three share one BossDeliveryDownBtnUtils that drives the bottom bar. Each run of
 * initViewPage builds new fragments and a new adapter while keeping the tab the user is on. It
 * runs at start, when the bar reports a finished operation, and when a child started with request
 * code 1024 returns 1024.
 */
package com.xw.app.ui.UIView.boss.activity.delivery;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.fragment.delivery.BossDeliveryFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewPageAdapter;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.BossDeliveryDownBtnUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 投递详情（旧）: the applicants of the post in the "PostionWorkItemBean" extra as swipe cards in
 * three tabs (applications, auditions, shows); the bottom bar (BossDeliveryDownBtnUtils) acts on
 * the card on top. A finished action or a 1024 result reloads the tabs.
 */
public class BossDeliveryDetatilsActivity extends BaseTitleActivity {
    @BindView(R.id.postionname)
    public TextView textView;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.moneytv)
    public TextView moneytv;
    @BindView(R.id.viewpage)
    public ViewPager viewpage;
    @BindView(R.id.btnview)
    public LinearLayout btnview;
    @BindView(R.id.tab)
    public SlidingTabLayout mSlidingTabLayout;

    public PostionItemBean mPostionItemBean;
    public String projectName = "";
    public BossDeliveryDownBtnUtils mBossDeliveryDownBtnUtils;

    @Override
    public int setLayoutId() {
        return R.layout.activity_boss_delivery_detatils;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("投递详情");
        mPostionItemBean = (PostionItemBean) getIntent().getSerializableExtra("PostionWorkItemBean");
        projectName = getIntent().getStringExtra("projectName");
        // Without the post bean an error is shown and the bar and pager are never set up.
        if (mPostionItemBean == null) {
            dismissErrorLoading("查无数据");
            return;
        }
        textView.setText(mPostionItemBean.posts_name);
        status.setText(mPostionItemBean.time);
        moneytv.setText(mPostionItemBean.salary);
        mBossDeliveryDownBtnUtils = new BossDeliveryDownBtnUtils(this, btnview);
        // Any finished bar operation rebuilds all three tabs so their lists show the new state.
        mBossDeliveryDownBtnUtils.mOnOperationCallBack = new BossDeliveryDownBtnUtils.OnOperationCallBack() {
            @Override
            public void onFinish() {
                initViewPage();
            }
        };
        initViewPage();
    }

    private void initViewPage() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BossDeliveryFragment(1, projectName, mPostionItemBean, mBossDeliveryDownBtnUtils));
        fragments.add(new BossDeliveryFragment(2, projectName, mPostionItemBean, mBossDeliveryDownBtnUtils));
        fragments.add(new BossDeliveryFragment(3, projectName, mPostionItemBean, mBossDeliveryDownBtnUtils));
        // Read before setAdapter and restored after it, so a rebuild leaves the user on the same
        // tab instead of the first.
        int current = viewpage.getCurrentItem();
        viewpage.setAdapter(new CommonViewPageAdapter(getSupportFragmentManager(), fragments));
        // A limit of 2 keeps all three pages alive at once.
        viewpage.setOffscreenPageLimit(2);
        // Tab titles follow the fragment types 1, 2 and 3 in order.
        mSlidingTabLayout.setViewPager(viewpage, new String[]{"投递", "试镜", "演出"});
        viewpage.setCurrentItem(current);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bean check skips the rebuild when setup stopped early for lack of data.
        if (requestCode == 1024 && resultCode == 1024 && mPostionItemBean != null) {
            initViewPage();
        }
    }
}
