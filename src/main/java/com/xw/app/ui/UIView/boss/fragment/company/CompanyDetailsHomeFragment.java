/*
 * Shows one company's details, read from a parcelable argument. The details are a fixed map
 * preview with a marker at the company's coordinates, an introduction that can fold to two lines,
 * the address, and one clickable row per entry of the director list. newInstance stores the bean
 * in the arguments, and setViewData reads it back and fills the map, texts and rows. The check box
 * handler clos only changes the introduction's line limit. A runnable posted after layout decides
 * whether that check box is shown at all.
 */
package com.xw.app.ui.UIView.boss.fragment.company;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.xw.app.bean.UIbean.v1bean.HrInfoBean;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.V3HrInfoActivity;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

@Deprecated
public class CompanyDetailsHomeFragment extends BaseFragment {


    /**
     * The bean goes into the argument bundle under the key "CompanyDetailsBean", the same key
     * setViewData reads. Arguments are kept when the framework recreates a fragment, and plain
     * fields are not.
     */
    public static CompanyDetailsHomeFragment newInstance(CompanyDetailsBean companyDetailsBean) {
        CompanyDetailsHomeFragment companyDetailsHomeFragment= new CompanyDetailsHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CompanyDetailsBean",companyDetailsBean);
        companyDetailsHomeFragment.setArguments(bundle);
        return companyDetailsHomeFragment;
    }

    @BindView(R.id.tv_company_details_home_colls)public CheckBox tv_company_details_home_colls;
    @OnCheckedChanged(R.id.tv_company_details_home_colls)
    public void clos( CompoundButton compoundButton, boolean isChecked){
        // Unchecked folds the introduction to 2 lines and checked removes the limit. This is the
        // same 2-line threshold the posted runnable in setViewData uses to decide whether the
        // toggle appears.
        if (!isChecked) {
            //收起
            tvCompanyDetailsHomeIntro.setMaxLines(2);
        } else {
            //展开
            tvCompanyDetailsHomeIntro.setMaxLines(Integer.MAX_VALUE);
        }
    }
    @BindView(R.id.tv_company_details_home_intro)public TextView tvCompanyDetailsHomeIntro;//描述
    @BindView(R.id.tv_company_details_home_location)public TextView tvCompanyDetailsHomeLocation;//公司地址
    @BindView(R.id.ll_company_details_home_hrs)public LinearLayout llCompanyDetailsHomeHrs;//公司初始人列表

    /**
     * This stays null until the first initMap call, so the null check there makes the map setup
     * and the marker happen once per fragment instance.
     */
    public AMap aMap;//地图对象
    public CompanyDetailsBean companyDetailsBean;//公司详情数据



    /**
     * The map comes from the SupportMapFragment declared in this fragment's layout, found through
     * the child fragment manager. companyDetailsBean must already be set, because the marker title
     * reads it.
     */
    private void initMap(double latitude,double longitude){
        if (aMap==null){
            SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mv_company_details_home_location);
            aMap=supportMapFragment.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);//隐藏放大缩小按钮
            // With zoom controls hidden and all gestures off, the map is a still preview that the
            // user cannot pan or zoom.
            uiSettings.setAllGesturesEnabled(false);//禁止一切手势

            LatLng center = new LatLng(latitude, longitude);
            // The camera centers on the company with zoom 14, tilt 30 and bearing 0.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(center, 14, 30, 0));
            aMap.moveCamera(cameraUpdate);

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(center);//标记为此经纬度
            markerOptions.title(companyDetailsBean.getEnt_name());//标注标题
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.icon_location_marker)));//添加图标
            aMap.addMarker(markerOptions);
        }
    }

    /**
     * 获取一个公司初始人视图
     * @param hrInfoBean 公司初始人对象
     * @return 初始人视图
     */
    private View getHrView(HrInfoBean hrInfoBean){
        // Inflating with a null parent means the layout's root gets no layout params, so the null
        // branch below usually supplies a full-width row that is 84dp tall.
        View hrView= LayoutInflater.from(getContext()).inflate(R.layout.view_company_hr,null,false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hrView.getLayoutParams();
        if (layoutParams==null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2PxInt(getContext(), 84));
        }
        // A 15dp top margin separates consecutive rows, and each row gets it, including the first.
        layoutParams.topMargin=DensityUtil.dp2PxInt(getContext(),15);
        hrView.setLayoutParams(layoutParams);
        // A null entry still gives a row and still adds it to the list, but the row has no click
        // handler and no filled texts.
        if (hrInfoBean!=null){
            hrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), V3HrInfoActivity.class);
                    // The detail screen receives only the person's uid, under the extra key "uid".
                    intent.putExtra("uid",hrInfoBean.getUid());
                    ContextCompat.startActivity(getContext(),intent,null);

                }
            });
            ImageView imageView=hrView.findViewById(R.id.iv_company_hr_logo);
            ImageShowUtils.getInstance().showCircleImage(getContext(),hrInfoBean.getCover_image(),imageView);
            TextView hr=hrView.findViewById(R.id.tv_company_hr);
            hr.setText(hrInfoBean.getNick_name());
            TextView iv_company_job_project=hrView.findViewById(R.id.iv_company_job_project);
            // The open post count is formatted with %d, so a count of 3 is shown as the label
            // followed by 3.
            iv_company_job_project.setText(String.format("在招职位：%d",hrInfoBean.getCur_posts_num()));
        }
        return hrView;
    }
    @Override
    public void setViewData(View view) {
        // Without arguments or without a bean, nothing is filled in and the map is never set up.
        if (getArguments()!=null){
            companyDetailsBean =getArguments().getParcelable("CompanyDetailsBean");

            if (companyDetailsBean !=null) {
                //初始化地图
                initMap(companyDetailsBean.getLat(),companyDetailsBean.getLng());
                //设置简介
                if (MyTextUtis.isTextNotNull(companyDetailsBean.getIntroduct()))
                {
                    tvCompanyDetailsHomeIntro.setText(companyDetailsBean.getIntroduct());
                }
                else {
                    tvCompanyDetailsHomeIntro.setText("暂无简介");
                }
                //设置地址
                tvCompanyDetailsHomeLocation.setText(companyDetailsBean.getAddress());
                //设置招聘列表
                llCompanyDetailsHomeHrs.removeAllViews();
                List<HrInfoBean> defaultList = companyDetailsBean.getDirector_list();
                for (HrInfoBean hrInfoBean : defaultList) {
                    llCompanyDetailsHomeHrs.addView(getHrView(hrInfoBean));
                }
                // The check is posted so it runs after layout, when getLineCount reflects the real
                // wrapping. For example, 5 lines are clamped to 2 and the toggle is shown, while 2
                // lines hide the toggle. INVISIBLE keeps the toggle's space in the layout.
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
                    }
                });

            }

        }
    }

    /**
     * This is the layout resource used for this fragment's view.
     */
    @Override
    public int setLayoutId() {
        return R.layout.fragment_company_details_home;
    }
}
