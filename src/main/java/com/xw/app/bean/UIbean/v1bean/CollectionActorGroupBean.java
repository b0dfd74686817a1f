/*
 * Deprecated group entry with a name and a string id. isSelect starts false and neither
 * constructor sets it.
 */
package com.xw.app.bean.UIbean.v1bean;

@Deprecated
public class CollectionActorGroupBean {
    /**
     * collection_group_id : 7
     * name : 222
     */
    public String name;
    public String collection_group_id;
    public boolean isSelect = false;

    /**
     * Leaves name and id null.
     */
    public CollectionActorGroupBean() {
    }

    public CollectionActorGroupBean(String name, String collection_group_id) {
        this.name = name;
        this.collection_group_id = collection_group_id;
    }


}
