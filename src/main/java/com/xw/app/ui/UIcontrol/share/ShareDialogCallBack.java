/*
 * Listener for a share dialog being dismissed or clicked with an int type.
 */
package com.xw.app.ui.UIcontrol.share;

public interface ShareDialogCallBack {
    void onDissmiss();

    void onClick(int type);
}
