// Stand-in for XPopup (com.lxj.xpopup), not served: written from this app's callers.
package com.lxj.xpopup.enums;

/** How a popup's content comes in and goes out. */
public enum PopupAnimation {
    /** Grows upwards from its bottom edge while fading in. */
    ScrollAlphaFromBottom
}
