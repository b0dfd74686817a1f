/*
 * Static helpers that save or cancel a boss's collection of an actor through the HTTP service,
 * then sync local state: a toast, a BossCollectionNotifiyBean on EventBus, and the item's
 * is_collection flag. The card variants take the actor from a DelivertyUserAdapter row and push
 * the changed row back to it. The uid variants take an ActorBean and an optional icon, and post
 * CollectedMSG for a listed bean. Saving also opens CollectionDialog through showOtherGroup.
 * getBossProject is a separate paged fetch through NetWorkManager.
 */
package com.xw.app.ui.UIcontrol.bossControl;

import android.widget.ImageView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ActorBean;
import com.xw.app.bean.UIbean.v1bean.BossBean;
import com.xw.app.bean.UIbean.v1bean.CollectedMSG;
import com.xw.app.bean.UIbean.v2bossbean.BossCollectionNotifiyBean;
import com.xw.app.bean.UIbean.v2bossbean.DeliveryUserInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.model.http.net.NetWorkManager;
import com.xw.app.model.http.serves.RequestServes;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.adapter.DelivertyUserAdapter;
import com.xw.app.ui.UIView.boss.dialog.collection.CollectionDialog;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import io.reactivex.Observer;

import org.greenrobot.eventbus.EventBus;

public class BossModel {

    /**
     * Saves the actor at postion with "0" as the first argument, as onColllectionArtor does. On
     * code 200 it marks the row collected (is_collection = 1), pushes it back with setItemData so
     * the list redraws, then opens the group dialog for that uid. Any other code shows the server
     * message.
     */
    public static void onColllectionCradArtor(BaseActivity baseActivity, DelivertyUserAdapter mDelivertyUserAdapter, int postion) {
        HttpRequest.getInstance().getService().saveCollection("0", mDelivertyUserAdapter.getItem(postion).uid + "")
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object data) {
                        if (rusult.code == 200) {
                            ToastUtil.showShortToast("收藏成功");
                            EventBus.getDefault().post(new BossCollectionNotifiyBean());
                            if (mDelivertyUserAdapter != null) {
                                DeliveryUserInfoBean deliveryUserInfoBean = mDelivertyUserAdapter.getItem(postion);
                                deliveryUserInfoBean.is_collection = 1;
                                mDelivertyUserAdapter.setItemData(postion, deliveryUserInfoBean);
                            }
                            showOtherGroup(baseActivity, mDelivertyUserAdapter.getItem(postion).uid + "");
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }

                    }
                });

    }

    /**
     * Mirror of onColllectionCradArtor: it cancels with 0 as the second argument, resets
     * is_collection to 0 and redraws the row, but opens no group dialog.
     */
    public static void cancelCardCollectionArtot(DelivertyUserAdapter mDelivertyUserAdapter, int postion) {
        HttpRequest.getInstance().getService().cancelBossCollection(mDelivertyUserAdapter.getItem(postion).uid + "", 0)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object data) {
                        if (rusult.code == 200) {
                            ToastUtil.showShortToast("取消收藏成功");
                            EventBus.getDefault().post(new BossCollectionNotifiyBean());
                            if (mDelivertyUserAdapter != null) {
                                DeliveryUserInfoBean deliveryUserInfoBean = mDelivertyUserAdapter.getItem(postion);
                                deliveryUserInfoBean.is_collection = 0;
                                mDelivertyUserAdapter.setItemData(postion, deliveryUserInfoBean);
                            }
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }

                    }
                });
    }


    /**
     * Cancels by uid. When the bean carries a list position other than -1, it posts
     * CollectedMSG(position, uid, 0) so the list holding that actor can update; uid must parse as
     * an int for that step. It then clears the bean's flag and swaps the icon to the black collect
     * image.
     */
    public static void cancelCollectionArtot(String uid, ImageView imageView, ActorBean bean) {
        HttpRequest.getInstance().getService().cancelBossCollection(uid, 0)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object data) {
                        if (rusult.code == 200) {
                            ToastUtil.showShortToast("取消收藏成功");
                            EventBus.getDefault().post(new BossCollectionNotifiyBean());
                            if (bean.getPosition() != -1) {
                                EventBus.getDefault().post(new CollectedMSG(bean.getPosition(), Integer.parseInt(uid), 0));
                            }
                            if (bean != null) {
                                bean.setIs_collection(0);
                            }
                            if (imageView != null) {
                                imageView.setImageResource(R.mipmap.icon_collect_black);
                            }
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }
                    }
                });
    }

    /**
     * Collect counterpart of cancelCollectionArtot: it posts CollectedMSG with state 1, sets the
     * red icon, then calls showOtherGroup.
     */
    public static void onColllectionArtor(BaseActivity baseActivity, String uid, ImageView imageView, ActorBean bean) {
        HttpRequest.getInstance().getService().saveCollection("0", uid)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object data) {
                        if (rusult.code == 200) {
                            ToastUtil.showShortToast("收藏成功");
                            EventBus.getDefault().post(new BossCollectionNotifiyBean());
                            if (bean.getPosition() != -1) {
                                EventBus.getDefault().post(new CollectedMSG(bean.getPosition(), Integer.parseInt(uid), 1));
                            }
                            if (bean != null) {
                                bean.setIs_collection(1);
                            }
                            if (imageView != null) {
                                imageView.setImageResource(R.mipmap.icon_collect_red);
                            }
                            showOtherGroup(baseActivity, uid);
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }
                    }
                });
    }

    public static void showOtherGroup(BaseActivity baseActivity, String uid) {
        // The callback can arrive after the screen has closed, so a finishing activity gets no
        // dialog and its FragmentManager is not used.
        if (baseActivity.isFinishing()) return;
        CollectionDialog collectionDialog = new CollectionDialog();
        collectionDialog.onShow(baseActivity.getSupportFragmentManager(), uid);
    }


    /**
     * Requests one page of boss projects; results and errors reach observer through
     * NetWorkManager.request.
     */
    public static void getBossProject(int page, Observer<BossBean> observer) {
        RequestServes serves = NetWorkManager.getRequest(RequestServes.class);
        NetWorkManager.getInstance().request(serves.getBossProject(page), observer);
    }




}
