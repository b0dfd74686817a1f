/*
 * A tier's amount and point, both strings, plus its list of privilege entries.
 */
package com.xw.app.bean.UIbean.v3common;

import java.util.List;

public class V3VipPrivilege {
    public String amount;
    public String point;
    public List<V3VipPrivilegeInfo> privilege;
}
