/*
 * Checks three rules under Robolectric: MyCustomCallback routes a reply by its envelope code,
 * SPUtils keeps values typed until cleared, and TimeDateUtils trims and expands date texts. The
 * callback cases feed a response straight into a fresh Recorder's onResponse.
 */
package com.xw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.utils.otherutil.SPUtils;
import com.xw.app.utils.otherutil.TimeDateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** The rules the jobs rest on: the server's envelope, stored values, date texts. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @BeforeClass
    public static void serve() throws Exception {
        // Runs once before every test in the class.
        AppDriver.serve("stubs/data/guest.json");
    }

    /** Records which way the callback took. */
    static class Recorder extends MyCustomCallback<UserBean> {
        /**
         * Callback paths in call order, with one entry per call.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccessful(HttpRusult data, UserBean user) {
            calls.add("success " + user.uid);
        }

        @Override
        public void onSuccessfulOtherCode(int code, HttpRusult data) {
            calls.add("code " + code + " " + data.message);
        }

        @Override
        public void onFail(String e) {
            calls.add("fail");
        }
    }

    private static List<String> answer(Response<String> response) {
        Recorder recorder = new Recorder();
        // The call argument is null, so only the response drives the callback.
        recorder.onResponse(null, response);
        return recorder.calls;
    }

    @Test
    public void envelopeCodeDecidesTheCallback() {
        // Code 200 sends the parsed data to onSuccessful. Other codes go to onSuccessfulOtherCode
        // with the message, whether the data is absent or empty. Non-JSON bodies and HTTP errors
        // go to onFail.
        assertEquals(Arrays.asList("success 7"), answer(Response.success("{\"code\":200,\"message\":\"\",\"data\":{\"uid\":7}}")));
        assertEquals(Arrays.asList("code 100 请先登录"), answer(Response.success("{\"code\":100,\"message\":\"请先登录\"}")));
        assertEquals(Arrays.asList("code 500 busy"), answer(Response.success("{\"code\":500,\"message\":\"busy\",\"data\":{}}")));
        assertEquals(Arrays.asList("fail"), answer(Response.success("<html>")));
        assertEquals(Arrays.asList("fail"), answer(Response.<String>error(502, ResponseBody.create(MediaType.get("text/plain"), "bad gateway"))));
    }

    @Test
    public void storedValuesKeepTheirTypeUntilCleared() {
        SPUtils.put("USER_ROLE", 2);
        SPUtils.put("USER_TOKEN", "t1");
        SPUtils.put("isVerification", true);
        // get returns the stored value as the type of its default.
        assertEquals(2, SPUtils.get("USER_ROLE", -1));
        assertEquals("t1", SPUtils.get("USER_TOKEN", ""));
        assertEquals(true, SPUtils.get("isVerification", false));
        // After clear, get falls back to its default, even when that default is null.
        SPUtils.clear();
        assertEquals(-1, SPUtils.get("USER_ROLE", -1));
        assertNull(SPUtils.get("USER_TOKEN", null));
    }

    @Test
    public void serverTimesAreShownWithoutSeconds() {
        // Only the seconds are dropped, and date-only or non-date text passes through unchanged.
        assertEquals("2020-05-06 12:30", TimeDateUtils.getDateTimeString("2020-05-06 12:30:45"));
        assertEquals("2020-05-06", TimeDateUtils.getDateTimeString("2020-05-06"));
        assertEquals("明天", TimeDateUtils.getDateTimeString("明天"));
        // getDays includes both ends and crosses a month boundary, so 30 July to 1 August gives
        // three days, while a reversed range gives none.
        assertEquals(Arrays.asList("2018-07-30", "2018-07-31", "2018-08-01"), TimeDateUtils.getDays("2018-07-30", "2018-08-01"));
        assertEquals(0, TimeDateUtils.getDays("2018-08-01", "2018-07-30").size());
    }
}
