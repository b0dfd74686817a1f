/*
 * Shows a company's home page. It reads ent_id from the intent and covers the name and logo with
 * skeleton placeholders. It then fetches the company details and, on success, fills the header,
 * sets the follow icon and builds a three-tab pager. The title bar adds a follow toggle and a
 * block action; both need a logged-in user and loaded details. While the app bar collapses, the
 * title background fades from #f8f8f8 to white.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CompanyDetailsBean;
import com.xw.app.bean.UIbean.v2actorbean.ActorCollectionNotifiyBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.fragment.ActorCompanyHomeFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.CompanyUrgentPostionFagment;
import com.xw.app.ui.UIView.artist.fragment.v3.project.V3CompanyProjectFragment;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;
import com.xw.app.ui.UIcontrol.actorControl.ActorCollectionControl;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.ShieldUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 公司主页
 */

public class V3CompanyDetailsActivity extends BaseTitleActivity {
    @BindView(R.id.company_name)
    public TextView company_name;

    @BindView(R.id.company_logo)
    public CircleImageView ivCompanyDetailsLogo;

    @BindView(R.id.viewpage)
    public ViewPager viewpage;

    @BindView(R.id.tab)
    public SlidingScaleTabLayout mSlidingScaleTabLayout;

    @BindView(R.id.app_bar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.titleviewbg)
    public LinearLayout titleviewbg;
    /**
     * Null until the fetch succeeds; until then, changeLike and onPingbBoss return after their
     * login check without doing anything.
     */
    public CompanyDetailsBean mCompanyDetailsBean;
    /**
     * Set in addTitleIconBtn from the layout's ib_actor_home_report view, which serves here as the
     * follow icon.
     */
    public ImageView sc_iv;
    /**
     * Stays 0 when the intent has no ent_id; getData then sends no request, and the placeholders
     * are never hidden.
     */
    public int ent_id;
    public SkeletonUtils skeletonUtils;

    private void addListenner() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and negative as it scrolls
                // up, so its absolute value is the collapsed distance.
                int absVerticalOffset = Math.abs(verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Runs from 0 when expanded to 1 when collapsed; for example, an offset of -150
                // with a range of 300 gives 0.5.
                float ratio = (float) absVerticalOffset / totalScrollRange;
                showLog("onStateChanged:ratio" + ratio);
                showLog("onStateChanged:totalScrollRange" + totalScrollRange);
                showLog("onStateChanged:absVerticalOffset" + absVerticalOffset);
                // Mixes each channel linearly; at ratio 0.5 the 0xf8 channels become 251, giving
                // 0xfffbfbfb.
                int color = ColorUtils.blendARGB(0xfff8f8f8, 0xffffffff, ratio);
                titleviewbg.setBackgroundColor(color);
            }
        });
    }

    // 初始化标签页和ViewPager
    private void initVierPage() {
        // The adapter pairs titles and fragments by index, so both lists must keep the same order
        // and length.
        List<String> titleList = new ArrayList<>();
        titleList.add("公司介绍");
        titleList.add("在招项目");
        titleList.add("急招职位");
        List<Fragment> fragmentList = new ArrayList<>();
        // Only the first tab gets the full bean; the other two receive just ent_id.
        fragmentList.add(new ActorCompanyHomeFragment(mCompanyDetailsBean));
        fragmentList.add(new V3CompanyProjectFragment(ent_id));
        fragmentList.add(new CompanyUrgentPostionFagment(ent_id));


        CommonViewTilePageAdapter mAdapter = new CommonViewTilePageAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // 为ViewPager添加Adapter
        viewpage.setAdapter(mAdapter);
        // 设置默认第一个
        viewpage.setCurrentItem(0);
        // With three pages, a limit of 2 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        viewpage.setOffscreenPageLimit(2);
        // 关联TabLayout和ViewPager
        mSlidingScaleTabLayout.setViewPager(viewpage);
    }

    private void getData() {
        // A zero id means no request, so refreshData never runs.
        if (ent_id != 0) {
            HttpRequest.getInstance().getService().getV3CompanyDetails(ent_id).enqueue(new MyCustomCallback<CompanyDetailsBean>() {
                @Override
                public void onSuccessful(HttpRusult httpResult, CompanyDetailsBean data) {
                    // refreshData also handles a null data value, by showing an error toast.
                    refreshData(data);
                }
            });
        }
    }

    private void refreshData(CompanyDetailsBean data) {
        // Hidden before the null check, so the placeholders go away even when the data is missing.
        skeletonUtils.hidePlaceholder();
        if (data != null) {
            mCompanyDetailsBean = data;
            ImageShowUtils.getInstance().showNormalImage(this, data.getLogo(), ivCompanyDetailsLogo);
            company_name.setText(data.getEnt_name());
            // Only 1 counts as followed; any other value shows the unfollowed icon.
            if (data.getIs_collection() == 1) {
                sc_iv.setImageResource(R.mipmap.v3_icon_comapny_sc);
            } else {
                sc_iv.setImageResource(R.mipmap.v3_company_sc_black);
            }
            // The pager is built only here, because the first tab needs the loaded bean.
            initVierPage();
        } else {
            ToastUtil.showShortToast("获取信息异常");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_v3_aompanydetails_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView ib_title_back, TextView tv_title_name, LinearLayout ll_titlerightbtn_group) {
        tv_title_name.setText("");
        addTitleIconBtn(ll_titlerightbtn_group);
        // Read before getData, and the skeleton is shown before the request, so the placeholders
        // cover the name and logo until refreshData hides them.
        ent_id = getIntent().getIntExtra("ent_id", 0);
        skeletonUtils = new SkeletonUtils(this);
        skeletonUtils.addPlaceholderViews(company_name, ivCompanyDetailsLogo);
        skeletonUtils.showPlaceholder();
        addListenner();
        getData();
    }

    private void addTitleIconBtn(LinearLayout ll_titlerightbtn_group) {
        showLog("V3ActorDetailsActivity:addTitleIconBtn");
        // Clears the group first, so the title bar holds only the icons inflated below.
        ll_titlerightbtn_group.removeAllViews();
        View v = LayoutInflater.from(this).inflate(R.layout.title_right_imgicon_layout, null);
        View ib_actor_home_shared = v.findViewById(R.id.ib_actor_home_shared);
        // The share icon is hidden; the report view becomes the follow toggle, and the collect
        // view becomes the block action.
        ib_actor_home_shared.setVisibility(View.GONE);
        sc_iv = v.findViewById(R.id.ib_actor_home_report);
        ImageView ib_actor_home_collect = v.findViewById(R.id.ib_actor_home_collect);
        ib_actor_home_collect.setImageResource(R.mipmap.v3_icon_pingb_black);
        // A temporary icon that refreshData replaces with the real follow state.
        sc_iv.setImageResource(R.mipmap.v3_company_sc_while);
        ll_titlerightbtn_group.addView(v);

        sc_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLike(sc_iv);
            }
        });

        ib_actor_home_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPingbBoss();
            }
        });
    }

    public void changeLike(final ImageView collectiv) {
        // With no logged-in user, this opens the login flow and resets the icon to unfollowed.
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(this);
            collectiv.setImageResource(R.mipmap.v3_company_sc_black);
            return;
        }
        if (mCompanyDetailsBean == null) return;
        // 0 sends a follow request and any other value sends a cancel; both pass "2" and the
        // company id as a string.
        if (mCompanyDetailsBean.getIs_collection() == 0) {
            ActorCollectionControl.onCollection("2", mCompanyDetailsBean.getEnt_id() + "", new MyHttpCallback() {
                @Override
                public void onSuccessful(HttpRusult httpResult, Object o) {
                    // On code 200 the local flag flips, so the next tap sends the opposite
                    // request, and subscribers get an EventBus notice. On any other code the icon
                    // goes back to its state before the tap, and the server message is shown.
                    if (httpResult.code == 200) {
                        mCompanyDetailsBean.setIs_collection(1);
                        collectiv.setImageResource(R.mipmap.v3_icon_comapny_sc);
                        EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                        ToastUtil.showShortToast("关注成功");
                    } else {
                        collectiv.setImageResource(R.mipmap.v3_company_sc_black);
                        ToastUtil.showShortToast(httpResult.message);
                    }
                }
            });
        } else {
            ActorCollectionControl.cancelCollection("2", mCompanyDetailsBean.getEnt_id() + "", new MyHttpCallback() {
                @Override
                public void onSuccessful(HttpRusult httpResult, Object o) {
                    if (httpResult.code == 200) {
                        mCompanyDetailsBean.setIs_collection(0);
                        collectiv.setImageResource(R.mipmap.v3_company_sc_black);
                        EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                        ToastUtil.showShortToast("取消关注");
                    } else {
                        collectiv.setImageResource(R.mipmap.v3_icon_comapny_sc);
                        ToastUtil.showShortToast(httpResult.message);
                    }
                }
            });
        }

    }


    public void onPingbBoss() {
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(this);
            return;
        }
        if (mCompanyDetailsBean == null) return;
        // Passes the company id and type 2 to ShieldUtils once a user is logged in and the details
        // have loaded.
        ShieldUtils.startShield(this,mCompanyDetailsBean.getEnt_id(), 2);

    }


}
