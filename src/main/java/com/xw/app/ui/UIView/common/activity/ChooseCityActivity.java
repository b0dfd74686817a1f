/*
 * Lets the user pick a city from an indexed list, a search box or a hot-city header, and returns
 * the pick to the caller. initView calls getAllCityData, which fetches the full city list once and
 * keeps it in the static mlist; later opens reuse the cached list. initContarl then builds the
 * search adapter, the indexed list adapter and, through addHotCity, the header. Only after that
 * does it ask for coarse location, so that startLocation can write its result into the header.
 * Every pick ends in sendData, which sets RESULT_OK with the city name and code and finishes.
 */
package com.xw.app.ui.UIView.common.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.bean.otherV1bean.CityBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.CityModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.adapter.AutoCompleteTextAdapter;
import com.xw.app.ui.UIView.common.adapter.BannerHeaderAdapter;
import com.xw.app.ui.UIView.common.adapter.CityListAdapter;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.LocationUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class ChooseCityActivity extends BaseActivity {
    /**
     * onRequestPermissionsResult matches this request code to start locating after the permission
     * prompt.
     */
    public int WRITE_COARSE_LOCATION_REQUEST_CODE = 10101;

    /**
     * If coarse location is already granted, locating starts at once. Otherwise the prompt is
     * shown and onRequestPermissionsResult continues from there.
     */
    private void Premsision() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    WRITE_COARSE_LOCATION_REQUEST_CODE);

        } else {
            startLocation();
        }

    }

    @BindView(R.id.input)
    public AutoCompleteTextView mAutoCompleteTextView;
    @BindView(R.id.indexableLayout)
    public IndexableLayout mIndexableLayout;

    @OnClick(R.id.cancel)
    public void onCancelPage(View view) {
        finish();
    }

    public CityListAdapter mCityListAdapter;
    public AutoCompleteTextAdapter mAutoCompleteTextAdapter;
    public BannerHeaderAdapter mBannerHeaderAdapter;

    /**
     * Must run after initContarl creates mCityListAdapter, because it attaches that adapter's
     * click listener.
     */
    private void addHotCity() {

        ArrayList<CityBean> hotList = new ArrayList<>();
        // A nationwide entry with an empty city_code always leads the header list. CityModel's hot
        // cities follow it when there are any.
        CityBean bean = new CityBean();
        bean.city_fullname = "全国";
        bean.city_name = "全国";
        bean.city_code = "";
        hotList.add(bean);
        if (CityModel.getInstance().hoyCityList != null && CityModel.getInstance().hoyCityList.size() > 0) {

            hotList.addAll(CityModel.getInstance().hoyCityList);
        }

        List<String> bannerList = new ArrayList<>();
        bannerList.add("");
        mBannerHeaderAdapter = new BannerHeaderAdapter(this, "热", null, bannerList ,hotList );
        mIndexableLayout.addHeaderAdapter(mBannerHeaderAdapter);

        //城市列表点击事件
        mCityListAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityChooseThreeBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityChooseThreeBean cityChooseThreeBean) {
                // Only a non-negative originalPosition sends a result. The code is turned into a
                // string by concatenation.
                if (originalPosition >= 0) {
                    sendData(cityChooseThreeBean.city_fullname,cityChooseThreeBean.city_code+"");

                }
            }
        });
    }

    /**
     * Static cache shared by every instance of this screen. It outlives the activity until
     * onClearData empties it.
     */
    public static List<CityChooseThreeBean> mlist;

    private void getAllCityData() {
        // A null or empty cache triggers a fetch; a filled one goes straight to initContarl.
        if (mlist == null || mlist.size() < 1) {
        } else {
            Log.d("getAllCityData", "数据已经获取，不需要重复");
            initContarl();
            return;
        }
        showLoading();
        // A role of 1 or -1 requests type 2, and any other role requests type 1; for example,
        // UserRole 0 sends 1.
        int roleType = 1;
        int mRole = AppConfigUtils.UserInfo.UserRole;
        if (mRole == 1||mRole == -1) {
            roleType = 2;
        }
        HttpRequest.getInstance().getService().getAlllowAllcity(roleType).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult data, Object requestTAG) {
                Log.d("getAlllowAllcity", "data:" + data.toString());
                dismissLoading();
                // On code 200 Gson parses the data field into the city list and the screen is
                // built. Any other code shows a toast and closes the screen with no result set.
                if (data.code == 200) {
                    Type listtype = new TypeToken<List<CityChooseThreeBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    mlist = gson.fromJson(data.data, listtype);
                    initContarl();
                } else {
                    ToastUtil.showShortToast("数据获取失败");
                    finish();
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    public void initView() {
        getAllCityData();
    }

    private void initContarl() {
        // Suggestions start appearing after one typed character.
        mAutoCompleteTextView.setThreshold(1);
        mAutoCompleteTextAdapter = new AutoCompleteTextAdapter(mlist);
        mAutoCompleteTextView.setAdapter(mAutoCompleteTextAdapter);
        mAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Log.d("getAllCityData", "position:" + mAutoCompleteTextAdapter.getItemData(position).city_fullname);
                sendData(mAutoCompleteTextAdapter.getItemData(position).city_fullname,""+mAutoCompleteTextAdapter.getItemData(position).city_code);
            }
        });

        //设置 adapter
        mCityListAdapter = new CityListAdapter(this);
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(this));
        mIndexableLayout.setOverlayStyle_Center();
        mIndexableLayout.setAdapter(mCityListAdapter);
        mCityListAdapter.setDatas(mlist);
        // 索引比较模式
        mIndexableLayout.setCompareMode(0);

        addHotCity();
        // Locating starts once the header exists, since its result is shown there.
        Premsision();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not read, so any answer to this request goes on to startLocation.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE) {
            startLocation();
        }

    }

    public void sendData(String cityname,String code) {
        Intent intent = new Intent();
        // The name passes through MyTextUtis.getChongQingCity before it is returned under "city".
        // The code goes under "city_code" as given.
        intent.putExtra("city", MyTextUtis.getChongQingCity(cityname));
        intent.putExtra("city_code",code);
        setResult(RESULT_OK, intent);
        finish();
    }

    public static void onClearData() {
        // Clearing the shared list makes the next getAllCityData call fetch again.
        if (mlist != null)
            mlist.clear();
    }

    /**
     * If gotData is true, the header shows cityName and city. Otherwise it shows the failure
     * title.
     */
    public void startLocation() {
        LocationUtils.getInstance().srartLocaton(this, new LocationUtils.OnLoactionFinish() {
            @Override
            public void onFinsh(boolean gotData, String cityName, String city, AMapLocation location) {
                // Both branches write to mBannerHeaderAdapter, which addHotCity sets before
                // Premsision runs.
                if (gotData) {
                    mBannerHeaderAdapter.setLocationTitle(cityName, city);

                } else {
                    mBannerHeaderAdapter.setLocationSeeorTitle();

                }
            }
        });
    }
}
