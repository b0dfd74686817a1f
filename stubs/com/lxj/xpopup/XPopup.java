// Stand-in for XPopup (com.lxj.xpopup), not served: written from this app's callers.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {

    /** Collects the options, then hands them to the popup given to asCustom. */
    public static class Builder {
        private boolean hasShadowBg = true;
        private View atView;
        private PopupAnimation animation;

        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            this.animation = animation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.hasShadowBg = hasShadowBg;
            popup.atView = atView;
            popup.popupAnimation = animation;
            return popup;
        }
    }
}
