package com.xw.app.ui.UIView.boss.dialog;

/**
 * 老板筛选演员的年龄/身高范围选择: the same range picker as PostionRequestDialog (its
 * onShow(manager, type, bean, callback) and OnPostionRequstChooseCallBack).
 */
public class BossFiltersChooseDialog extends PostionRequestDialog {
}
