/*
 * Holds two lists of ReportV2Bean, repotr_type and report_cate, null until set.
 */
package com.xw.app.bean.UIbean.v2Bean;

import java.util.List;

public class ReprortV2TypeBean {
    public List<ReportV2Bean> repotr_type;
    public List<ReportV2Bean> report_cate;
}
