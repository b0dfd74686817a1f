/*
 * Pairs a video_id string with its cover image path.
 */
package com.xw.app.bean.UIbean.v3boss;

public class LingChooseVideoBean {


    /**
     * video_id : d043e5442bc511e8bff300163e00e462
     */

    public String cover_image;
    public String video_id;
}
