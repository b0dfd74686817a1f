/*
 * Carries a position, a uid and a collected flag, all set through its only constructor.
 */
package com.xw.app.bean.UIbean.v1bean;

public class CollectedMSG {
    public int position;//type
    public int uid;
    public int isCollected=0;
    public CollectedMSG(int position, int uid, int isCollected) {
        this.position = position;
        this.uid = uid;
        this.isCollected = isCollected;
    }
}
