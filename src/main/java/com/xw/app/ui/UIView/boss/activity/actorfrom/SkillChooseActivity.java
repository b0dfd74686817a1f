/*
 * Shows a two-tab picker of skill tags and returns the chosen tag ids to the calling screen. On
 * start it builds the two tab pages, then loads the filter categories. When they arrive it loads
 * the recommended skills, adds them to the front of the categories, and gives the data to both
 * pages. It then re-marks any ids passed in as "tagIds". Selections live in the shared
 * ChooseSkillControl singleton, so each load, reset and restore first clears it. The reset button
 * unmarks every tag. The submit button reads the singleton, puts the count and a comma-joined id
 * list in the result, and closes.
 */
package com.xw.app.ui.UIView.boss.activity.actorfrom;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.HotSkillItem;
import com.xw.app.bean.UIbean.v3common.V3MySkillBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.MySkillBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.model.callback.SelectSkiiCountBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.CommonViewPageAdapter;
import com.xw.app.ui.UIView.common.fragment.v3.BaseSkillFragment;
import com.xw.app.ui.UIcontrol.ChooseSkillControl;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

/**
 * Gets per-tab selection counts through SelectSkiiCountBack, which it passes to both pages when it
 * creates them.
 */
public class SkillChooseActivity extends BaseTitleActivity implements SelectSkiiCountBack {

    @BindView(R.id.tab)
    public SlidingTabLayout mSlidingTabLayout;
    /**
     * The pages for category 0 and category 1 of dataList, created in setViewInit before any data
     * is loaded.
     */
    public BaseSkillFragment leftBaseSkillFragment;
    public BaseSkillFragment rightBaseSkillFragment;
    /**
     * Four-level tree: category, group, sub-group, tag. It is assigned only in addHotTags, so it
     * stays null until both requests have finished.
     */
    public List<V3MySkillBean> dataList;
    @BindView(R.id.viewpage)
    public ViewPager viewpage;
    /**
     * Comma-separated ids to pre-select, read from the launching intent; it stays null when the
     * extra is absent.
     */
    public String tagIds = null;
    public String leftTile = "台前";
    public String rightTile = "幕后";
    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;
    /**
     * Selected-tag counts shown after the tab titles; leftcount is for category 0 and rightcount
     * is for category 1.
     */
    public int leftcount = 0;
    public int rightcount = 0;


    /**
     * Does nothing before data has loaded. It unmarks every tag and its group, re-stamps each
     * tag's category and group indexes, sends the same lists back to both pages, and zeroes both
     * counts.
     */
    @OnClick(R.id.dow_btn_left)
    public void resetTag() {
        // Clears the shared selection first, so the tags unmarked below no longer count as
        // submitted.
        ChooseSkillControl.getInstance().clearList();
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                // Every level's children list must be non-null here, or the loop throws.
                for (int j = 0; j < dataList.get(i).children.size(); j++) {
                    for (int k = 0; k < dataList.get(i).children.get(j).children.size(); k++) {
                        for (int m = 0; m < dataList.get(i).children.get(j).children.get(k).children.size(); m++) {
                            dataList.get(i).children.get(j).children.get(k).children.get(m).isSelect = false;
                            dataList.get(i).children.get(j).children.get(k).children.get(m).oneTagIndex = i;
                            dataList.get(i).children.get(j).children.get(k).children.get(m).twoTagIndex = j;
                            dataList.get(i).children.get(j).isSelect = false;
                        }
                    }
                }

            }
            // Needs at least two categories; index 0 feeds the left page and index 1 the right
            // page.
            leftBaseSkillFragment.setSkillData(dataList.get(0).children);
            rightBaseSkillFragment.setSkillData(dataList.get(1).children);

            leftcount = 0;
            rightcount = 0;
            leftTile = dataList.get(0).config_value;
            rightTile = dataList.get(1).config_value;

            // Calling setViewPager again is the way the tab titles get refreshed. After a reset
            // the titles show no count.
            String mTitles[] = new String[]{leftTile, rightTile};
            mSlidingTabLayout.setViewPager(viewpage, mTitles);
        }
    }

    /**
     * Always returns RESULT_OK and finishes. The result holds "count" and "ids", or 0 and an empty
     * string when nothing is selected.
     */
    @OnClick(R.id.dow_btn_right)
    public void backTag() {
        List<MySkillBean.MySkillChildTagBean> tags = ChooseSkillControl.getInstance().getSelectTagList();
        if (tags != null && tags.size() > 0) {
            // Each id is followed by a comma. For ids 5 and 9 this builds "5,9,", and the
            // substring below trims it to "5,9".
            String sNameString = "";
            String sIdString = "";
            for (MySkillBean.MySkillChildTagBean tag : tags) {
                sNameString = sNameString + tag.config_value + ",";
                sIdString = sIdString + tag.id + ",";
            }
            showLog("tags:" + sNameString + ",ids:" + sIdString);
            Intent intent = new Intent();
            intent.putExtra("count", tags.size());
            intent.putExtra("ids", sIdString.substring(0, sIdString.length() - 1));
            setResult(RESULT_OK, intent);
        } else {
            // 返回上一个页面
            Intent intent = new Intent();
            intent.putExtra("count", 0);
            intent.putExtra("ids", "");
            setResult(RESULT_OK, intent);
        }
        // Finishes on both branches, so the selection is returned whether or not anything was
        // picked.
        finish();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_skill_choose_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView titleTv, LinearLayout rightBtn) {
        titleTv.setText("技能筛选");
        dow_btn_left.setText("重置");
        dow_btn_right.setText("提交");
        if (getIntent() != null && getIntent().getStringExtra("tagIds") != null) {
            tagIds = getIntent().getStringExtra("tagIds");
        }
        // Sets a static limit on the shared control before loading, so this screen allows up to
        // 999 selections.
        ChooseSkillControl.maxCount = 999;
        // The pages must exist before the data arrives, because addHotTags skips filling them
        // while either page is null.
        setViewInit();
        getTagS();
    }

    /**
     * First of two chained requests. The loading indicator stays up until addHotTags dismisses it,
     * or until this call fails.
     */
    private void getTagS() {
        ChooseSkillControl.getInstance().clearList();
        showLoading();
        HttpRequest.getInstance().getService().Bossfilters().enqueue(new MyCustomCallback<List<V3MySkillBean>>("filter_cate_list") {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);
                dismissLoading();
            }

            @Override
            public void onSuccessfulOtherCode(int errorCode, HttpRusult entity) {
                super.onSuccessfulOtherCode(errorCode, entity);
                dismissLoading();
            }

            // Success does not dismiss the loading indicator here, because the second request
            // still has to run.
            @Override
            public void onSuccessful(HttpRusult commonEntity, List<V3MySkillBean> entitys) {
                getHotTags(entitys);
            }
        });
    }

    /**
     * Any result of this request goes on to addHotTags, so a failed recommendation call still
     * shows the categories, just without a recommended section.
     */
    private void getHotTags(final List<V3MySkillBean> mainList) {
        HttpRequest.getInstance().getV3Serves().recommendSkillList().enqueue(new
                                                                                     MyCustomCallback<List<HotSkillItem>>() {
                                                                                         @Override
                                                                                         public void onFailure(Call<String> call, Throwable t) {
                                                                                             addHotTags(mainList, null);
                                                                                         }

                                                                                         @Override
                                                                                         public void onSuccessfulOtherCode(int errorCode, HttpRusult entity) {
                                                                                             super.onSuccessfulOtherCode(errorCode, entity);
                                                                                             addHotTags(mainList, null);
                                                                                         }

                                                                                         @Override
                                                                                         public void onSuccessful(HttpRusult commonEntity, List<HotSkillItem> entitys) {
                                                                                             addHotTags(mainList, entitys);
                                                                                         }
                                                                                     });
    }

    /**
     * It creates one "recommended" group with one untitled sub-group that holds all the
     * recommended tags. The first recommended list is inserted at index 0 of category 0, and the
     * second at index 0 of category 1.
     */
    private void addHotTags(List<V3MySkillBean> mainlist, List<HotSkillItem> hot_skill_list) {
        ChooseSkillControl.getInstance().clearList();
        // Checks element 0 for null, but the second block below does not check element 1.
        if (hot_skill_list != null && hot_skill_list.size() > 0 && hot_skill_list.get(0) != null && hot_skill_list.get(0).skill_list != null) {
            MySkillBean hotItem1 = new MySkillBean();
            hotItem1.config_value = "热门推荐";
            hotItem1.id = 0;
            hotItem1.children = new ArrayList<>();

            MySkillBean.MySkillChildBean hotchild1 = new MySkillBean.MySkillChildBean();
            hotchild1.config_value = "";
            hotchild1.id = 0;
            hotchild1.children = new ArrayList<>();
            hotItem1.children.add(hotchild1);
            for (SkillItemBean itemBean : hot_skill_list.get(0).skill_list) {
                MySkillBean.MySkillChildTagBean tagBean = new MySkillBean.MySkillChildTagBean();
                tagBean.oneTagIndex = 0;
                tagBean.twoTagIndex = 0;
                tagBean.config_value = itemBean.skill_name;
                tagBean.id = itemBean.skill_id;
                hotchild1.children.add(tagBean);
            }

            // The inserted group is placed at index 0 of category 0, so tags already in the tree
            // that stamp index 0 now point to it.
            mainlist.get(0).children.add(0, hotItem1);
        }
        // Needs at least two recommended lists before the right tab gets its own group.
        if (hot_skill_list != null && hot_skill_list.size() > 1 && hot_skill_list.get(1).skill_list != null) {
            MySkillBean hotItem = new MySkillBean();
            hotItem.config_value = "热门推荐";
            hotItem.id = 0;
            hotItem.children = new ArrayList<>();

            MySkillBean.MySkillChildBean hotchild = new MySkillBean.MySkillChildBean();
            hotchild.config_value = "";
            hotchild.id = 0;
            hotchild.children = new ArrayList<>();
            hotItem.children.add(hotchild);
            for (SkillItemBean itemBean : hot_skill_list.get(1).skill_list) {
                MySkillBean.MySkillChildTagBean tagBean = new MySkillBean.MySkillChildTagBean();
                tagBean.oneTagIndex = 0;
                tagBean.twoTagIndex = 0;
                tagBean.config_value = itemBean.skill_name;
                tagBean.id = itemBean.skill_id;
                hotchild.children.add(tagBean);
            }

            mainlist.get(1).children.add(0, hotItem);
        }

        // When a page is null, no data is stored and nothing is pre-selected.
        if (leftBaseSkillFragment != null && rightBaseSkillFragment != null) {
            dataList = mainlist;
            leftBaseSkillFragment.setSkillData(dataList.get(0).children);
            rightBaseSkillFragment.setSkillData(dataList.get(1).children);

            leftTile = dataList.get(0).config_value;
            rightTile = dataList.get(1).config_value;

            String mTitles[] = new String[]{leftTile, rightTile};
            mSlidingTabLayout.setViewPager(viewpage, mTitles);
            // Restoring the passed-in ids after the pages have their data lets the restore also
            // set the titles with counts.
            setSelectTags(tagIds, dataList);
        }
        // Runs on every path, which ends the loading started in getTagS.
        dismissLoading();
    }

    /**
     * 初始化页面与标签栏
     */
    private void setViewInit() {
        List<Fragment> fragments = new ArrayList<>();
        // The second constructor argument is 0 or 1, and the callback gets it back as onSelect's
        // type.
        leftBaseSkillFragment = new BaseSkillFragment(0, this);
        rightBaseSkillFragment = new BaseSkillFragment(1, this);
        fragments.add(leftBaseSkillFragment);
        fragments.add(rightBaseSkillFragment);
        CommonViewPageAdapter viewAdapter = new CommonViewPageAdapter(getSupportFragmentManager(), fragments);
        viewpage.setAdapter(viewAdapter);
        viewpage.setCurrentItem(0);
        // With a limit of 1, both pages of the two-page adapter are kept alive, so neither loses
        // its state when you switch tabs.
        viewpage.setOffscreenPageLimit(1);
        String mTitles[] = new String[]{leftTile, rightTile};
        mSlidingTabLayout.setViewPager(viewpage, mTitles);
        // The indicator grows with the screen width; for a width of 1080 it is 18 + 180 = 198.
        mSlidingTabLayout.setIndicatorWidth(18 + DensityUtil.getScreenWidth(SkillChooseActivity.this) / 6);
    }

    /**
     * A type of 0 updates the left count, and any other value updates the right count. Both titles
     * are then rebuilt as title·count, for example "A·3".
     */
    @Override
    public void onSelect(int type, int value) {
        if (type == 0) {
            leftcount = value;
        } else {
            rightcount = value;
        }
        String mTitles[] = new String[]{leftTile + "·" + leftcount, rightTile + "·" + rightcount};
        mSlidingTabLayout.setViewPager(viewpage, mTitles);
    }

    /**
     * Matching compares each tag's id with every piece of ids. Each piece must parse as an
     * integer, or parseInt throws a NumberFormatException.
     */
    public void setSelectTags(String ids, List<V3MySkillBean> mainlist) {
        ChooseSkillControl.getInstance().clearList();
        if (MyTextUtis.isTextNotNull(ids)) {
            // split drops trailing empty pieces, so "3,7," gives the two pieces "3" and "7".
            String[] skiiIDString = ids.split(",");
            if (skiiIDString != null && skiiIDString.length > 0) {
                // The sets count distinct ids per side: category 0 goes to set1, and every later
                // category goes to set2.
                Set<Integer> set1 = new HashSet<>();
                Set<Integer> set2 = new HashSet<>();
                for (int i = 0; i < mainlist.size(); i++) {
                    for (int j = 0; j < mainlist.get(i).children.size(); j++) {
                        for (int k = 0; k < mainlist.get(i).children.get(j).children.size(); k++) {
                            for (int m = 0; m < mainlist.get(i).children.get(j).children.get(k).children.size(); m++) {
                                MySkillBean.MySkillChildTagBean childTag = mainlist.get(i).children.get(j).children.get(k).children.get(m);
                                for (String idString : skiiIDString) {
                                    if (childTag.id == Integer.parseInt(idString)) {
                                        mainlist.get(i).children.get(j).children.get(k).children.get(m).isSelect = true;
                                        mainlist.get(i).children.get(j).children.get(k).children.get(m).oneTagIndex = i;
                                        mainlist.get(i).children.get(j).children.get(k).children.get(m).twoTagIndex = j;
                                        mainlist.get(i).children.get(j).isSelect = true;
                                        if (i == 0) {
                                            set1.add(childTag.id);
                                        } else {
                                            set2.add(childTag.id);
                                        }
                                        // A tag is added to the control once per matching piece,
                                        // so an id repeated in ids is added twice but counted
                                        // once.
                                        ChooseSkillControl.getInstance().addData(childTag);
                                    }
                                }

                            }
                        }
                    }
                }
                // The counts are replaced, not added to, so they show only this restore.
                leftcount = set1.size();
                rightcount = set2.size();
                String mTitles[] = new String[]{leftTile + "·" + leftcount, rightTile + "·" + rightcount};
                mSlidingTabLayout.setViewPager(viewpage, mTitles);
            }
        }
    }
}
