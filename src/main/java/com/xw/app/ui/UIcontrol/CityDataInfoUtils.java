/*
 * Caches the region tree used by the city picker. getCityJsonData reads it from Hawk storage under
 * the key "CityDataInfoUtils". When nothing is stored, it starts an asynchronous download and
 * returns null, so the first caller gets no data and a later call gets the list once the response
 * has been stored.
 */
package com.xw.app.ui.UIcontrol;

import com.orhanobut.hawk.Hawk;
import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;

import java.util.List;

public class CityDataInfoUtils {
    /**
     * Created eagerly when the class loads; every caller shares this one instance.
     */
    public static CityDataInfoUtils mCityDataInfoUtils = new CityDataInfoUtils();

    public static CityDataInfoUtils getInstance() {
        return mCityDataInfoUtils;
    }

    public void getAllCityJsonData() {
        HttpRequest.getInstance().getService().getAllcity(2).enqueue(new MyCustomCallback<List<CityChooseThreeBean>>() {
            @Override
            public void onSuccessful(HttpRusult rusult, List<CityChooseThreeBean> mCityChooseBeans) {
                Hawk.put("CityDataInfoUtils", mCityChooseBeans);
            }
        });
    }

    public List<CityChooseThreeBean> getCityJsonData() {
        List<CityChooseThreeBean>  mCityChooseBeans = Hawk.get("CityDataInfoUtils");
        if(mCityChooseBeans==null||mCityChooseBeans.size()<=0){
            getAllCityJsonData();
            return null;
        }
        return mCityChooseBeans;
    }
}
