/*
 * Toast strategy whose duration hook returns the long toast length for any text.
 */
package com.xw.app.ui.myview.viewUtils.toast;

import android.widget.Toast;

import com.hjq.toast.ToastStrategy;

public class MyToastStrategy extends ToastStrategy {

    @Override
    public int getDuration(CharSequence text) {
        return Toast.LENGTH_LONG;
    }

}
