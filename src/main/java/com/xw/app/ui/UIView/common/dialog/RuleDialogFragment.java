package com.xw.app.ui.UIView.common.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Usage rules of a card on the card page: the V3 rule dialog with its text fixed.
 */
public class RuleDialogFragment extends V3RuleDialogFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        title = "使用规则";
        content = "到店出示卡券二维码，由商家扫码核销；每张卡券仅可核销一次，过期作废。";
        super.onViewCreated(view, savedInstanceState);
    }
}
