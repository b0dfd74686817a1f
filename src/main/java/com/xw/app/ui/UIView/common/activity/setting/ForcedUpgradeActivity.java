/*
 * Runs a mandatory app update: it reads an UpdaterInfoBean from the launching intent, finishes at
 * once if none was passed, and otherwise starts an APK download whose progress and outcome are
 * written into a single status text view. After the download starts, the listener's callbacks are
 * what update the screen.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.widget.TextView;

import butterknife.BindView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.UpdaterInfoBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.io.File;

public class ForcedUpgradeActivity extends BaseActivity {

    @BindView(R.id.tipshow)
    TextView textView;

    /**
     * Set in initView from the intent extra; startDown reads its download_url, so it must be
     * non-null before the download begins.
     */
    UpdaterInfoBean bean;

    @Override
    public int setLayoutId() {
        return R.layout.activity_forced_upgrade;
    }

    private void startDown() {
        DownloadManager manager = DownloadManager.getInstance(this);
        UpdateConfiguration configuration = MyTextUtis.getUpdateConfiguration(true);
        //监听下载结果
        configuration.setOnDownloadListener(new OnDownloadListener() {

            //取消下载
            @Override
            public void cancel() {
                textView.setText("已取消下载");
            }

            //下载结束
            @Override
            public void done(File apk) {
                textView.setText("请点击导航栏完成安装。");
            }

            //下载中
            @Override
            public void downloading(int max, int progress) {
                // Progress becomes a whole percentage by float division then truncation; for
                // example progress 512 of max 2048 gives 0.25 times 100, shown as 25%.
                int result = (int) ((float) progress / max * 100);
                textView.setText("升级中  " + result + "%");
            }

            //下载异常
            @Override
            public void error(Exception e) {
                textView.setText("下载异常");
            }

            //开始下载
            @Override
            public void start() {
                textView.setText("开始升级");
            }
        });
        // The chain names the saved file, takes the source URL from the bean, sets the
        // notification icon and the listener-bearing configuration, and calls download last so
        // every setting is in place first.
        manager.setApkName("appxwupdate.apk").setApkUrl(bean.download_url)
                .setSmallIcon(R.mipmap.logo)
                .setConfiguration(configuration)
                .download();
    }

    @Override
    public void initView() {
        bean = (UpdaterInfoBean) getIntent().getSerializableExtra("UpdaterInfoBean");
        // Without an update record there is nothing to download, so the screen closes.
        if (bean != null) {
            startDown();
        } else {
            finish();
        }
    }
}
