/*
 * Pairs an int id and a name with an optional action string, which defaults to null.
 */
package com.xw.app.bean.UIbean.v1bean;

public class DeliveryContorlBean {
    public String action = null; // 消息栏提示中的一些动作id
    public int id;   //对应的筛选项
    public String name; //筛选项的名字
    /**
     * Returns only name, so any text rendering of the object shows just the name, or null when
     * name was never set.
     */
    @Override
    public String toString() {
        return name;
    }
    public DeliveryContorlBean()
    {

    }

    public DeliveryContorlBean(int id, String name)
    {
        this.id = id;
        this.name = name;
    }
    /**
     * The three-argument form also sets action; the two-argument form leaves it null.
     */
    public DeliveryContorlBean(int id, String name, String action)
    {
        this.id = id;
        this.name = name;
        this.action = action;
    }

}
