/*
 * Pairs an int id with a type name; toString returns only typeName, so any string-based display
 * shows just the name.
 */
package com.xw.app.bean.otherV1bean;

public class DialogTypeEntity {
    public int id;
    public String typeName;

    public DialogTypeEntity() {
    }

    public DialogTypeEntity(int id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
