// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: written from this app's callers.
package com.umeng.socialize.media;

/** A WeChat mini program page; url is the page shown where mini programs cannot open. */
public class UMMin extends BaseMediaObject {
    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    /** The page path inside the mini program. */
    public void setPath(String path) {
        this.path = path;
    }

    /** The mini program's original id. */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
