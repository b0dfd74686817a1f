/*
 * Callback that receives the item a single-choice dialog hands back on commit.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose;

public interface SingleChooseCallBack{
    void onFinish(SingleChooseItemBean singleChooseItemBean);
}
