/*
 * Static gatekeepers run before a boss acts on a position, project or actor. Each one asks a V3
 * endpoint whether the action is allowed or how many uses remain, then either shows a dialog or
 * invokes the caller's callback. Callbacks fire only from onSuccessful. In the three upgrade
 * checks they fire only after the user confirms in PubulishFragmentDialog while the count is
 * positive; with zero uses, confirming opens a separate activity instead. Every request is bound
 * to the passed BaseActivity, whose fragment manager hosts the dialogs.
 */
package com.xw.app.ui.UIcontrol.bossControl.v3;

import android.content.Intent;

import com.xw.app.bean.UIbean.v3artist.LookProjectBean;
import com.xw.app.bean.UIbean.v3boss.CheckDataBean;
import com.xw.app.bean.UIbean.v3boss.WaitFinishBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.callback.AllowPublishCallBack;
import com.xw.app.model.callback.PubulishFragmentCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.ReFreshProjectActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.UrgentPostionCardActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.V3ProjectUpActivity;
import com.xw.app.ui.UIView.boss.dialog.v3.PubulishFragmentDialog;
import com.xw.app.ui.UIView.boss.dialog.v3.WaitFinishDeliveryFragment;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3LookLimitFragmentDialog;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.List;

public class V3BossLimitControl {

    /**
     * Asks for deliveries still waiting on this position, passing 0 as the project id and 1 as the
     * last argument. A non-empty list shows WaitFinishDeliveryFragment and skips the callback,
     * while an empty or null list lets the callback receive postionid.
     */
    public static void checkCloseOrFinshPost(BaseActivity mBaseActivity, int postionid, AllowLookCallBack mAllowLookCallBack) {
        HttpRequest.getInstance().getV3Serves().waitFinishDelivery(0, postionid, 1).enqueue(new MyCustomCallback<List<WaitFinishBean>>(mBaseActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, List<WaitFinishBean> waitFinishBeans) {
                if (waitFinishBeans != null && waitFinishBeans.size() > 0) {
                    new WaitFinishDeliveryFragment().onShow(mBaseActivity.getSupportFragmentManager(), 0, postionid, waitFinishBeans);
                } else {
                    if (mAllowLookCallBack != null) {
                        mAllowLookCallBack.onAllowLook(postionid);
                    }
                }
            }
        });
    }

    /**
     * Mirrors the position check with the ids swapped: the project id goes first, 0 fills the
     * position slot, and the callback receives projectid.
     */
    public static void checkCloseOrFinshProject(BaseActivity mBaseActivity, int projectid, AllowLookCallBack mAllowLookCallBack) {
        HttpRequest.getInstance().getV3Serves().waitFinishDelivery(projectid, 0, 1).enqueue(new MyCustomCallback<List<WaitFinishBean>>(mBaseActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, List<WaitFinishBean> waitFinishBeans) {
                if (waitFinishBeans != null && waitFinishBeans.size() > 0) {

                    new WaitFinishDeliveryFragment().onShow(mBaseActivity.getSupportFragmentManager(), projectid, 0, waitFinishBeans);
                } else {
                    if (mAllowLookCallBack != null) {
                        mAllowLookCallBack.onAllowLook(projectid);
                    }
                }
            }
        });
    }

    /**
     * Checks whether the actor's resume may be viewed. A null bean on success does nothing, and
     * the callback receives actorid only when is_buy is 0 or less.
     */
    public static void checkLookActor(BaseActivity mBaseActivity, int actorid, AllowLookCallBack mAllowLookCallBack) {
        HttpRequest.getInstance().getV3Serves().checkViewResume(actorid).enqueue(new MyCustomCallback<LookProjectBean>(mBaseActivity) {

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                // Code 100 opens the login dialog through UserInfoModel instead of showing the
                // server message as a toast.
                if (code == 100) {
                    UserInfoModel.getInstance().loginDialog(mBaseActivity);
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }

            @Override
            public void onSuccessful(HttpRusult rusult, LookProjectBean bean) {
                if (bean != null) {
                    // A positive is_buy shows V3LookLimitFragmentDialog and goes no further.
                    if (bean.is_buy > 0) {
                        new V3LookLimitFragmentDialog().onShow(mBaseActivity.getSupportFragmentManager());
                    } else {
                        if (mAllowLookCallBack != null) {
                            mAllowLookCallBack.onAllowLook(actorid);
                        }
                    }
                }
            }
        });
    }

    public static void checkUpLevelPostsProject(BaseActivity mBaseActivity, String postionName, AllowPublishCallBack mAllowPublishCallBack) {
        // Built once outside the callback, so the dialog's second line carries the name passed in.
        final String nameLine = "职位名称：" + postionName;
        HttpRequest.getInstance().getV3Serves().checkUrgentPosts().enqueue(new MyCustomCallback<CheckDataBean>(mBaseActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, CheckDataBean bean) {
                if (bean != null) {
                    // The confirm label depends on the remaining urgent count. With 3 left the
                    // dialog shows 确定 and 剩余使用次数：3次; with 0 left it shows 兑换 and 剩余使用次数：0次.
                    String re_button = bean.urgent_posts_num > 0 ? "确定" : "兑换";
                    String remainText = "剩余使用次数：" + bean.urgent_posts_num + "次";
                    new PubulishFragmentDialog().setBtnText("再看看", re_button).setDataInfo("是否升级该职位至急聘？", nameLine, remainText).onShow(mBaseActivity.getSupportFragmentManager(), new PubulishFragmentCallBack() {
                        @Override
                        public void onComFire() {
                            // The count is read from the same bean captured when the dialog
                            // opened, not fetched again, so it matches the label the user saw.
                            if (bean.urgent_posts_num > 0) {
                                if (mAllowPublishCallBack != null) {
                                    mAllowPublishCallBack.onAllowPublish();
                                }
                            } else {
                                // With no uses left, confirming opens UrgentPostionCardActivity
                                // and the publish callback is not called.
                                mBaseActivity.startActivity(new Intent(mBaseActivity, UrgentPostionCardActivity.class));
                            }
                        }

                        // Cancelling triggers neither a callback nor a screen.
                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as the urgent-position check, but driven by hot_project_num, with
     * V3ProjectUpActivity as the screen opened when no uses remain.
     */
    public static void checkUpHotProjcet(BaseActivity mBaseActivity, String projcetName, AllowLookCallBack mAllowLookCallBack) {
        final String nameLine = "项目名称：" + projcetName;
        HttpRequest.getInstance().getV3Serves().checkHotProject().enqueue(new MyCustomCallback<CheckDataBean>(mBaseActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, CheckDataBean bean) {
                if (bean != null) {
                    String re_button = bean.hot_project_num > 0 ? "确定" : "兑换";
                    String remainText = "剩余使用次数：" + bean.hot_project_num + "次";
                    new PubulishFragmentDialog().setBtnText("再看看", re_button).setDataInfo("是否升级该项目至火热？", nameLine, remainText).onShow(mBaseActivity.getSupportFragmentManager(), new PubulishFragmentCallBack() {
                        @Override
                        public void onComFire() {
                            if (bean.hot_project_num > 0) {
                                if (mAllowLookCallBack != null) {
                                    // The callback receives the remaining hot-project count, not a
                                    // project id, so implementers must not treat the value as an
                                    // id.
                                    mAllowLookCallBack.onAllowLook(bean.hot_project_num);
                                }
                            } else {
                                mBaseActivity.startActivity(new Intent(mBaseActivity, V3ProjectUpActivity.class));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
    }


    /**
     * Same flow again for project refresh, driven by refresh_project_num, with
     * ReFreshProjectActivity as the fallback screen.
     */
    public static void checkRefreshProjcet(BaseActivity mBaseActivity, String projcetName, AllowLookCallBack mAllowLookCallBack) {

        final String nameLine = "项目名称：" + projcetName;

        HttpRequest.getInstance().getV3Serves().checkRefreshProject().enqueue(new MyCustomCallback<CheckDataBean>(mBaseActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, CheckDataBean bean) {
                if (bean != null) {
                    String remainText = "剩余使用次数：" + bean.refresh_project_num + "次";
                    new PubulishFragmentDialog().setBtnText("再看看", bean.refresh_project_num > 0 ? "确定" : "兑换").setDataInfo("是否刷新项目排名？", nameLine, remainText).onShow(mBaseActivity.getSupportFragmentManager(), new PubulishFragmentCallBack() {
                        @Override
                        public void onComFire() {
                            if (bean.refresh_project_num > 0) {
                                if (mAllowLookCallBack != null) {
                                    // As with the hot check, the value handed on is the remaining
                                    // refresh count.
                                    mAllowLookCallBack.onAllowLook(bean.refresh_project_num);
                                }
                            } else {
                                mBaseActivity.startActivity(new Intent(mBaseActivity, ReFreshProjectActivity.class));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
    }
}
