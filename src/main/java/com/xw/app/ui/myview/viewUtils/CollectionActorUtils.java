/*
 * Requests the collection group list asynchronously. When the response carries a non-null list, it
 * opens a LookingCollectGroupDailog over the given activity and passes the caller's finish
 * callback through to it.
 */
package com.xw.app.ui.myview.viewUtils;

import com.xw.app.bean.UIbean.v1bean.CollectionActorGroupBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.dialog.LookingCollectGroupDailog;

import java.util.List;

public class CollectionActorUtils {

    public static void onCollection(final BaseActivity baseActivity, final LookingCollectGroupDailog.onSelectFinishCallback onSelectFinishCallback) {
        HttpRequest.getInstance().getService().collectionGroupList().enqueue(new MyCustomCallback<List<CollectionActorGroupBean>>("list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<CollectionActorGroupBean> obj) {
                // A null list shows nothing and never calls the callback.
                if (obj != null) {

                    showDialog(obj,baseActivity,onSelectFinishCallback);
                }
            }
        });
    }

    public static void showDialog(List<CollectionActorGroupBean> obj, BaseActivity baseActivity, LookingCollectGroupDailog.onSelectFinishCallback onSelectFinishCallback) {
        LookingCollectGroupDailog lookingCollecter = new LookingCollectGroupDailog(obj, onSelectFinishCallback);
        // Shown as a fragment dialog, under the tag "CollectionGroup", through the activity's
        // support fragment manager.
        lookingCollecter.show(baseActivity.getSupportFragmentManager(), "CollectionGroup");
    }
}
