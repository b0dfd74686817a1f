package com.xw.app.bean.UIbean.v3artist;

/**
 * Reads 0, not bought, until the response fills it.
 */
public class LookProjectBean {

//    -	is_buy		int		是否购买 0未购买 1购买
    public int is_buy;
}
