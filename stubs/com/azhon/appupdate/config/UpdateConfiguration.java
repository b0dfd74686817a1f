// Stand-in for AppUpdate (com.azhon.appupdate), not served: written from this app's callers.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

/** How DownloadManager behaves while and after it downloads. */
public class UpdateConfiguration {
    boolean forcedUpgrade;
    boolean showNotification = true;
    boolean jumpInstallPage = true;
    boolean showBgdToast = true;
    OnDownloadListener onDownloadListener;

    /** Marks the update as one the user may not skip (the app shows its own screen for it). */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    /** Shows the download progress in a notification. */
    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    /** Opens the system installer when the download is done. */
    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    /** Shows a toast saying the download goes on in the background. */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }
}
