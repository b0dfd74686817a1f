/*
 * Shows one company's header (logo, name, address, follow state) above a two-page pager of home
 * and project fragments, and loads it using the ent_id extra. initView connects the pager to a
 * fragment list that is still empty. initData fetches the details, and refreshData fills the
 * header, adds both fragments to that shared list and notifies the adapter. The two radio buttons
 * and the pager keep each other in step, and the selected one is drawn at 16sp while the other is
 * drawn at 14sp. The follow checkbox and the block button both need a logged-in user and the
 * loaded details held in mCompanyDetailsBean.
 */
package com.xw.app.ui.UIView.boss.activity.company;

import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CompanyDetailsBean;
import com.xw.app.bean.UIbean.v2actorbean.ActorCollectionNotifiyBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.CompanyModel;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.net.observer.HttpObserver;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.fragment.company.CompanyDetailsHomeFragment;
import com.xw.app.ui.UIView.boss.fragment.company.CompanyDetailsProjectFragment;
import com.xw.app.ui.UIcontrol.actorControl.ActorCollectionControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.ShieldUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * mCompanyDetailsBean stays null until the request in initData succeeds, so the follow and block
 * actions cannot reach the server before then.
 */
@Deprecated
public class CompanyDetailsActivity extends BaseActivity {
    @BindView(R.id.rb_company_details_home)
    public RadioButton rbCompanyDetailsHome;
    @BindView(R.id.rb_company_details_project)
    public RadioButton rbCompanyDetailsProject;
    @BindView(R.id.vp_company_details_control)
    public ViewPager vpCompanyDetailsControl;
    @BindView(R.id.iv_company_details_logo)
    public CircleImageView ivCompanyDetailsLogo;
    @BindView(R.id.tv_company_details_name)
    public TextView tvCompanyDetailsName;
    @BindView(R.id.tv_company_details_position)
    public TextView tvCompanyDetailsPosition;
    @BindView(R.id.ib_company_details_like)
    public CheckBox ibCompanyDetailsLike;
    public String companyId;

    public CompanyDetailsHomeFragment companyDetailsHomeFragment;
    public CompanyDetailsProjectFragment companyDetailsProjectFragment;
    /**
     * The activity and MyPageAdatper share this list by reference, so pages appear only after
     * refreshData adds to it and calls notifyDataSetChanged.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MyPageAdatper myPageAdatper;

    public CompanyDetailsBean mCompanyDetailsBean;

    @Override
    public void initView() {
        // The adapter starts with zero pages because fragments is still empty at this point.
        myPageAdatper = new MyPageAdatper(getSupportFragmentManager(), fragments);
        vpCompanyDetailsControl.setAdapter(myPageAdatper);
        vpCompanyDetailsControl.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio buttons in step with swipes: page 0 highlights home and page 1
                // highlights project. Calling setChecked fires changePage, which then asks the
                // pager for the page it already shows.
                rbCompanyDetailsHome.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 0 ? 16 : 14);
                rbCompanyDetailsHome.setChecked(position == 0);
                rbCompanyDetailsProject.setChecked(position == 1);
                rbCompanyDetailsProject.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 1 ? 16 : 14);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * This runs after the CheckBox has already toggled itself, so isChecked() holds the state the
     * user is asking for. With no user it goes to login and unchecks the box. With no details it
     * reverts the toggle. Otherwise it asks the server to follow or unfollow and keeps the new
     * state only when the server returns code 200.
     */
    @OnClick(R.id.ib_company_details_like)
    public void changeLike(View v) {
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(CompanyDetailsActivity.this);
            ibCompanyDetailsLike.setChecked(false);
            return;
        }
        if (mCompanyDetailsBean == null) {
            // Undoes the toggle from the click, because there is no company id to send yet.
            ibCompanyDetailsLike.setChecked(!ibCompanyDetailsLike.isChecked());
            return;
        }
        if (ibCompanyDetailsLike.isChecked()) {
            ActorCollectionControl.onCollection("2", mCompanyDetailsBean.getEnt_id() + "", new MyHttpCallback() {
                @Override
                public void onSuccessful(HttpRusult httpRusult, Object message) {
                    if (httpRusult.code == 200) {
                        ibCompanyDetailsLike.setChecked(true);
                        // Posts an event so EventBus subscribers learn that the followed list has
                        // changed.
                        EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                        ToastUtil.showShortToast("关注成功");
                    } else {
                        // The server refused, so the box goes back to unfollowed to match the
                        // unchanged server state.
                        ibCompanyDetailsLike.setChecked(false);
                        ToastUtil.showShortToast(httpRusult.message);
                    }
                }
            });
        } else {
            ActorCollectionControl.cancelCollection("2", mCompanyDetailsBean.getEnt_id() + "", new MyHttpCallback() {
                @Override
                public void onSuccessful(HttpRusult httpRusult, Object message) {
                    if (httpRusult.code == 200) {
                        ibCompanyDetailsLike.setChecked(false);
                        EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                        ToastUtil.showShortToast("取消关注");
                    } else {
                        // The unfollow was refused, so the box is re-checked to show the company
                        // as still followed.
                        ibCompanyDetailsLike.setChecked(true);
                        ToastUtil.showShortToast(httpRusult.message);
                    }
                }
            });
        }


    }

    /**
     * The listener fires when either button is checked or unchecked, and only the newly checked
     * one acts. For example, checking project sets home to 14sp, sets project to 16sp and moves
     * the pager to item 1.
     */
    @OnCheckedChanged({R.id.rb_company_details_home, R.id.rb_company_details_project})
    public void changePage(CompoundButton v, boolean checked) {
        if (checked) {
            rbCompanyDetailsHome.setTextSize(TypedValue.COMPLEX_UNIT_SP, v.getId() == R.id.rb_company_details_home ? 16 : 14);
            rbCompanyDetailsProject.setTextSize(TypedValue.COMPLEX_UNIT_SP, v.getId() == R.id.rb_company_details_project ? 16 : 14);

            vpCompanyDetailsControl.setCurrentItem(v.getId() == R.id.rb_company_details_home ? 0 : 1);
        }
    }

    @Override
    public void initData() {
        // A missing extra reads as 0, and 0 skips the request, which leaves the pager with no
        // pages.
        int entid = getIntent().getIntExtra("ent_id", 0);
        if (entid != 0) {
            CompanyModel.getCompanyDetails(entid, new HttpObserver<CompanyDetailsBean>(this) {
                @Override
                public void onFailure(Throwable e) {
                    ToastUtil.showShortToast(e.getMessage());
                }

                @Override
                public void onSuccess(CompanyDetailsBean companyDetailsBean) {
                    refreshData(companyDetailsBean);
                }
            });

        }

    }

    /**
     * Stores the bean, fills the header and then builds the pages; a null body only shows a toast.
     */
    private void refreshData(CompanyDetailsBean data) {
        // 刷新UI
        if (data != null) {
            mCompanyDetailsBean = data;
            // 刷新头部
            ImageShowUtils.getInstance().showNormalImage(this, data.getLogo(), ivCompanyDetailsLogo);
            tvCompanyDetailsName.setText(data.getEnt_name());
            // The default address is the street plus the house number. If the city name is
            // present, it is replaced by the province name, city and district joined with spaces.
            String add = data.getAddress() + data.getHouse_number();
            if (data.getCity() != null && MyTextUtis.isTextNotNull(data.getCity().getCity())) {
                add = MyTextUtis.getPronveName(data.getCity().getProvince()) + " " + data.getCity().getCity() + " " + data.getCity().getDistrict();
            }
            tvCompanyDetailsPosition.setText(add);
            // An is_collection value of 1 means the company is already followed; any other value
            // shows it as unfollowed.
            if (data.getIs_collection() == 1) {
                ibCompanyDetailsLike.setChecked(true);
            } else {
                ibCompanyDetailsLike.setChecked(false);
            }
            // The pages are appended to the shared list rather than replaced, and the project page
            // is built from the bean's project list.
            fragments.add(CompanyDetailsHomeFragment.newInstance(data));
            fragments.add(CompanyDetailsProjectFragment.newInstance(0, (ArrayList) data.getProject_list(), true));
            myPageAdatper.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast("获取信息异常");
        }

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_company_details;
    }


    /**
     * Serves pages straight from the list it was given, and getCount and getItem follow that
     * list's current size. The list must therefore change before notifyDataSetChanged is called.
     */
    public class MyPageAdatper extends FragmentPagerAdapter {
        public List<Fragment> fragments;

        public MyPageAdatper(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }


        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments != null ? fragments.get(position) : null;
        }
    }

    @OnClick(R.id.ib_back)
    public void back() {
        finish();
    }

    /**
     * Needs a logged-in user and loaded details, then passes the company id and the value 2 to
     * ShieldUtils.
     */
    @OnClick(R.id.ib_hr_pingb)
    public void onPingbBoss() {
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(this);
            return;
        }
        if (mCompanyDetailsBean == null) {
            return;
        }
        ShieldUtils.startShield(this, mCompanyDetailsBean.getEnt_id(), 2);
    }
}
