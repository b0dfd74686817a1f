/*
 * A title with four VIPPowerItemChild cells, all null until assigned.
 */
package com.xw.app.bean.UIbean.v3common;

public class VIPPowerItem {
    public String title;

    public VIPPowerItemChild itme1;
    public VIPPowerItemChild itme2;
    public VIPPowerItemChild itme3;
    public VIPPowerItemChild itme4;
}
