package com.xw.app.ui.myview.emptyview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Switches a screen part between its content and an empty view. init puts the empty view in the
 * content's place in the layout (hidden); showEmpty and hideEmpty swap which one is visible.
 */
public class StatusManager {
    public View contentView;
    public View emptyView;

    private StatusManager(Builder builder) {
        contentView = builder.contentView;
        emptyView = builder.emptyView;
    }

    /**
     * Adds the empty view next to the content view, with the same layout params, so it takes the
     * same space. A content view without a parent is taken to be the activity's whole content.
     */
    public void init(Activity activity) {
        if (emptyView == null || contentView == null || emptyView.getParent() != null) {
            return;
        }
        ViewGroup parent = (ViewGroup) contentView.getParent();
        emptyView.setVisibility(View.GONE);
        if (parent == null) {
            activity.addContentView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        int index = parent.indexOfChild(contentView);
        parent.addView(emptyView, index + 1, contentView.getLayoutParams());
    }

    public void showEmpty() {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmpty() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public static class Builder {
        public Context context;
        public View contentView;
        public View emptyView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        public StatusManager build() {
            return new StatusManager(this);
        }
    }
}
