/*
 * Turns a Retrofit reply into an HttpRusult and hands it to the subclass's onSuccessful, together
 * with the tag given at construction. An HTTP 200 body is parsed for its code, message and data
 * fields. Non-200 replies, transport failures and any exception during parsing or in onSuccessful
 * are routed to onFail, which only logs unless it is overridden. Transport failures and non-200
 * replies also show a toast.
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

/*************************************
 * @mean: 封装服务器返回数据框架Callback-json
 *************************************/

public abstract class MySnyHttpCallback implements retrofit2.Callback {

    public String TAG = MySnyHttpCallback.class.getSimpleName() + ">>>>";

    public Gson gson = new Gson();
    /**
     * Returned unchanged with every onSuccessful call, so one subclass can tell apart the requests
     * it serves.
     */
    public int tag = 0;

    public MySnyHttpCallback(int tag) {
        this.tag = tag;
    }

    public abstract void onSuccessful(HttpRusult rusult, int tag);

    /**
     * 处理返回数据
     *
     * @param body
     * @param response
     */
    private void fixData(String body, Response response) {
        Log.i(TAG, "body:" + body);
        try {
            HttpRusult rusult = new HttpRusult();
            // optInt gives 0 for a missing "code" and optString gives "" for a missing field, so
            // an incomplete JSON object still reaches onSuccessful.
            JSONObject jsonObject = new JSONObject(body);
            rusult.code = jsonObject.optInt("code");
            rusult.message = jsonObject.optString("message");
            rusult.data = jsonObject.optString("data");
            // This call sits inside the try, so an exception thrown by subclass code also ends in
            // onFail with this body.
            onSuccessful(rusult, tag);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            onFail(e.getMessage(), body, response);
        } catch (ClassCastException e) {
            e.printStackTrace();
            onFail(e.getMessage(), body, response);
        } catch (Exception e) {
            e.printStackTrace();
            onFail(e.getMessage(), body, response);
        } catch (Error e) {
            e.printStackTrace();
            onFail(e.getMessage(), body, response);
        }
    }

    /**
     * 处理成功失败的回调
     *
     * @param e
     * @param body
     * @param response
     */
    public void onFail(String e, String body, Response response) {
        //http连接错误，body 是null
        if (response == null){
            // onFailure passes a null response, so transport failures return here without logging.
            return;
        }

        Log.e(TAG, "error:" + e + ",RESPONSE code is " + response.code() + ": " + body);
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        onFail(t.getMessage(), null, null);
        ToastUtil.showShortToastCenter("网络异常，请检查网络！");
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.code() == 200) {
            // Only exactly 200 counts as success; any other status, 204 included, takes the else
            // branch.
            fixData(response.body().toString(), response);
        } else {
            Log.i("error", "response:" + response.errorBody() + ",response:::" + response.message());
            ToastUtil.showLongToast(response.message());
            // The body is passed as null, so an override sees only the status message.
            onFail(response.message(), null, response);
        }
    }


}
