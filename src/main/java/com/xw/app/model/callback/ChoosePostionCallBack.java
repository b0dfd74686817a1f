/*
 * Listener handed the chosen V3ChoosePostionItem through its onChoose method.
 */
package com.xw.app.model.callback;

import com.xw.app.bean.UIbean.v3boss.V3ChoosePostionItem;

public interface ChoosePostionCallBack {
    void onChoose(V3ChoosePostionItem post);
}
