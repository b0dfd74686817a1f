package com.xw.app.bean.UIbean.commombean;

import java.io.Serializable;

/**
 * A scanned share code: type is the QRModelUtils path ("actor", "posts", "recruit", "area").
 */
public class LocalScanQRBean implements Serializable {
    public String type;
    public String id;
    public String showText;

    public LocalScanQRBean(String type, String id, String showText) {
        this.type = type;
        this.id = id;
        this.showText = showText;
    }
}
