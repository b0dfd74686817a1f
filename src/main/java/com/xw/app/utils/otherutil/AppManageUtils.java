package com.xw.app.utils.otherutil;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open BaseActivity screens in start order (BaseActivity adds itself in onCreate and
 * removes itself in onDestroy) so that whole groups of screens can be closed.
 */
public class AppManageUtils {

    private static AppManageUtils instance;

    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManageUtils getAppManager() {
        if (instance == null) {
            synchronized (AppManageUtils.class) {
                if (instance == null) {
                    instance = new AppManageUtils();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * Forgets the activity and finishes it if it is still running (from onDestroy it is only
     * forgotten).
     */
    public void finishActivity(Activity activity) {
        if (activity == null) return;
        activityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * Finishes every tracked activity.
     */
    public void finishAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every tracked activity except the newest one (the screen on top, which usually
     * starts the next one and closes itself).
     */
    public void finishOldListActivity() {
        if (activityStack.size() <= 1) return;
        Activity top = activityStack.get(activityStack.size() - 1);
        List<Activity> old = new ArrayList<>(activityStack.subList(0, activityStack.size() - 1));
        activityStack.clear();
        activityStack.add(top);
        for (Activity activity : old) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
