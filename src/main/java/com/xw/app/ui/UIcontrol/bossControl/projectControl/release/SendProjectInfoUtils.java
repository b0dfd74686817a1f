/*
 * Submits the project held in ReleaseProjectModel for a ReleaseProjectActivity. A submission is
 * validated, shows the upload dialog, and uploads local images first when any have been set;
 * ImgUploadCallBack then continues with the matching request. Without images, the draft or publish
 * request is sent at once. isSending blocks a second submission until a callback clears it.
 * isDraft and isEdit record which request follows the upload, and after each server reply
 * introduct_image is reset to LoadProjectUtils.oldProjectImgs.
 */
package com.xw.app.ui.UIcontrol.bossControl.projectControl.release;

import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.aliyun.AliUpMoreImgCallBack;
import com.xw.app.model.businessModel.aliyun.AliUploadBean;
import com.xw.app.model.businessModel.aliyun.AliUploadFinishBean;
import com.xw.app.model.businessModel.aliyun.AliUploadingMoreImgUtils;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.boss.activity.project.ReleaseProjectActivity;
import com.xw.app.ui.UIView.common.dialog.UpLoadModularDialogFragment;
import com.xw.app.ui.myview.viewUtils.DialogComfriUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

import retrofit2.Response;

/**
 * 点击发布/或者保存草稿的时候提交服务器数据，
 */
@Deprecated
public class SendProjectInfoUtils {
    public ReleaseProjectActivity mReleaseProjectActivity;
    /**
     * Set when a submission starts and cleared in the request callbacks and on upload error.
     */
    public boolean isSending = false;//是否正在发送
    /**
     * Read by ImgUploadCallBack.onFinish to choose the draft or publish request once images are
     * uploaded.
     */
    public boolean isDraft = true;//默认点击是草稿
    /**
     * True on the onSaveProject path and false on the onSendProjectDataSer path; onFinish branches
     * on it.
     */
    public boolean isEdit = false;
    public UpLoadModularDialogFragment modularDialogFragment;
    /**
     * Set through setUploadImgLoaclPath; a non-empty list makes every submission upload images
     * before any request.
     */
    public List<String> loaclProjectImgpath;
    public AliUploadingMoreImgUtils mAliUploadingMoreImgUtils;

    public SendProjectInfoUtils(ReleaseProjectActivity mReleaseProjectActivity) {
        this.mReleaseProjectActivity = mReleaseProjectActivity;
        modularDialogFragment = new UpLoadModularDialogFragment();
        isSending = false;
    }

    /**
     * 开始去提交保存草稿了
     */
    private void onSaveDraftProject() {
        // Parameters are built when the request is made, so they include any uploaded image names
        // that setProjectImg just appended.
        HttpRequest.getInstance().getService().saveProjectDraft(HttpRequest.getBody(PramsUtils.getMapDraftProjectPrams())).enqueue(new MyHttpCallback() {
            @Override
            public void onFail(String errorMsg, String code, Response response) {
                isSending = false;
                modularDialogFragment.dismiss();
                ToastUtil.showShortToast(errorMsg);
                // Resetting the image string means a later attempt starts from the images loaded
                // for editing, not from a string that already holds this attempt's uploads.
                ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image = LoadProjectUtils.oldProjectImgs;
            }

            @Override
            public void onSuccessful(HttpRusult httpRusult, Object data) {
                modularDialogFragment.dismiss();
                // Even a successful callback checks code 200; any other code shows the server
                // message and leaves the activity open.
                if (httpRusult.code == 200) {
                    ToastUtil.showShortToast("保存成功");
                    mReleaseProjectActivity.finish();
                } else {
                    ToastUtil.showShortToast(httpRusult.message);
                }
                isSending = false;
                ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image = LoadProjectUtils.oldProjectImgs;
            }
        });
    }

    /**
     * 去提交发布项目
     */
    private void onSaveReleaseProject() {
        // Same flow as the draft request, but with the publish parameters and endpoint.
        HttpRequest.getInstance().getService().saveProjectpublish(HttpRequest.getBody(PramsUtils.getMapProjectPrams())).enqueue(new MyHttpCallback() {
            @Override
            public void onFail(String errorMsg, String code, Response response) {
                isSending = false;
                modularDialogFragment.dismiss();
                ToastUtil.showShortToast(errorMsg);
                ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image = LoadProjectUtils.oldProjectImgs;
            }

            @Override
            public void onSuccessful(HttpRusult httpRusult, Object data) {
                modularDialogFragment.dismiss();
                if (httpRusult.code == 200) {
                    ToastUtil.showShortToast("发布成功");
                    mReleaseProjectActivity.finish();
                } else {
                    ToastUtil.showShortToast(httpRusult.message);
                }
                isSending = false;
                ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image = LoadProjectUtils.oldProjectImgs;
            }
        });
    }


    /**
     * 开始去上传图片
     */
    private void startUploadImage() {
        // A new uploader is made for each submission with the current local paths.
        mAliUploadingMoreImgUtils = new AliUploadingMoreImgUtils(mReleaseProjectActivity);
        mAliUploadingMoreImgUtils.setUploaInfo(loaclProjectImgpath, "project_introduct");
        //开始上传
        mAliUploadingMoreImgUtils.startUpload(new ImgUploadCallBack());
    }

    private void onSaveEditProject() {
    }

    /**
     * Edit save checks isSending, then validates the project, and sets isEdit so that onFinish
     * appends the names itself and continues with onSaveEditProject.
     */
    public void onSaveProject() {
        if (isSending) {
            ToastUtil.showShortToast("正在发送...");
            return;
        }
        // Returns before isSending is set, so a failed check leaves the sender free for another
        // try.
        if (!ReleaseProjectModel.getInstance().isSaveProjectInfo()) return;
        isEdit = true;
        isSending = true;
        modularDialogFragment.onShow(mReleaseProjectActivity.getSupportFragmentManager());
        if (loaclProjectImgpath != null && loaclProjectImgpath.size() > 0) {
            startUploadImage();
        } else {
            onSaveEditProject();
        }
    }

    /**
     * 开始发送数据去服务器,是否草稿发布
     */
    public void onSendProjectDataSer(boolean isDraft) {
        if (isSending) {
            ToastUtil.showShortToast("正在发送...");
            return;
        }
        // A draft needs only a project name and, if positions exist, a name for each; publishing
        // needs the isSaveProjectInfo fields plus at least one position that passes
        // PramsUtils.isSavePostionItem.
        if (isDraft) {
            if (!MyTextUtis.isTextNotNull(ReleaseProjectModel.getInstance().getSaveProjectInfo().project_name)) {
                ToastUtil.showShortToast("请先填写项目名");
                return;
            }
            if (ReleaseProjectModel.getInstance().getPostitonList() != null && ReleaseProjectModel.getInstance().getPostitonList().size() > 0) {
                boolean isOk = true;
                // The loop keeps checking after a failure, but only one toast is shown.
                for (SavePostionBean bean : ReleaseProjectModel.getInstance().getPostitonList()) {
                    if (!MyTextUtis.isTextNotNull(bean.posts_name)) {
                        isOk = false;
                    }
                }
                if (!isOk) {
                    ToastUtil.showShortToast("请先填写职位名");
                    return;
                }
            }
        } else {
            if (!ReleaseProjectModel.getInstance().isSaveProjectInfo()) {
                ToastUtil.showShortToast("请先填写完整");
                return;
            }
            if (ReleaseProjectModel.getInstance().getPostitonList() == null || ReleaseProjectModel.getInstance().getPostitonList().size() == 0) {
                ToastUtil.showShortToast("请先填写职位信息");
                return;
            } else {
                boolean isOK = true;
                for (SavePostionBean bean : ReleaseProjectModel.getInstance().getPostitonList()) {
                    if (!PramsUtils.isSavePostionItem(bean)) isOK = false;
                }
                // Any failing position stops publishing; this method shows no toast for it.
                if (!isOK) return;
            }
        }
        // Stored before any upload so the asynchronous onFinish can read which request to send.
        this.isDraft = isDraft;
        isEdit = false;
        isSending = true;
        modularDialogFragment.onShow(mReleaseProjectActivity.getSupportFragmentManager());
        // With images, the request is deferred until ImgUploadCallBack.onFinish.
        if (loaclProjectImgpath != null && loaclProjectImgpath.size() > 0) {
            startUploadImage();
        } else {
            if (isDraft) {
                onSaveDraftProject();
            } else {
                onSaveReleaseProject();
            }
        }
    }

    /**
     * 设置图片本地路径
     */
    public void setUploadImgLoaclPath(List<String> loaclPath) {
        loaclProjectImgpath = loaclPath;
    }

    /**
     * 上传图片回调
     */
    public class ImgUploadCallBack implements AliUpMoreImgCallBack {
        /**
         * Private, so only the enclosing class creates it, in startUploadImage.
         */
        private ImgUploadCallBack() {
        }

        /**
         * No request is sent on error; clearing isSending lets the user retry after the dialog.
         */
        @Override
        public void onError(String s, AliUploadBean aliUploadBean) {
            // 1. loading停掉
            isSending = false;
            modularDialogFragment.dismiss();
            // 2. 弹框，去修改
            DialogComfriUtils.getInstance().showDialog(mReleaseProjectActivity, "上传出错：" + s, "知道了", null);
        }

        @Override
        public void onFinish(List<AliUploadFinishBean> list) {
            // The edit path joins names the same way as setProjectImg: an existing "x" and uploads
            // a and b give "x,a,b". A null or empty list leaves the string unchanged.
            if (isEdit) {
                if (list != null && list.size() > 0) {
                    String imgs = "";
                    for (AliUploadFinishBean bean : list) {
                        imgs = imgs + bean.objectName + ",";
                    }
                    String uploadimgs = imgs.substring(0, imgs.length() - 1);
                    if (MyTextUtis.isTextNotNull(ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image)) {
                        ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image = ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image + "," + uploadimgs;
                    } else {
                        ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image = uploadimgs;
                    }
                }
                onSaveEditProject();
            } else {
                // 1. 获得数据传递给数据
                ReleaseProjectModel.getInstance().setProjectImg(list);
                // The non-edit path appends through the model, then picks the request by isDraft.
                if (isDraft) {
                    onSaveDraftProject();
                } else {
                    onSaveReleaseProject();
                }
            }
        }
    }
}
