// Stand-in for Gloading (com.billy.android.loading), not served: written from this app's callers.
// A Holder lays the status view that the registered Adapter gives for loading / failed / success
// over the wrapped activity's content; with no Adapter registered (initDefault) it shows nothing.
package com.billy.android.loading;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class Gloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;

    /** Makes the view shown for a status; convertView is the one it returned for that status before, or null. */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private static volatile Gloading defaultInstance;
    private final Adapter adapter;

    private Gloading(Adapter adapter) {
        this.adapter = adapter;
    }

    /** Registers the adapter that every later getDefault() uses. */
    public static void initDefault(Adapter adapter) {
        defaultInstance = new Gloading(adapter);
    }

    public static Gloading getDefault() {
        if (defaultInstance == null) {
            synchronized (Gloading.class) {
                if (defaultInstance == null) defaultInstance = new Gloading(null);
            }
        }
        return defaultInstance;
    }

    /** Status views go over the activity's content view (android.R.id.content). */
    public Holder wrap(Activity activity) {
        return new Holder(adapter, activity, (ViewGroup) activity.findViewById(android.R.id.content));
    }

    public static class Holder {
        private final Adapter adapter;
        private final Context context;
        private final ViewGroup wrapper;
        private final SparseArray<View> statusViews = new SparseArray<>();
        private Object data;

        Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        /** Data the Adapter may read while making a status view (e.g. an error message). */
        public Holder withData(Object data) {
            this.data = data;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T getData() {
            return (T) data;
        }

        public Context getContext() {
            return context;
        }

        public void showLoading() {
            show(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            show(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            show(STATUS_LOAD_FAILED);
        }

        private void show(int status) {
            if (adapter == null || wrapper == null) return;
            View old = statusViews.get(status);
            View view = adapter.getView(this, old, status);
            if (view != old) {
                if (old != null) wrapper.removeView(old);
                statusViews.put(status, view);
            }
            for (int i = 0; i < statusViews.size(); i++) {
                View v = statusViews.valueAt(i);
                if (v != null && v != view) v.setVisibility(View.GONE);
            }
            if (view == null) return;
            if (view.getParent() != wrapper) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                wrapper.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view.setVisibility(View.VISIBLE);
            view.bringToFront();
        }
    }
}
