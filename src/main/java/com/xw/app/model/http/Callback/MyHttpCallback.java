/*
 * Raw Retrofit callback that parses the text of a 200 response body as a JSON object with code,
 * message and data and passes the resulting HttpRusult to the subclass's onSuccessful. The opt
 * getters give 0 or an empty string for missing keys, and data is kept as a string. Transport
 * failures, non-200 statuses and any exception during parsing or inside onSuccessful end in
 * onFail.
 */
package com.xw.app.model.http.Callback;

import android.util.Log;

import com.google.gson.Gson;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MyHttpCallback implements Callback {
    public String TAG = getClass().getSimpleName() + ">>>>";
    public Gson gson = new Gson();

    @Override
    public void onFailure(Call call, Throwable t) {
        // No body or response is passed, so the default onFail returns before logging and only the
        // centered toast shows.
        onFail(t.getMessage(), null, null);

        ToastUtil.showShortToastCenter("网络异常，请检查网络！");
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Only status 200 is parsed, and any other status, including other 2xx codes, takes the
        // branch below.
        if (response.code() == 200) {
            fixData(response.body().toString(), response);
        } else {
            //这里一般是返回错误的body。一般是200是成功，没有加上错误时具体不同情况的
            Log.i("error", "response:" + response.errorBody() + ",response:::" + response.message());
            // A non-200 status message is shown as a long toast before onFail logs it with a null
            // body.
            ToastUtil.showLongToast(response.message());
            onFail(response.message(), null, response);
        }
    }


    private void fixData(String text, Response response) {
        try {
            HttpRusult result = new HttpRusult();
            JSONObject object = new JSONObject(text);
            result.code = object.optInt("code");
            result.message = object.optString("message");
            result.data = object.optString("data");

            // extra is always null here, and the catches below report an exception thrown from
            // onSuccessful through onFail.
            onSuccessful(result, null);

        } catch (JSONException e) {
            e.printStackTrace();
            onFail(e.getMessage(), text, response);
        } catch (ClassCastException e) {
            e.printStackTrace();
            onFail(e.getMessage(), text, response);
        } catch (Exception e) {
            e.printStackTrace();
            onFail(e.getMessage(), text, response);
        } catch (Error e) {
            e.printStackTrace();
            onFail(e.getMessage(), text, response);
        }
    }


    public abstract void onSuccessful(HttpRusult data, Object extra);

    public void onFail(String e, String body, Response response) {
        if (response == null) {
            return;
        }
        Log.e(TAG, "error:" + e + ",RESPONSE code is " + response.code() + ": " + body);

    }

}
