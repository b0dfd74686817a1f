// Stand-in for AppUpdate (com.azhon.appupdate), not served: written from this app's callers.
package com.azhon.appupdate.listener;

import java.io.File;

/** Download progress, called on the main thread. */
public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
