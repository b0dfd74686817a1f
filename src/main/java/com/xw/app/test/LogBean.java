/*
 * Holds a named log text; being Serializable, it can be stored in a Bundle.
 */
package com.xw.app.test;

import java.io.Serializable;

public class LogBean implements Serializable {
    public String name;
    public String content;

    public LogBean(String name, String content) {
        this.name = name;
        this.content = content;
    }
}
