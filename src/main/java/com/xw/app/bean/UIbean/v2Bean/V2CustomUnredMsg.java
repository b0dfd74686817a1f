/*
 * Holds one boolean, isShowUnred, which starts false; it has no methods.
 */
package com.xw.app.bean.UIbean.v2Bean;

public class V2CustomUnredMsg {
    public boolean isShowUnred = false;

}
