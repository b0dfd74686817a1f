/*
 * Pairs a config_id string with a config_value string, both public fields.
 */
package com.xw.app.bean.UIbean.v2Bean;

public class ReportV2Bean {
    public String config_id;
    public String config_value;
}
