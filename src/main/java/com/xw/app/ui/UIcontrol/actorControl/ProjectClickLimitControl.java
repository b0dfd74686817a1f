/*
 * Static helpers that gate an actor's actions on server checks. isActorAllowLookProject calls back
 * with the project id only when is_buy is zero or less, and otherwise shows a view-limit dialog.
 * checkActorRefreshResume handles status 1 with a confirm dialog showing the remaining refresh
 * count, and passes any other status to switfhResumeStatus for a per-status dialog or toast. In
 * both checks, code 100 opens the login dialog and other non-success codes show the server message
 * as a toast.
 */
package com.xw.app.ui.UIcontrol.actorControl;

import android.content.Intent;

import com.xw.app.bean.UIbean.v3artist.LookProjectBean;
import com.xw.app.bean.UIbean.v3boss.CheckDataBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.callback.PubulishFragmentCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.ActorViolationsActivity;
import com.xw.app.ui.UIView.artist.activity.v3.V3BuyResumeRereshActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.dialog.v3.PubulishFragmentDialog;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3LookLimitFragmentDialog;
import com.xw.app.ui.UIcontrol.utils.IdentificationCheckUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

public class ProjectClickLimitControl {

    /**
     * 判断是否可以查看项目详情
     */
    public static void isActorAllowLookProject(final BaseActivity baseActivity, int projectid, final AllowLookCallBack allowLookCallBack) {
        HttpRequest.getInstance().getV3Serves().checkViewProject(projectid).enqueue(new MyCustomCallback<LookProjectBean>() {
            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                // Code 100 leads to login. Any other non-success code only shows the message, and
                // the callback is not invoked.
                if (code == 100)
                    UserInfoModel.getInstance().loginDialog(baseActivity);
                else
                    ToastUtil.showShortToast(rusult.message);
            }

            @Override
            public void onSuccessful(HttpRusult rusult, LookProjectBean data) {
                if (data != null) {
                    // A positive is_buy shows the limit dialog in place of opening the project. A
                    // null data object does nothing at all.
                    if (data.is_buy > 0) {
                        V3LookLimitFragmentDialog mV3LookProjectFragmentDialog = new V3LookLimitFragmentDialog();
                        mV3LookProjectFragmentDialog.onShow(baseActivity.getSupportFragmentManager());
                    } else {
                        // The callback may be null, in which case an allowed view has no effect.
                        if (allowLookCallBack != null)
                            allowLookCallBack.onAllowLook(projectid);
                    }

                }
            }
        });
    }


    public static void cancelPriceResume(BaseActivity baseActivity) {
        // Sends 0 to the invisibility call. On success the cached user's invisibility is set to 0,
        // which requires userBean to be non-null when the reply arrives.
        HttpRequest.getInstance().getService().actorInvisibility(0).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String data) {
                UserInfoModel.getInstance().userBean.invisibility = 0;
            }
        });
    }


    /**
     * 刷新简历检查
     */
    public static void checkActorRefreshResume(BaseActivity baseActivity, AllowLookCallBack allowLookCallBack) {
        HttpRequest.getInstance().getV3Serves().checkRefreshResume().enqueue(new MyCustomCallback<CheckDataBean>() {
            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                if (code == 100)
                    UserInfoModel.getInstance().loginDialog(baseActivity);
                else
                    ToastUtil.showShortToast(rusult.message);
            }

            @Override
            public void onSuccessful(HttpRusult rusult, CheckDataBean data) {
                if (data == null)
                    return;

                if (data.resume_status == 1) {
                    // For example, refresh_resume_num 3 shows three remaining uses with a confirm
                    // button. Zero shows the exchange button, and confirming then opens the
                    // purchase screen.
                    String messageShow = "剩余使用次数：" + data.refresh_resume_num + "次";
                    String rightBtnText = "兑换";//兑换刷新券
                    if (data.refresh_resume_num > 0)
                        rightBtnText = "确定";

                    new PubulishFragmentDialog().setBtnText("再看看", rightBtnText).setDataInfo("是否刷新简历排名？", messageShow).
                            onShow(baseActivity.getSupportFragmentManager(), new PubulishFragmentCallBack() {
                                @Override
                                public void onComFire() {
                                    // The callback receives 0 because no project id applies to a
                                    // resume refresh.
                                    if (data.refresh_resume_num > 0) {
                                        if (allowLookCallBack != null)
                                            allowLookCallBack.onAllowLook(0);
                                    } else
                                        baseActivity.startActivity(new Intent(baseActivity, V3BuyResumeRereshActivity.class));
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else
                    switfhResumeStatus(baseActivity, data.resume_status);
            }
        });
    }


    /*
     *
     * 简历状态检查
     */
    public static void switfhResumeStatus(BaseActivity baseActivity, int resumexStatus) {
        // Statuses 2 and 4 both start identity checking, 3 shows a toast, 5 opens the violations
        // screen and 6 offers to unhide the resume. Case 1 and unknown values show nothing.
        switch (resumexStatus) {
            case 1://允许刷新
                break;
            case 2://未认证
                new PubulishFragmentDialog().setBtnText("取消", "去认证").setDataInfo("暂时无法刷新简历", "您还未认证，请先认证").
                        onShow(baseActivity.getSupportFragmentManager(), new PubulishFragmentCallBack() {
                            @Override
                            public void onComFire() {
                                IdentificationCheckUtils.getInstance().startCheckInfo(baseActivity, false);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case 3://正在审核中
                ToastUtil.showShortToast("您的资料正在审核中，请耐心等待");
                break;
            case 4://认证失败
                new PubulishFragmentDialog().setBtnText("取消", "重新认证").setDataInfo("暂时无法刷新简历", "您的简历认证失败，请重新提交").
                        onShow(baseActivity.getSupportFragmentManager(), new PubulishFragmentCallBack() {
                            @Override
                            public void onComFire() {
                                IdentificationCheckUtils.getInstance().startCheckInfo(baseActivity, false);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case 5://作品简历违规
                new PubulishFragmentDialog().setBtnText("取消", "去修改").setDataInfo("暂时无法刷新简历", "作品简历违规，请先修改简历").
                        onShow(baseActivity.getSupportFragmentManager(), new PubulishFragmentCallBack() {
                            @Override
                            public void onComFire() {
                                baseActivity.startActivity(new Intent(baseActivity, ActorViolationsActivity.class));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case 6://简历已隐藏
                new PubulishFragmentDialog().setBtnText("我在想想", "取消隐藏").setDataInfo("暂时无法刷新简历", "您已隐藏简历，请您取消隐藏后刷新简历").
                        onShow(baseActivity.getSupportFragmentManager(), new PubulishFragmentCallBack() {
                            @Override
                            public void onComFire() {
                                // Unhiding does not retry the refresh, so the user must start the
                                // check again afterwards.
                                cancelPriceResume(baseActivity);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }

}
