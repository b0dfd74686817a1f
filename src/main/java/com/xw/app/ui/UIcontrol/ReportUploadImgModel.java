package com.xw.app.ui.UIcontrol;

import android.content.Context;
import android.util.Log;

import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.callback.OnReportImgUploadCallBack;
import com.xw.app.utils.callback.UploadCallback;

import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Uploads report images one at a time, in list order. It then reports all URLs joined by commas,
 * for example "a" and "b" give "a,b". A failed upload stops the chain and reports its error.
 */
public class ReportUploadImgModel {

    public AliYunOSSUtils mAliYunOSSUtils;

    public ReportUploadCallback mReportUploadCallback;

    public OnReportImgUploadCallBack mOnReportImgUploadCallBack;

    public int uploadindex = 0;

    public Set<String> uplaodFinishList;

    public List<String> localPaths;

    public ReportUploadImgModel(Context context, OnReportImgUploadCallBack mOnReportImgUploadCallBack) {
        mAliYunOSSUtils = new AliYunOSSUtils(context);
        mReportUploadCallback = new ReportUploadCallback();
        this.mOnReportImgUploadCallBack = mOnReportImgUploadCallBack;

    }

    /**
     * A null or empty list is ignored and no callback fires. Otherwise any earlier progress is
     * reset.
     */
    public void startUploadimg(List<String> dataList) {
        if (dataList != null && dataList.size() != 0) {
            uplaodFinishList = new LinkedHashSet<String>();
            localPaths = dataList;
            uploadindex = 0;
            startUp();

        }


    }


    private void startUp() {
        mAliYunOSSUtils.uploadFile("report", localPaths.get(uploadindex), mReportUploadCallback);
    }


    public class ReportUploadCallback implements UploadCallback {

        private ReportUploadCallback() {
        }

        @Override
        public void onFinish(String key, String url) {

            uplaodFinishList.add(url);
            uploadindex = uploadindex + 1;

            // Completion counts distinct URLs, and LinkedHashSet keeps insertion order, so the
            // joined order follows the upload order.
            if (uplaodFinishList.size() == localPaths.size()) {
                Iterator<String> ite = uplaodFinishList.iterator();
                String resultimg = "";
                while (ite.hasNext()) {
                    resultimg += ite.next() + ",";
                }

                // Drops the trailing comma. The set holds at least one URL here.
                resultimg = resultimg.substring(0, resultimg.length() - 1);


                if (mOnReportImgUploadCallBack != null) {
                    mOnReportImgUploadCallBack.onFinishImg(resultimg );
                }

            } else {
                startUp();
            }

        }

        @Override
        public void onError(String error) {
            Log.i("ReportUploadCallback", "ReportUploadCallback:" + error);
            // The chain stops here, so the caller is told instead of waiting for onFinishImg.
            if (mOnReportImgUploadCallBack != null) {
                mOnReportImgUploadCallBack.onFailImg(error);
            }
        }
    }


}
