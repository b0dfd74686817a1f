/*
 * Hosts the boss home page's actor search: it restores the saved city, puts a LookingListFragment
 * into fl_looking_control, and turns taps on the city label, search bar, filter and skill buttons
 * into screens started for a result. onActivityResult copies each answer into this fragment's
 * filter fields and updates the labels and badges. It then pushes the whole filter set into the
 * list fragment, which reloads. The chosen city is also written to Hawk, so the next setViewData
 * restores it. The city, search, filter and skill taps first require a logged-in user and
 * otherwise show the login dialog.
 */
package com.xw.app.ui.UIView.boss.fragment.homepage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.orhanobut.hawk.Hawk;
import com.xw.app.R;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.BossSeachActivity;
import com.xw.app.ui.UIView.boss.activity.BossSlikkTableActivity;
import com.xw.app.ui.UIView.boss.activity.actorfrom.SkillChooseActivity;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;
import com.xw.app.ui.UIView.common.activity.UserNeedActivity;
import com.xw.app.ui.myview.banner.BossMainViewBannder;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.systembar.StatusBarUtil;

public class LookingFragment extends BaseFragment {


    @BindView(R.id.tv_looking_location)
    public TextView tvLookingLocation;
    @BindView(R.id.fl_looking_control)
    public FrameLayout flLookingControl;
    @BindView(R.id.app_bar)
    public AppBarLayout barLayout;
    @BindView(R.id.titleviewbg)
    public LinearLayout titleviewbg;
    @BindView(R.id.titlebarsearc)
    public LinearLayout titlebarsearc;
    @BindView(R.id.mainbanner)
    public BossMainViewBannder mainbanner;
    @BindView(R.id.tv_info)
    public TextView tv_info;
    @BindView(R.id.in_select)
    public ImageView in_select;
    @BindView(R.id.tv_skill)
    public TextView tv_skill;
    @BindView(R.id.in_skill_select)
    public ImageView in_skill_select;

    /**
     * Created once by initView and kept, so later results reach the same list instance; the null
     * checks in onActivityResult cover a result arriving before it exists.
     */
    public LookingListFragment lookingListFragment;
    /**
     * Current filter values mirrored into the list fragment, where an empty string means the
     * filter is unset; city_code is loaded from Hawk in setViewData and replaced by the city
     * picker.
     */
    public String city_code = "";
    public String gender = "";
    public String minheight = "";
    public String maxheight = "";

    public String minage = "";
    public String maxage = "";
    /**
     * Skill tag ids from the skill screen's "ids" extra; they are sent back to that screen so it
     * opens with the same selection.
     */
    public String tags = "";

    @Override
    public int setLayoutId() {
        return R.layout.fragment_looking;
    }


    @Override
    public void setViewData(View view) {
        // The city must be restored before initView, because the list fragment is created with
        // city_code; with nothing saved, the label falls back to the default name and the code to
        // an empty string.
        String city = Hawk.get("cityName", "全国");
        city_code = Hawk.get("city_code", "");
        tvLookingLocation.setText(city);
        initView();
    }


    /**
     * Swaps the list fragment into fl_looking_control through the child fragment manager, so its
     * lifecycle follows this fragment; reusing an existing instance keeps its filters instead of
     * starting a new list.
     */
    private void initView() {
        if (null == lookingListFragment) lookingListFragment = LookingListFragment.newInstance(city_code);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_looking_control, lookingListFragment);
        transaction.commit();
    }

    @OnClick({R.id.tv_looking_location, R.id.searchview})
    public void onClick(View view) {
        // The city label and the search bar share this handler, and without a login nothing opens.
        // Request code 104 is handled in onActivityResult, while a 105 result falls to default and
        // changes nothing.
        if (!UserInfoModel.getInstance().isLogin()) {
            UserInfoModel.getInstance().loginDialog(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.tv_looking_location:
                startActivityForResult(new Intent(getContext(), ChooseCityActivity.class), 104);
                break;
            case R.id.searchview:
                startActivityForResult(new Intent(getContext(), BossSeachActivity.class), 105);
                break;
        }

    }

    /**
     * Unlike the other buttons, this one opens its screen without a login check and expects no
     * result.
     */
    @OnClick({R.id.btn_need})
    public void onClickNeed() {
        startActivity(new Intent(getContext(), UserNeedActivity.class));

    }


    @OnClick({R.id.selece_info})
    public void showFilter() {
        if (!UserInfoModel.getInstance().isLogin()) {
            UserInfoModel.getInstance().loginDialog(getActivity());
            return;
        }
        // Passes the current values so the filter screen opens with them; the skill tags are not
        // sent here and stay as they were chosen.
        Intent intent = new Intent(getContext(), BossSlikkTableActivity.class);
        intent.putExtra("gender", gender);
        intent.putExtra("minheight", minheight);
        intent.putExtra("maxheight", maxheight);

        intent.putExtra("minage", minage);
        intent.putExtra("maxage", maxage);
        startActivityForResult(intent, BossSlikkTableActivity.RequestCode);
    }
    @OnClick({R.id.selece_skill})
    public void showSkill() {
        if (!UserInfoModel.getInstance().isLogin()) {
            UserInfoModel.getInstance().loginDialog(getActivity());
            return;
        }
        Intent intent = new Intent(getContext(), SkillChooseActivity.class);
        // Tag ids go along only when MyTextUtis.isTextNotNull accepts them, so a first visit opens
        // the skill screen with nothing preselected; request code 1017 matches the skill case in
        // onActivityResult.
        if (MyTextUtis.isTextNotNull(tags)) {
            intent.putExtra("tagIds", tags);
        }
        startActivityForResult(intent, 1017);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the status bar theme and the #f8f8f8 colour each time a hide/show makes this
        // fragment visible; nothing is done when it is hidden.
        if (!hidden) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(),true);
            StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#f8f8f8"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every filter unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 104:
                    //选择城市
                    city_code = data.getStringExtra("city_code");
                    tvLookingLocation.setText(data.getStringExtra("city"));
                    Hawk.put("cityName", tvLookingLocation.getText().toString());
                    Hawk.put("city_code", city_code);
                    if (null != lookingListFragment) {
                        lookingListFragment.setCity_code(city_code);
                    }
                    break;
                case BossSlikkTableActivity.RequestCode:
                    // The gender comes back under "sex", while showFilter sends it as "gender".
                    gender = data.getStringExtra("sex");
                    minheight = data.getStringExtra("minheight");
                    maxheight = data.getStringExtra("maxheight");
                    minage = data.getStringExtra("minage");
                    maxage = data.getStringExtra("maxage");

                    // count is the number of active filter groups, from 0 to 3. Gender counts
                    // unless it is empty or "0", and height and age each count once if either
                    // bound is set. For example, sex "2" with minheight "160" and no ages gives 2,
                    // so the label reads 筛选·2 and the badge shows.
                    int count = 0;
                    if (MyTextUtis.isTextNotNull(gender) && (!gender.equals("0"))) count++;
                    if (MyTextUtis.isTextNotNull(minheight)
                            || MyTextUtis.isTextNotNull(maxheight)) count++;
                    if (MyTextUtis.isTextNotNull(minage)
                            || MyTextUtis.isTextNotNull(maxage)) count++;

                    if (count > 0) {
                        in_select.setVisibility(View.VISIBLE);
                        tv_info.setText("筛选·" + count);
                    } else {
                        tv_info.setText("筛选");
                        in_select.setVisibility(View.INVISIBLE);
                    }
                    // Both filter cases send the whole set, including the other screen's values,
                    // so the list replaces all its filters at once and reloads.
                    if (null != lookingListFragment){
                        lookingListFragment.onSetTags(gender, minheight, maxheight, minage, maxage, tags);
                    }
                    break;
                case 1017:
                    tags = data.getStringExtra("ids");
                    // The badge text is capped: 5 shows ·5 and 150 shows ·99+. A count of 0, or a
                    // missing count, clears the suffix and hides the icon.
                    int skillcount=data.getIntExtra("count",0);
                    if(skillcount>0){
                        in_skill_select.setVisibility(View.VISIBLE);
                        if (skillcount>99){
                            tv_skill.setText("技能·99+");
                        }else{
                            tv_skill.setText("技能·" + skillcount);
                        }
                    }else{
                        tv_skill.setText("技能");
                        in_skill_select.setVisibility(View.INVISIBLE);
                    }
                    if (null != lookingListFragment){
                        lookingListFragment.onSetTags(gender, minheight, maxheight, minage, maxage, tags);
                    }
                    break;
                default:
                    break;
            }


        }
    }

}
