package com.xw.app.model.http.Callback;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.TokenOutBean;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.JsonUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SystemUpdateUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for string bodies that reads the JSON envelope's code, message and data. On
 * code 200 it converts data into the subclass's type argument T and then calls onSuccessful. Other
 * codes go to onSuccessfulOtherCode, while transport, empty-body and parse failures go to onFail.
 * An optional activity gets its loading indicator shown at construction and dismissed on
 * responses, and an optional SmartRefreshLayout has its refresh and load-more finished.
 */
public abstract class MyCustomCallback<T> implements Callback<String> {
    public String TAG = "MyHttpCallback>>>>";
    public Gson gson = new Gson();
    public BaseActivity mBaseActivity;
    public SmartRefreshLayout mRefreshLayout;
    /**
     * When set, data comes from one field inside the data object, so body
     * {"code":200,"data":{"list":[1]}} with centerField "list" hands "[1]" to conversion.
     */
    public String centerField = null;

    /**
     * Shows loading at once, so the activity must not be null; a response dismisses it, and a
     * transport failure ends it through onFail's dismissErrorLoading.
     */
    public MyCustomCallback(BaseActivity baseactivity) {
        mBaseActivity = baseactivity;
        baseactivity.showLoading();
    }

    public MyCustomCallback(BaseActivity baseactivity, String centerField) {
        mBaseActivity = baseactivity;
        baseactivity.showLoading();
        this.centerField=centerField;
    }

    public MyCustomCallback() {
    }

    public MyCustomCallback(SmartRefreshLayout refreshLayout, String centerField) {

        mRefreshLayout = refreshLayout;
        this.centerField=centerField;
    }

    public MyCustomCallback(SmartRefreshLayout refreshLayout) {

        mRefreshLayout = refreshLayout;
    }public MyCustomCallback(String centerField) {

        this.centerField=centerField;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Refresh and load-more end on a transport failure too, so the layout does not keep its
        // indicators running.
        if (mRefreshLayout!=null){
            mRefreshLayout.finishRefresh ();
            mRefreshLayout.finishLoadMore ();
        }
        onFail(t.getMessage());
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (mRefreshLayout!=null){
            mRefreshLayout.finishRefresh ();
            mRefreshLayout.finishLoadMore ();
        }
        if (mBaseActivity != null) {
            mBaseActivity.dismissLoading();

        }
        // A null or empty body is reported through onFail with the response's text.
        if (response != null && response.body() != null) {
            String body = response.body().toString();
            if (MyTextUtis.isTextNotNull(body)) {
                fromJson(body);
            } else {
                onFail(response.toString());
            }

        } else {
            Log.e(TAG, "数据为空 报错:");
            onFail(response.toString());
        }
    }

    public void onSuccessfulOtherCode(int code, HttpRusult data) {
        switch (code) {
            // Code 50003 is ignored, with no toast and no callback.
            case 50003:
                break;
            // With an activity, code 100 opens the login dialog and returns; without one, a
            // TokenOutBean carrying the code is posted on the default EventBus.
            case 100:
                if (mBaseActivity != null) {
                    mBaseActivity.dismissLoading();
                    //跳转登陆界面
                    UserInfoModel.getInstance().loginDialog(mBaseActivity);
                    return;
                } else {
                    EventBus.getDefault().post(new TokenOutBean(code));
                }
                break;
            // Other codes show the server message as a toast, and with an activity the code also
            // goes to SystemUpdateUtils.checkCodeIsSystemUpdater.
            default:
                if (mBaseActivity != null) {
                    //强更新判断
                    ToastUtil.showShortToast("" + data.message);
                    SystemUpdateUtils.checkCodeIsSystemUpdater(mBaseActivity, code);
                } else {
                    ToastUtil.showShortToast(data.message);

                }
                break;
        }
    }
    private void fromJson(String text) {
        // Text that JsonUtils does not accept as JSON goes to onFail without being parsed.
        if (JsonUtils.getInstance().isJson(text)) {
            try {

                JSONObject object = new JSONObject(text);
                HttpRusult result = new HttpRusult();
                result.code = object.optInt("code");
                result.message = object.optString("message");
                // If data is missing or is not an object, result.data keeps its initial value.
                if (MyTextUtis.isTextNotNull(centerField)){
                    JSONObject data = object.optJSONObject(("data"));
                    if (data != null) {
                        result.data = data.optString(centerField);
                    }
                }else {
                    result.data = object.optString("data");
                }

                // Only code 200 reaches the typed conversion and onSuccessful.
                if (result.code == 200) {
                    fromjsonobject(result);
                } else {
                    onSuccessfulOtherCode(result.code, result);
                }


            } catch (JSONException e) {
                e.printStackTrace();
                onFail(e.getMessage());
            }
        } else {
            onFail("数据格式错误");
        }
    }


    private void fromjsonobject(HttpRusult result) {
        // With no data, onSuccessful gets a null object and only loading is dismissed here,
        // because refresh already ended in onResponse.
        if (result.data == null) {
            this.onSuccessful(result, null);
            if (mBaseActivity != null) {
                mBaseActivity.dismissLoading();
            }
            return;
        }

        Type type = getType();
        String dataJson = result.data.toString();

        try {
            // A String T receives the data text unchanged, and every other branch makes the same
            // gson.fromJson call with the full type, so List<Foo> yields Foo objects.
            if (type == String.class) {
                this.onSuccessful(result, (T) dataJson.toString());
            } else if (type == List.class) {
                this.onSuccessful(result, gson.fromJson(dataJson, type));
            } else if (type == Map.class) {
                this.onSuccessful(result, gson.fromJson(dataJson, type));

            } else if (type instanceof ParameterizedType && (((ParameterizedType) type).getActualTypeArguments().length == 1)) {    //  <T></T>
                this.onSuccessful(result, gson.fromJson(dataJson, type));

            } else if (type instanceof ParameterizedType && (((ParameterizedType) type).getActualTypeArguments().length == 2)) {    //  <T,S></T>
                this.onSuccessful(result, gson.fromJson(dataJson, type));
            } else {
                this.onSuccessful(result, gson.fromJson(dataJson, type));
            }

        } catch (JsonSyntaxException e) {
            // A parse error shows a toast and goes to onFail instead of onSuccessful; loading and
            // refresh still end below.
            ToastUtil.showShortToast("数据解析异常");
            onFail(e.getMessage());
        }

        // Loading and refresh end again after the callback, whether the conversion succeeded or
        // failed.
        if (mBaseActivity != null) {
            mBaseActivity.dismissLoading();
        }

        if (mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();

        }
    }

    //获得不定类型
    public Type getType() {
        // Reads T from the direct generic superclass, so new MyCustomCallback<List<Foo>>(){...}
        // gives List<Foo>; a subclass that does not parameterize its superclass makes the cast
        // throw ClassCastException.
        Type superClass = getClass().getGenericSuperclass();
        ParameterizedType pt = (ParameterizedType) superClass;
        return pt.getActualTypeArguments()[0];
    }

    /**
     * The message is logged, but the user always sees the same network-error text, either in the
     * activity's error loading or in a toast.
     */
    public void onFail(String e) {

        Log.e(TAG, "onFail:" + e);
        if (mBaseActivity != null) {
            mBaseActivity.dismissErrorLoading("网络异常，请检查网络！");
        } else {
            ToastUtil.showShortToast("网络异常，请检查网络！");
        }
    }

    public abstract void onSuccessful(HttpRusult data, T object);

}
