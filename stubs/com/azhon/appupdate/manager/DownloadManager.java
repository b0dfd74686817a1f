// Stand-in for AppUpdate (com.azhon.appupdate), not served: written from this app's callers.
// Downloads apkUrl to the app's cache as apkName on a background thread, reports to the
// configuration's listener on the main thread, shows a progress notification when asked, and
// then opens the installer (through a FileProvider with authority "<package>.fileProvider" when
// the manifest declares one).
package com.azhon.appupdate.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFY_ID = 1011;
    private static DownloadManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private boolean downloading;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context);
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Starts the download unless one is running. */
    public synchronized void download() {
        if (downloading) {
            Log.w(TAG, "a download is already running");
            return;
        }
        if (apkUrl == null || apkUrl.isEmpty() || apkName == null || apkName.isEmpty()) {
            fail(new IllegalArgumentException("apkUrl and apkName must be set"));
            return;
        }
        downloading = true;
        UpdateConfiguration config = configuration;
        OnDownloadListener listener = config.getOnDownloadListener();
        if (config.isShowBgdToast()) Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        if (listener != null) listener.start();
        notifyProgress(config, 0, 0);
        String url = apkUrl;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        // Runs the download on a plain thread in this process, unlike AppUpdate, which hands the
        // work to its own DownloadService.
        new Thread(() -> {
            try {
                fetch(url, apk, config);
                main.post(() -> finished(config, apk));
            } catch (IOException e) {
                main.post(() -> fail(e));
            }
        }, "appUpdate").start();
    }

    private void fetch(String url, File apk, UpdateConfiguration config) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            int max = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int read, done = 0, lastPercent = -1;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = max > 0 ? (int) (done * 100L / max) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        int progress = done;
                        main.post(() -> {
                            OnDownloadListener listener = config.getOnDownloadListener();
                            if (listener != null) listener.downloading(max, progress);
                            notifyProgress(config, max, progress);
                        });
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void finished(UpdateConfiguration config, File apk) {
        downloading = false;
        manager().cancel(NOTIFY_ID);
        OnDownloadListener listener = config.getOnDownloadListener();
        if (listener != null) listener.done(apk);
        if (config.isJumpInstallPage()) install(apk);
    }

    private void fail(Exception e) {
        downloading = false;
        Log.e(TAG, "download failed", e);
        manager().cancel(NOTIFY_ID);
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) listener.error(e);
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "no FileProvider \"" + context.getPackageName() + ".fileProvider\" in the manifest; cannot open " + apk, e);
            return;
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    private void notifyProgress(UpdateConfiguration config, int max, int progress) {
        if (!config.isShowNotification()) return;
        NotificationManager manager = manager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon != 0 ? smallIcon : android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载新版本")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(Math.max(max, 0), progress, max <= 0);
        manager.notify(NOTIFY_ID, builder.build());
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
