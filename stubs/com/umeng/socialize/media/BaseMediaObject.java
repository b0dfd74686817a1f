// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: written from this app's callers.
package com.umeng.socialize.media;

/** What every shared item may carry: a title, a description and a thumbnail. */
public abstract class BaseMediaObject {
    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
