/*
 * Builds one centred TextView page per PAGES entry in a ViewPager and shows the start button only
 * on the last page. The button stores USER_FRIST_IN, opens MainActivity and closes the guide.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xw.app.R;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.utils.otherutil.SPUtils;

/**
 * First-run guide, opened by LoadActivity while USER_FRIST_IN is not above 0. Swiping through the
 * pages and tapping the button records USER_FRIST_IN = 1 and opens MainActivity, so the guide shows
 * only once.
 */
public class FristLoadActivity extends BaseActivity {
    /**
     * The page count is this array's length, so adding a string adds a page and moves the button
     * to the new last page.
     */
    public static final String[] PAGES = {"海量剧组职位，随时找到适合你的角色", "演员资源一手掌握，快速找到合适的人", "在线沟通、试镜、录用，一站完成"};

    @Override
    public int setLayoutId() {
        return R.layout.activity_frist_load;
    }

    @Override
    public void initView() {
        ViewPager viewPager = findViewById(R.id.viewpage);
        final TextView btnStart = findViewById(R.id.btn_start);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so identity is the right test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(FristLoadActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(20f);
                page.setText(PAGES[position]);
                // The page must be added to the container here; the pager shows only views added
                // this way.
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page the pager drops, which is the same view instantiateItem
                // returned.
                container.removeView((View) object);
            }
        });
        // The button appears on the last page only.
        btnStart.setVisibility(PAGES.length == 1 ? View.VISIBLE : View.GONE);
        // onPageSelected is not called for the first page shown, which is why the visibility is
        // also set once above. With three pages, positions 0 and 1 hide the button and 2 shows it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                btnStart.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before MainActivity starts, so the guide is skipped on the
                // next launch even if the app is closed right away.
                SPUtils.put("USER_FRIST_IN", 1);
                startActivity(new Intent(FristLoadActivity.this, MainActivity.class));
                // Finishing removes the guide from the back stack, so Back from MainActivity does
                // not return to it.
                finish();
            }
        });
    }
}
