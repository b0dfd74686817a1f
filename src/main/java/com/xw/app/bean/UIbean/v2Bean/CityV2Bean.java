package com.xw.app.bean.UIbean.v2Bean;

import java.io.Serializable;

/**
 * Serializable because ScanOffLineActorBean, which holds it, travels as an extra.
 */
public class CityV2Bean implements Serializable {
    public String province;
    public String city;
    public String district;
}
