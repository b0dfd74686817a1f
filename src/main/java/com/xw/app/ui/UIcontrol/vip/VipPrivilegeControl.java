/*
 * Caches the privilege config fetched with getConfig("privilege") in one shared instance.
 * getDadaInfo answers at once from the cache, or fetches and fills the cache and then calls back.
 * Calls made before the first response each start their own request. ListAmountSort is a separate
 * static helper that reorders sell items by amount.
 */
package com.xw.app.ui.UIcontrol.vip;

import com.xw.app.bean.UIbean.v3common.V3PrivilegeBean;
import com.xw.app.bean.UIbean.v3common.V3PrivilegeSellBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.VipPrivilegeCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIcontrol.BigDecimalUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VipPrivilegeControl {
    public static VipPrivilegeControl mVipPrivilegeControl;
    /**
     * Stays null until a config request succeeds. After that it is reused and never refreshed.
     */
    public V3PrivilegeBean mV3PrivilegeBean;

    //    按照面值排序
    public static void ListAmountSort(List<V3PrivilegeSellBean> mList) {
        // A null or empty list is left as it is. Otherwise the caller's list is sorted in place.
        if (mList == null || mList.size() == 0) {
            return;
        }
        Collections.sort(mList, new Comparator<V3PrivilegeSellBean>() {
            @Override
            public int compare(V3PrivilegeSellBean o1, V3PrivilegeSellBean o2) {
                // The order comes entirely from BigDecimalUtil.compare applied to the two amounts.
                return BigDecimalUtil.compare(o1.amount, o2.amount);
            }
        });
    }

    public static VipPrivilegeControl getInstance() {
        synchronized (VipPrivilegeControl.class) {
            if (mVipPrivilegeControl == null) {
                mVipPrivilegeControl = new VipPrivilegeControl();
            }
            return mVipPrivilegeControl;
        }
    }

    /**
     * On a failed request the callback is not called and the cache stays null, so the next
     * getDadaInfo tries again.
     */
    private void getVipPrivilegeData(final VipPrivilegeCallBack privilegeCallBack) {
        HttpRequest.getInstance().getService().getConfig("privilege")
                .enqueue(new MyCustomCallback<V3PrivilegeBean>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, V3PrivilegeBean v3PrivilegeBean) {
                        mV3PrivilegeBean = v3PrivilegeBean;
                        if (privilegeCallBack != null) {
                            privilegeCallBack.onFinish(mV3PrivilegeBean);
                        }
                    }
                });

    }

    /**
     * With a cached bean the callback runs synchronously. Otherwise it runs only after a
     * successful network response.
     */
    public void getDadaInfo(VipPrivilegeCallBack privilegeCallBack) {
        if (mV3PrivilegeBean != null) {
            if (privilegeCallBack != null) {
                privilegeCallBack.onFinish(mV3PrivilegeBean);
            }
        } else {
            getVipPrivilegeData(privilegeCallBack);

        }
    }


}
