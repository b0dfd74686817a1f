/*
 * Edits the memo on a delivery, for either an audition detail page or a show pay detail page. Each
 * method shows a memo dialog prefilled with the current text. When the dialog finishes, it sends
 * the new text to the server and, only on success, writes that text back to the page. Both methods
 * follow the same order: dialog, then request, then page update.
 */
package com.xw.app.ui.UIcontrol.actorControl;

import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.ActorDuditionDetailsActivity;
import com.xw.app.ui.UIView.artist.fragment.ActorShowPayDetiaInfoFragment;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.MemoFragmentDialog;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

public class MemoModelUtils {
    //修改选角备注
    public static void updaterAuditionMemo(ActorDuditionDetailsActivity baseActivity, int deliveryId, String memo) {
        MemoFragmentDialog memoFragmentDialog = new MemoFragmentDialog();
        memoFragmentDialog.onShow(baseActivity.getSupportFragmentManager(), memo, new MemoFragmentDialog.OnChooseFinishCallBack() {
            @Override
            public void onFinish(String memoText) {
                HttpRequest.getInstance().getService().updaterAuditionMemo(deliveryId, memoText).enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String data) {
                        // The page is updated from memoText, the text that was sent, not from the
                        // response data.
                        baseActivity.setMemoText(memoText);
                        ToastUtil.showShortToast("修改成功");


                    }
                });
            }
        });
    }

    //修改通告备注
    public static void updaterShowMemo(ActorShowPayDetiaInfoFragment mActorShowPayDetiaInfoFragment, int deliveryId, String memo) {
        MemoFragmentDialog memoFragmentDialog = new MemoFragmentDialog();
        // Uses the fragment's child manager, so the dialog belongs to the fragment; unlike the
        // audition version, success shows no toast.
        memoFragmentDialog.onShow(mActorShowPayDetiaInfoFragment.getChildFragmentManager(), memo, new MemoFragmentDialog.OnChooseFinishCallBack() {
            @Override
            public void onFinish(String memoText) {
                HttpRequest.getInstance().getService().updaterShowMemo(deliveryId, memoText).enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String data) {

                        if (mActorShowPayDetiaInfoFragment != null) {

                            mActorShowPayDetiaInfoFragment.setMemoText(memoText);
                        }

                    }
                });
            }
        });

    }
}
