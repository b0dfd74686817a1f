/*
 * Keeps one shared copy of the user's VIP info, fetched from vipInfo. Each fetch first sets isVip
 * to false and sets it to true only when the response has a non-empty card_no and is_exp equal to
 * 0. The request is asynchronous, so isVip reads false and the cached info stays unchanged until
 * the response arrives.
 */
package com.xw.app.ui.UIcontrol.vip;

import com.xw.app.bean.UIbean.v3common.V3UserVipInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.VipInfoCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.utils.otherutil.MyTextUtis;

public class UserVipInfoControl {

    public static UserVipInfoControl mUserVipInfoControl;
    //Vip信息
    public V3UserVipInfo mV3UserVipInfo;
    /**
     * True only after a fetch whose response has a non-empty card_no and is_exp of 0.
     */
    public boolean isVip = false;

    /**
     * Created lazily. The lock on the class means concurrent callers get the same instance.
     */
    public static UserVipInfoControl getInstance() {
        synchronized (UserVipInfoControl.class) {
            if (mUserVipInfoControl == null) {
                mUserVipInfoControl = new UserVipInfoControl();
            }
            return mUserVipInfoControl;
        }
    }

    public void getVipInfo() {
        // Reset before the request, so callers see false while the request is in flight.
        isVip = false;
        HttpRequest.getInstance().getV3Serves().vipInfo()
                .enqueue(new MyCustomCallback<V3UserVipInfo>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, V3UserVipInfo v3UserVipInfo) {
                        mV3UserVipInfo = v3UserVipInfo;
                        if (mV3UserVipInfo != null) {
                            // For example, card_no "A1" with is_exp 1 leaves isVip false, and an
                            // empty card_no with is_exp 0 also leaves it false.
                            if (MyTextUtis.isTextNotNull(mV3UserVipInfo.card_no)
                                    && mV3UserVipInfo.is_exp == 0) {
                                isVip = true;
                            }
                        }

                    }
                });
    }

    /**
     * When nothing is cached yet, this starts a fetch but returns null at once, because the
     * response arrives later.
     */
    public V3UserVipInfo getVipInfoDetails() {
        if (mV3UserVipInfo == null) {
            getVipInfo();
        }
        return mV3UserVipInfo;
    }

    /**
     * Looks only at whether card_no is set and ignores is_exp, so a card with is_exp 1 still
     * returns true here while isVip stays false.
     */
    public boolean isHasVip() {
        if (mV3UserVipInfo == null) {
            return false;
        }
        if (mV3UserVipInfo == null || !MyTextUtis.isTextNotNull(mV3UserVipInfo.card_no)) {
            return false;
        }
        return true;
    }

    /**
     * Same fetch as getVipInfo(), then passes the result on. onFinish runs only on a successful
     * response and may receive null.
     */
    public void getVipInfo(final VipInfoCallBack vipInfoCallBack) {
        isVip = false;
        HttpRequest.getInstance().getV3Serves().vipInfo()
                .enqueue(new MyCustomCallback<V3UserVipInfo>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, V3UserVipInfo v3UserVipInfo) {
                        mV3UserVipInfo = v3UserVipInfo;
                        if (mV3UserVipInfo != null) {
                            if (MyTextUtis.isTextNotNull(mV3UserVipInfo.card_no)
                                    && mV3UserVipInfo.is_exp == 0) {
                                isVip = true;
                            }
                        }

                        if (vipInfoCallBack != null) {
                            vipInfoCallBack.onFinish(mV3UserVipInfo);
                        }
                    }
                });
    }

}
