/*
 * Shows a company's home information (a map preview, an introduction and an address with its house
 * number) behind skeleton placeholders until the data is applied. The data may arrive before or
 * after the view exists. setData stores the bean and returns while view is null. setViewData
 * records the view, shows the placeholders, dims the content, and then calls setData if a bean is
 * already stored. After the data is applied, a posted runnable folds the introduction, shows the
 * content at full opacity and hides the placeholders. Both paths pass the view and its position to
 * the optional MyViewPage.
 */
package com.xw.app.ui.UIView.boss.fragment.company;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CompanyDetailsBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.myview.MyViewPage;
import com.xw.app.utils.otherutil.MyTextUtis;

public class CompanyHomeFragment extends BaseFragment {

    @BindView(R.id.tv_company_details_home_colls)
    public CheckBox tv_company_details_home_colls;

    @BindView(R.id.tv_company_details_home_location_name)
    public TextView tvCompanyDetailsHomeLocationName;

    @BindView(R.id.maivnew)
    public LinearLayout maivnew;

    /**
     * Unchecked folds the introduction to 2 lines and checked removes the limit, matching the
     * threshold in setData's runnable.
     */
    @OnCheckedChanged(R.id.tv_company_details_home_colls)
    public void clos(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
            //收起
            tvCompanyDetailsHomeIntro.setMaxLines(2);
        } else {
            //展开
            tvCompanyDetailsHomeIntro.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @BindView(R.id.tv_company_details_home_intro)
    public TextView tvCompanyDetailsHomeIntro;//描述
    @BindView(R.id.tv_company_details_home_location)
    public TextView tvCompanyDetailsHomeLocation;//公司地址


    /**
     * This stays null until initMap first runs, so the map setup and the marker happen once per
     * instance.
     */
    public AMap aMap;//地图对象
    public CompanyDetailsBean companyDetailsBean;//公司详情数据

    /**
     * This is the page position given to MyViewPage. It is 0 and unused when the no-argument
     * constructor builds the fragment, because mMyViewPage is then null.
     */
    public int postion;
    public MyViewPage mMyViewPage;
    /**
     * This stays null until setViewData, and setData uses it to tell whether the view exists yet.
     */
    public View view;


    /**
     * The position and pager live only in these fields and are not put into the arguments.
     */
    public CompanyHomeFragment(int postion, MyViewPage mMyViewPage) {
        this.postion = postion;
        this.mMyViewPage = mMyViewPage;
    }

    /**
     * Used by the framework when it recreates this fragment; there is no pager to register with
     * then.
     */
    public CompanyHomeFragment() {
    }

    /**
     * The marker title is passed in, so this version does not read companyDetailsBean itself.
     */
    private void initMap(double latitude, double longitude, String title) {
        if (aMap == null) {
            SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mv_company_details_home_location);
            aMap = supportMapFragment.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);//隐藏放大缩小按钮
            uiSettings.setAllGesturesEnabled(false);//禁止一切手势

            LatLng center = new LatLng(latitude, longitude);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(center, 14, 30, 0));
            aMap.moveCamera(cameraUpdate);

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(center);//标记为此经纬度
            markerOptions.title(title);//标注标题
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_marker)));//添加图标
            aMap.addMarker(markerOptions);
        }
    }


    /**
     * Callers may call this at any time, because the bean is stored before the view check and
     * setViewData applies it later.
     */
    public void setData(CompanyDetailsBean companyDetailsBean) {
        this.companyDetailsBean = companyDetailsBean;
        // Details that arrive before the pager has created this page are shown by setViewData.
        if (view == null) return;
        // A null bean skips the map and texts, but the runnable still runs, so the content is
        // shown and the placeholders are hidden.
        if (companyDetailsBean != null) {
            //初始化地图
            initMap(this.companyDetailsBean.getLat(), this.companyDetailsBean.getLng(), this.companyDetailsBean.getEnt_name());
            //设置简介
            tvCompanyDetailsHomeIntro.setText(this.companyDetailsBean.getIntroduct());

            // The house number is appended with no separator, so "Main St" plus "12F" shows "Main
            // St12F". A blank number adds nothing.
            String floor = "";
            if (MyTextUtis.isTextNotNull(this.companyDetailsBean.getHouse_number())) {
                floor = this.companyDetailsBean.getHouse_number();
            }

            //设置地址
            tvCompanyDetailsHomeLocation.setText(this.companyDetailsBean.getAddress() + floor);
        }
        // The runnable is posted so getLineCount reflects the laid-out text. For example, 4 lines
        // are folded to 2 and the toggle is shown.
        tvCompanyDetailsHomeIntro.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = tvCompanyDetailsHomeIntro.getLineCount();
                showLog("tv行数：" + lineCount);
                if (lineCount > 2) {
                    tvCompanyDetailsHomeIntro.setMaxLines(2);
                    tv_company_details_home_colls.setVisibility(View.VISIBLE);
                } else {
                    tv_company_details_home_colls.setVisibility(View.INVISIBLE);
                }
                //设置透明为1
                maivnew.setAlpha(1);
                // skeletonUtils is always set by this point, because setData stops early until
                // setViewData has stored the view and created it.
                skeletonUtils.hidePlaceholder();
            }
        });

        // The view is registered again once its content is filled.
        if (mMyViewPage != null) mMyViewPage.setObjectForPosition(view, postion);

    }

    /**
     * 骨架屏对象
     */
    public SkeletonUtils skeletonUtils;

    @Override
    public void setViewData(View view) {
        // The view is stored first, so the setData call at the end of this method passes its view
        // check.
        this.view = view;
        // The host activity must be a BaseActivity, otherwise this cast throws.
        skeletonUtils = new SkeletonUtils((BaseActivity) getActivity());
        skeletonUtils.addPlaceholderViews(tvCompanyDetailsHomeIntro, tvCompanyDetailsHomeLocationName, tvCompanyDetailsHomeLocation, tv_company_details_home_colls);
        skeletonUtils.showPlaceholder();
        if (mMyViewPage != null) mMyViewPage.setObjectForPosition(view, postion);
        // The content stays at 0.1 opacity until setData's runnable sets it back to 1.
        maivnew.setAlpha(0.1f);
        // A bean that arrived through setData before the view existed is applied here.
        if (companyDetailsBean != null) setData(companyDetailsBean);
    }

    /**
     * This is the layout resource used for this fragment's view.
     */
    @Override
    public int setLayoutId() {
        return R.layout.fragment_hr_company_home;
    }
}
