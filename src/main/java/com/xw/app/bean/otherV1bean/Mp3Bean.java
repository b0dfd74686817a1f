/*
 * Audio entry with an int id, a name, an audio url and an image url.
 */
package com.xw.app.bean.otherV1bean;

public class Mp3Bean {
    public int mp3Id;
    public String mp3Name;
    public String mp3Url;
    public String mp3ImgUrl;
}
