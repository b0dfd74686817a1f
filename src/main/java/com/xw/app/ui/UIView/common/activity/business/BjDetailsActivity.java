/*
 * Shows the detail page of one rentable venue, chosen by the "rent_id" intent extra. initView
 * covers the views with skeleton placeholders, sets up the scroll-driven title bar and requests
 * the venue; on success setDataView fills every view and then starts a location fix that fills in
 * the distance. Until that request succeeds mBJInfoBean is null, and the photo, navigation and
 * phone handlers check for this. Taps on the buttons open sharing, a photo gallery, navigation or
 * the phone dialer.
 */
package com.xw.app.ui.UIView.common.activity.business;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.BJInfoBean;
import com.xw.app.bean.UIbean.v1bean.CityBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.ProjectInfoBean;
import com.xw.app.model.businessModel.v1model.ConfigModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIView.common.activity.setting.NavigationActivity;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.LocationUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.systembar.StatusBarUtil;

import java.util.List;

public class BjDetailsActivity extends BaseActivity {
    @BindView(R.id.titlebg)
    public RelativeLayout titlebg;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.img)
    public ImageView bgimg;
    @BindView(R.id.imgcount)
    public TextView imgcount;
    @BindView(R.id.titlename)
    public TextView name;
    @BindView(R.id.tag)
    public TextView tag;
    @BindView(R.id.fl_actor_skills)
    public FlowLayout mFlowLayout;
    @BindView(R.id.freetv)
    public TextView freetv;
    @BindView(R.id.timetv)
    public TextView timetv;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.addressdistance)
    public TextView distance;
    @BindView(R.id.connectphone)
    public TextView connectphone;
    @BindView(R.id.tipshow)
    public TextView tipshow;
    @BindView(R.id.yaoqiu)
    public TextView request;
    @BindView(R.id.scrollview)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.vipview)
    public ImageView vipview;
    /**
     * Null until getDataInfo succeeds.
     */
    public BJInfoBean mBJInfoBean;
    public String rent_id;
    /**
     * endlatLng is set in setDataView from the venue; myLocation is set each time the location
     * callback reports a fix.
     */
    public LatLng endlatLng, myLocation;

    @OnClick(R.id.ib_back)
    public void onBack(View v) {
        finish();
    }
    @OnClick(R.id.ib_actor_home_shared)
    public void onShare(View v) {
        ShareUIUtils.getInstance().onShreCahngdi(this,mBJInfoBean);
    }
    public SkeletonUtils skeletonUtils;

    private void addLoadingView() {
        // These views show placeholders until setDataView calls hidePlaceholder.
        skeletonUtils.addPlaceholderViews(title,name,tag,mFlowLayout, freetv,address,connectphone, tipshow,request);
        skeletonUtils.showPlaceholder();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_bj_details;
    }

    @Override
    public void initView() {
        // Must exist before addLoadingView, which uses it.
        skeletonUtils = new  SkeletonUtils(this);
        addLoadingView();
        setSrcoll();
        rent_id = getIntent().getStringExtra("rent_id");
        // With no id the page closes with a toast; setTableHeight below still runs because
        // finish() does not return from this method.
        if (MyTextUtis.isTextNotNull(rent_id)) {
            getDataInfo();
        } else {
            finish();
            ToastUtil.showLongToast("场地不存在");
        }
        setTableHeight();
    }

    private void setTableHeight() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titlebg.getLayoutParams();
        // The title bar is pushed down by the status bar height so it sits below a status bar that
        // starts out transparent.
        layoutParams.topMargin = ConfigModel.getInstance().StatusBarHeight;
        titlebg.setLayoutParams(layoutParams);
    }

    /**
     * 获取详情
     */
    private void getDataInfo() {
        // The request is asynchronous. A body code other than 200 shows the server message and
        // closes the page; on 200 the JSON data is parsed and rendered.
        HttpRequest.getInstance().getService().getRentInfo(rent_id).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object obj) {
                if (rusult.code == 200) {
                    mBJInfoBean = gson.fromJson(rusult.data, BJInfoBean.class);
                    setDataView();
                } else {
                    ToastUtil.showLongToast(rusult.message);
                    finish();
                }
            }
        });
    }

    /**
     * 设置页面显示详情参数
     */
    private void setDataView() {
        // Placeholders are hidden first, so they are gone even when the page closes on a null
        // bean.
        skeletonUtils.hidePlaceholder();
        if (mBJInfoBean == null) {
            finish();
            return;
        }
        // A blackcard_mark of 1 shows the VIP badge; any other value hides it.
        if(mBJInfoBean.blackcard_mark==1){
            vipview.setVisibility(View.VISIBLE);
        }else{
            vipview.setVisibility(View.GONE);
        }
        // Only the first image is loaded as the header, while imgcount shows the total (0 when the
        // list is null).
        if (mBJInfoBean.introduct_image != null && !mBJInfoBean.introduct_image.isEmpty()) {
            ImageShowUtils.getInstance().showNormalImage(this, mBJInfoBean.introduct_image.get(0), bgimg);
        }
        imgcount.setText((mBJInfoBean.introduct_image == null ? 0 : mBJInfoBean.introduct_image.size()) + "");
        name.setText(mBJInfoBean.name);
        // The title bar copies the name but stays transparent until the scroll listener fades it
        // in.
        title.setText(name.getText());
        title.setTextColor(Color.TRANSPARENT);
        String mtag = "";
        // With a district "A" and category "B" the tag reads "A | B"; without a district it is
        // just the category.
        if (mBJInfoBean.area_info != null && MyTextUtis.isTextNotNull(mBJInfoBean.area_info.getDistrict())) {
            mtag = mBJInfoBean.area_info.getDistrict()+" | "+ mBJInfoBean.category_name;
        } else {
            mtag = mBJInfoBean.category_name;
        }
        tag.setText(mtag);
        addTag(mFlowLayout, mBJInfoBean.ext_tag);
        // Types 3 (day) and 4 (hour) show a unit price, e.g. price 200 with type 3 gives "￥200 /
        // 天". Types 1 and 2 show only their label, and any other value gives an empty string.
        if (mBJInfoBean.price_type > 2) {
            freetv.setText("￥" + mBJInfoBean.price + " / " + getPriceShow(mBJInfoBean.price_type));
        } else {
            freetv.setText(getPriceShow(mBJInfoBean.price_type));
        }
        // An empty size or the string "0" shows "无"; any other value is shown with a superscript
        // m² suffix.
        if (MyTextUtis.isTextNotNull(mBJInfoBean.size)) {
            if (mBJInfoBean.size.equals("0")) {
                timetv.setText("无");
            } else {
                setAreaDdata(mBJInfoBean.size + "");
            }
        } else {
            timetv.setText("无");
        }
        // Address and house number are joined with no separator.
        address.setText(mBJInfoBean.address + mBJInfoBean.house_number);
        // Zero coordinates are still stored here; startLocation and autoLocation treat 0.0 as
        // missing.
        endlatLng = new LatLng(mBJInfoBean.lat, mBJInfoBean.lng);
        distance.setText("");
        if (MyTextUtis.isTextNotNull(mBJInfoBean.phone_number)) {
            connectphone.setText(mBJInfoBean.phone_number);
        } else {
            connectphone.setText("暂无");
        }

        tipshow.setText(mBJInfoBean.introduct);
        request.setText(mBJInfoBean.other_request);
        // Location starts only after the bean is set, so the callback can read its lat/lng.
        autoLocation();
    }



    /**
     * Maps price_type to its label: 1 free, 2 negotiable, 3 per day, 4 per hour, anything else "".
     */
    private String getPriceShow(int type) {
        switch (type) {
            case 1:
                return
                        "免费";
            case 2:
                return
                        "面议";
            case 3:
                return
                        "天";
            case 4:
                return
                        "小时";
        }
        return "";
    }

    private void setSrcoll() {
        // The title starts invisible so only the header image shows at the top.
        title.setTextColor(Color.TRANSPARENT);
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                showLog("scrollY:" + scrollY);
                // Below 10dp of scroll the bar is fully transparent; from 10dp up to 100dp it
                // fades in; past 100dp it is solid white with dark text.
                int mIndficaVator = MyTextUtis.dip2px(BjDetailsActivity.this, 10);
                if (scrollY < mIndficaVator) {//顶部
                    titlebg.setBackgroundColor(Color.TRANSPARENT);
                    title.setTextColor(Color.TRANSPARENT);
                    StatusBarUtil.setStatusBarColor(BjDetailsActivity.this, Color.TRANSPARENT);
                } else if (scrollY >= mIndficaVator && scrollY < MyTextUtis.dip2px(BjDetailsActivity.this, 100)) {
                    // Alpha grows with the scroll over 100dp. At density 2, 100dp is 200px, so
                    // scrollY 100 gives (100/200)*255 = 127. The fade therefore starts near 10%
                    // opacity, not at 0.
                    int alpha = (int) ((scrollY * 1.0f / MyTextUtis.dip2px(BjDetailsActivity.this, 100)) * 255);
                    int bcolor = Color.argb(alpha, 255, 255, 255);
                    int teColor = Color.argb(alpha, 0, 0, 0);
                    titlebg.setBackgroundColor(bcolor);
                    title.setTextColor(teColor);
                    // The status bar gets the same colour as the title bar so the two read as one
                    // strip.
                    StatusBarUtil.setStatusBarColor(BjDetailsActivity.this, bcolor);
                } else {
                    titlebg.setBackgroundColor(Color.WHITE);
                    title.setTextColor(Color.parseColor("#333333"));
                    StatusBarUtil.setStatusBarColor(BjDetailsActivity.this, Color.WHITE);
                }

            }
        });
    }
    @OnClick({R.id.lookimg, R.id.img})
    public void onLookimg(View v) {
        // Opens the gallery at the first image, captioned with the venue name held in title.
        if (mBJInfoBean != null && mBJInfoBean.introduct_image != null && mBJInfoBean.introduct_image.size() > 0) {
            PhotosScanActivity.statPhotoViewActivity(BjDetailsActivity.this, 0, mBJInfoBean.introduct_image, title.getText().toString());
        }
    }

    @OnClick({R.id.daohang})
    public void onNative(View v) {
        startLocation();
    }

    private void startLocation() {
        // A latitude or longitude of exactly 0.0 counts as missing.
        if (mBJInfoBean == null || mBJInfoBean.lat == 0.0 || mBJInfoBean.lng == 0.0) {
            ToastUtil.showLongToast("经纬度不存在");
            return;
        }

        toNacig();
    }
    private void toNacig() {
        ProjectInfoBean infoBean = new ProjectInfoBean();
        infoBean.lng = endlatLng.longitude + "";
        infoBean.lat = endlatLng.latitude + "";
        infoBean.project_name = mBJInfoBean.name;
        infoBean.address = mBJInfoBean.address;
        infoBean.house_number = mBJInfoBean.house_number;
        showLog("project_name" + infoBean.project_name);
        if (MyTextUtis.isTextNotNull(infoBean.lng) && MyTextUtis.isTextNotNull(infoBean.lat)) {
            NavigationActivity.startNavigationActivity(BjDetailsActivity.this, infoBean.project_name, infoBean.address + infoBean.house_number, infoBean.lat, infoBean.lng);
        } else {
            ToastUtil.showLongToast("经纬度不存在");
        }
    }

    /**
     * Clears the layout first so a second call does not duplicate tags; null or empty labels are
     * skipped.
     */
    private void addTag( FlowLayout mFlowLayout, List<String> mData) {
        mFlowLayout.removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            String label = mData.get(i);
            if (MyTextUtis.isTextNotNull(label)) {
                TextView textView = MyTextUtis.getSkillView(this, label);
                mFlowLayout.addView(textView);
            }

        }
    }

    private void autoLocation() {
        distance.setVisibility(View.VISIBLE);
        // Cleared so a stale distance never shows while the new fix is pending.
        distance.setText("");
        LocationUtils.getInstance().srartLocaton(this, new LocationUtils.OnLoactionFinish() {
            @Override
            public void onFinsh(boolean dw, String cityName, String city, AMapLocation aMapLocation) {
                // Without a fix the distance text stays empty but visible.
                if (!dw) return;
                myLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                // If the venue has no coordinates, the distance row is hidden.
                if (endlatLng != null && (mBJInfoBean.lat != 0.0 && mBJInfoBean.lng != 0.0)) {
                    float d = AMapUtils.calculateLineDistance(myLocation, endlatLng);
                    // Both branches round up. A distance of 1500 m shows "2Km", 350.2 m shows
                    // "351M", and 999.9 m shows "1000M".
                    if (d >= 1000) {
                        int k = (int) Math.ceil(d / 1000);
                        distance.setText("距您现在的位置" + k + "Km");
                    } else {
                        int intd = (int) Math.ceil(d);
                        distance.setText("距您现在的位置" + intd + "M");
                    }
                } else {
                    distance.setVisibility(View.GONE);
                }


            }
        });
    }

    // 电话
    @OnClick({R.id.phonfview})
    public void onCallPhone(View v) {
        // Taps before the data loads are ignored.
        if (mBJInfoBean == null) return;
        if(MyTextUtis.isTextNotNull(mBJInfoBean.phone_number)){
            Uri uri = Uri.parse("tel:" + mBJInfoBean.phone_number);
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }else{
            ToastUtil.showLongToast("对方没有留下联系方式。");
        }


    }

    private void setAreaDdata(String areas) {
        // The span over index 1..2 shrinks the "2" to half size and raises it. For example, "120"
        // is shown as "120m²".
        SpannableString sp = new SpannableString("m2");
        sp.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(areas);
        ssbuilder.append(sp);
        timetv.setText(ssbuilder);
    }
}
