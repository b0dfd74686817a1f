/*
 * Fetches the last audition invite info and the last show info from the HTTP service, and passes
 * each parsed bean to its own callback interface. The two methods are independent and follow the
 * same pattern.
 */
package com.xw.app.ui.UIcontrol.bossControl;

import com.xw.app.bean.UIbean.v2bossbean.AuditionInfoBean;
import com.xw.app.bean.UIbean.v2bossbean.ShowInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;

public class LastInviteUtils {

    public interface OnAddLastAuditionCallBack {
        void onFinish(AuditionInfoBean mAuditionInfoBean);
    }

    /**
     * Only the onSuccessful path calls the callback; any other outcome is left to
     * MyCustomCallback, so the callback may never run.
     */
    public static void lastInviteAuditionData(OnAddLastAuditionCallBack mOnAddLastAuditionCallBack) {
        HttpRequest.getInstance().getService().lastInviteInfo().enqueue(new MyCustomCallback<AuditionInfoBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, AuditionInfoBean data) {
                if (mOnAddLastAuditionCallBack != null) {
                    mOnAddLastAuditionCallBack.onFinish(data);
                }
            }
        });
    }

    public interface OnAddLastShowCallBack {
        void onFinish(ShowInfoBean mShowInfoBean);
    }

    /**
     * Same flow for the last show details; a null callback just drops the result.
     */
    public static void lastInviteShowData(OnAddLastShowCallBack mOnAddLastShowCallBack) {
        HttpRequest.getInstance().getService().lastShowInfo().enqueue(new MyCustomCallback<ShowInfoBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, ShowInfoBean data) {
                if (mOnAddLastShowCallBack != null) {
                    mOnAddLastShowCallBack.onFinish(data);
                }
            }
        });
    }
}
