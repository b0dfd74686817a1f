/*
 * Shows the signed-in user's own company: a header with logo and name above a two-tab pager for
 * the introduction and the project leaders. initView builds the pager, hides the edit button for
 * non-superadmin users and shows skeleton placeholders. initData then requests the company, and
 * refreshData hides the placeholders, stores the bean in model and passes it to the intro
 * fragment. The edit button opens CompanyEditActivity with model, and a matching result reloads
 * the data, while the share icon made by getRightImageView also reads model.
 */
package com.xw.app.ui.UIView.boss.activity.company;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CompanyDetailsBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.company.edit.CompanyEditActivity;
import com.xw.app.ui.UIView.boss.fragment.company.CompanyHomeFragment;
import com.xw.app.ui.UIView.boss.fragment.company.CompanyProjectLeaderFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.myview.MyViewPage;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

public class CompanyHomeActivity extends BaseActivity {


    @BindView(R.id.tab)
    public SlidingScaleTabLayout mSlidingScaleTabLayout;
    @BindView(R.id.vp_company_home_control)
    public MyViewPage vpCompanyHomeControl;
    @BindView(R.id.iv_company_home_logo)
    public RoundedImageView ivCompanyHomeLogo;
    @BindView(R.id.tv_company_home_name)
    public TextView tvCompanyHomeName;
    @BindView(R.id.edit_btn)
    public ImageView ivCompanyHomeEdit;
    @BindView(R.id.rightlayout)
    public LinearLayout rightlayout;
    public SkeletonUtils skeletonUtils;
    /**
     * Holds the latest company details and is null until the first response; both edit and share
     * read it.
     */
    public CompanyDetailsBean model;
    public CompanyHomeFragment mCompanyHomeFragment;

    @Override
    public void initData() {
        super.initData();
        addData();
    }

    @Override
    public void initView() {
        addViewPage();
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_company_home;
    }

    private void addViewPage() {
        // Only a logged-in user whose is_superadmin is 0 loses the edit button. With no user the
        // button stays visible, although goCompanyEdit still needs model.
        if (UserInfoModel.getInstance().userBean != null && UserInfoModel.getInstance().userBean.is_superadmin == 0) {
            ivCompanyHomeEdit.setVisibility(View.INVISIBLE);
        }
        List<String> titles = new ArrayList<>();
        titles.add("公司介绍");
        titles.add("项目负责人");
        List<Fragment> fragments = new ArrayList<>();
        // Kept so refreshData can hand the data to the intro page. Each fragment receives its
        // index and the pager.
        fragments.add(mCompanyHomeFragment = new CompanyHomeFragment(0, vpCompanyHomeControl));
        fragments.add(new CompanyProjectLeaderFragment(1, vpCompanyHomeControl));
        CommonViewTilePageAdapter adatper = new CommonViewTilePageAdapter(getSupportFragmentManager(), fragments, titles);

        vpCompanyHomeControl.setAdapter(adatper);
        vpCompanyHomeControl.setCurrentItem(0);
        // A limit of 2 keeps both pages alive, so the intro fragment is still present when setData
        // is called.
        vpCompanyHomeControl.setOffscreenPageLimit(2);

        mSlidingScaleTabLayout.setViewPager(vpCompanyHomeControl);
        vpCompanyHomeControl.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calls resetHeight with the new page index each time a page is selected.
                vpCompanyHomeControl.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setLoaidng();

    }

    private void setLoaidng() {
        skeletonUtils = new SkeletonUtils(this);
        // Placeholders cover the logo, the name and the pager until refreshData hides them.
        skeletonUtils.addPlaceholderViews(ivCompanyHomeLogo, tvCompanyHomeName, vpCompanyHomeControl);
        skeletonUtils.showPlaceholder();
    }

    private void addData() {
        // The call is asynchronous, and its result goes to refreshData, which relies on initView
        // having already created skeletonUtils and mCompanyHomeFragment.
        HttpRequest.getInstance().getService().getSuperCompanyDetails().enqueue(new MyCustomCallback<CompanyDetailsBean>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, CompanyDetailsBean title) {
                refreshData(title);
            }


        });
    }

    private void refreshData(CompanyDetailsBean data) {
        // 刷新UI
        skeletonUtils.hidePlaceholder();
        // model takes the response even when it is null, so edit and share then stop at their null
        // or login checks.
        model = data;
        if (data != null) {
            // 刷新头部
            ImageShowUtils.getInstance().showRoundImageview(this, data.getLogo(), ivCompanyHomeLogo);
            tvCompanyHomeName.setText(data.getEnt_name());
            mCompanyHomeFragment.setData(data);
        }
    }

    @OnClick(2131296444)
    public void back() {
        finish();
    }

    /**
     * Replaces everything in rightlayout with one share icon. Clicking it sends a logged-out user
     * to login and otherwise shares model.
     */
    public void getRightImageView() {
        rightlayout.removeAllViews();
        rightlayout.removeAllViewsInLayout();

        View view = LayoutInflater.from(this).inflate(R.layout.v3_title_right_imageview, null);
        ImageView imageView = view.findViewById(R.id.rightimg);
        ImageShowUtils.getInstance().showNormalImage(this, R.mipmap.icon_share_black_small, imageView);
        rightlayout.addView(view);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfoModel.getInstance().userBean == null) {
                    MyTextUtis.tokenDissToLogin(CompanyHomeActivity.this);
                    return;
                }
                ShareUIUtils.getInstance().onShreCompany(CompanyHomeActivity.this, model);
            }
        });

    }


    @OnClick(R.id.edit_btn)
    public void goCompanyEdit() {
        if (model == null) {
            return;
        }
        Intent intent = new Intent(this, CompanyEditActivity.class);
        intent.putExtra("CompanyDetails", model);
        // Request code 101 is the one onActivityResult checks for when deciding whether to reload.
        ActivityCompat.startActivityForResult(CompanyHomeActivity.this, intent,
                101, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the editor returns 1020 for request 101; any other result leaves the
        // screen unchanged.
        if (resultCode == 1020 && requestCode == 101) {
            // 数据刷新
            showLog("返回 数据刷新");
            addData();
        }
    }
}
