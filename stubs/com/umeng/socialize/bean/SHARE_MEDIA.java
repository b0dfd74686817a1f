// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: written from this app's callers.
package com.umeng.socialize.bean;

/** The platforms the app shares to. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QZONE, QQ
}
