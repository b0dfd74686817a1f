package com.xw.app.model.businessModel.v1model;

import com.google.gson.Gson;
import com.xw.app.bean.otherV1bean.AliConfigBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

/**
 * Settings the app loads once and shares: the Aliyun storage settings and the status bar height.
 */
public class ConfigModel {
    public static ConfigModel mConfigModel = new ConfigModel();

    public static ConfigModel getInstance() {
        return mConfigModel;
    }

    /**
     * Null until getAliyunConfig succeeds; the upload helpers then fall back to the copy in SP.
     */
    public AliConfigBean aliConfigBean;

    /**
     * 45 until a screen measures the real height and stores it.
     */
    public int StatusBarHeight = 45;

    /**
     * Loads the Aliyun settings (GET config?action=alicloud). A result without accessKey_id is
     * ignored; a good one is kept here and in SP under the keys AliYunOSSUtils reads.
     */
    public void getAliyunConfig() {
        HttpRequest.getInstance().getService().getConfig("alicloud").enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                if (rusult.code == 200) {
                    AliConfigBean bean = new Gson().fromJson(rusult.data, AliConfigBean.class);
                    if (bean != null && MyTextUtis.isTextNotNull(bean.accessKey_id)) {
                        aliConfigBean = bean;
                        SPUtils.put("accessKey_id", bean.accessKey_id);
                        SPUtils.put("accessKey_secret", bean.accessKey_secret);
                        SPUtils.put("bucket_name", bean.bucket_name);
                        SPUtils.put("oss_server", bean.oss_server);
                    }
                }
            }
        });
    }

    /**
     * Upload credentials for a video (GET uploadVodAuth?action); the caller parses data.
     */
    public void getUploadVodAuth(String action, MyHttpCallback callback) {
        HttpRequest.getInstance().getService().uploadVodAuth(action).enqueue(callback);
    }
}
