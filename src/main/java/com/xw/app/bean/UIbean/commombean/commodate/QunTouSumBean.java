/*
 * Serializable holder for two int counts: invited projects and invited users.
 */
package com.xw.app.bean.UIbean.commombean.commodate;

import java.io.Serializable;

public class QunTouSumBean implements Serializable {
    public int invite_project_num;
    public int invite_user_num;
}
