/*
 * Static helpers that read the response envelope from JSON text, returning either a ResponseBean
 * with message, code and data or just the data as a string. Each returns null when the text does
 * not parse as JSON, and getData also returns null for empty text.
 */
package com.xw.app.model.http;

import android.util.Log;

import com.xw.app.bean.otherV1bean.ResponseBean;
import com.xw.app.utils.otherutil.MyTextUtis;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpFixReSponse {
    public static ResponseBean getData(String text) {
        Log.i("getData", "text:" + text);
        if (MyTextUtis.isTextNotNull(text)) {
            try {
                JSONObject object = new JSONObject(text);
                ResponseBean result = new ResponseBean();
                result.message = object.optString("message");
                result.code = object.optInt("code");

                // data is read both as an object and as an array, so whichever type it has is
                // filled and the other stays null.
                result.data = object.optJSONObject("data");
                result.dataArray = object.optJSONArray("data");

                return result;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getDataString(String text) {

        try {
            JSONObject object = new JSONObject(text);
            // A missing data key gives an empty string rather than null.
            return object.optString("data");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }

    public static String getDataString(String text, String key) {

        try {
            JSONObject object = new JSONObject(text);
            // Unlike the one-argument form, a missing data object or key throws here, so the
            // result is null instead of an empty string.
            return object.getJSONObject("data").getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
