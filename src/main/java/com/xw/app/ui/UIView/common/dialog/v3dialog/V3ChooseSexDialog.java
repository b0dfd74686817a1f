/*
 * Builds a two-item list with ids 1 and 2 and shows it on the inherited single-choice wheel; the
 * callback from that wheel is passed on as the chosen id and its label.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import androidx.fragment.app.FragmentManager;

import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseCallBack;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Gender wheel: 1 男, 2 女 (the values the resume uses for gender).
 */
public class V3ChooseSexDialog extends V3SingleChooseDialog {

    public void onShow(FragmentManager fm, final OnChooseSexListenner onChooseSexListenner) {
        List<SingleChooseItemBean> sexList = new ArrayList<>();
        sexList.add(new SingleChooseItemBean(1, "男"));
        sexList.add(new SingleChooseItemBean(2, "女"));
        onShow(fm, sexList, "选择性别", new SingleChooseCallBack() {
            @Override
            public void onFinish(SingleChooseItemBean bean) {
                // A null bean or a missing listener ends the choice without a call.
                if (onChooseSexListenner != null && bean != null) {
                    onChooseSexListenner.onFinish(bean.id, bean.textStr);
                }
            }
        });
    }

    public interface OnChooseSexListenner {
        void onFinish(int sex, String message);
    }
}
