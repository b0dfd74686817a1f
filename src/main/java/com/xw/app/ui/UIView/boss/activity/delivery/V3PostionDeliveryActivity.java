/*
 * Shows the deliveries for one position in three tabbed pages. initTitleViewFinish reads the
 * position from the intent extra "PostionWorkItemBean" and puts its name in the title. Only then
 * does it build the pages, each of which receives that bean. Without the extra, no pages are built
 * and an error state is shown instead.
 */
package com.xw.app.ui.UIView.boss.activity.delivery;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.fragment.delivery.PostionDeliveryFragment;
import com.xw.app.ui.UIView.boss.fragment.delivery.PostionShowDeliveryFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class V3PostionDeliveryActivity extends BaseTitleActivity {
    @BindView(R.id.tab)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewpage)
    public ViewPager viewpage;
    public PostionItemBean mPostionItemBean;

    @Override
    public int setLayoutId() {
        return R.layout.activity_postion_delivery_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView imLeftView, TextView titleView, LinearLayout llRightLayout) {
        // getSerializableExtra gives null when the extra is absent. The cast throws if the extra
        // holds some other Serializable type.
        mPostionItemBean = (PostionItemBean) getIntent().getSerializableExtra("PostionWorkItemBean");
        if (mPostionItemBean != null) {
            titleView.setText(mPostionItemBean.posts_name);
            initViewPage();
        } else {
            // The pager is left without an adapter on this path, so no pages or tabs appear.
            dismissErrorLoading("查无数据");
        }
    }

    private void initViewPage() {
        List<Fragment> fragments = new ArrayList<>();
        // Must run after mPostionItemBean is set, since every page is built around it.
        fragments.add(new PostionDeliveryFragment(mPostionItemBean));
        fragments.add(new PostionShowDeliveryFragment(mPostionItemBean, 2));
        fragments.add(new PostionShowDeliveryFragment(mPostionItemBean, 3));
        CommonViewPageAdapter adapter = new CommonViewPageAdapter(getSupportFragmentManager(), fragments);
        viewpage.setAdapter(adapter);
        viewpage.setCurrentItem(0);
        // With three pages a limit of 2 keeps all of them in memory while switching tabs.
        viewpage.setOffscreenPageLimit(2);
        String[] strings = {"投递", "试镜", "演出"};
        // Titles go to the pager's pages by array position, so this array must match the fragment
        // list in length and order.
        mSlidingTabLayout.setViewPager(viewpage, strings);
    }
}
