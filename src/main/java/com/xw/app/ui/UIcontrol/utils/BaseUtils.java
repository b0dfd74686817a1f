/*
 * Base for utility singletons. It gives each one a Gson instance and a java.util.logging Logger
 * named after the runtime subclass's simple name.
 */
package com.xw.app.ui.UIcontrol.utils;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import java.util.logging.Logger;

public class BaseUtils {
    public Gson gson;
    public DialogFragment dialogFragment;
    public Logger log;

    public BaseUtils() {
        gson = new Gson();
        log = Logger.getLogger(getClass().getSimpleName());
    }

    public void showLog(String msg) {
        // Appending "" turns a null message into the text "null".
        log.info(msg + "");
    }
}
