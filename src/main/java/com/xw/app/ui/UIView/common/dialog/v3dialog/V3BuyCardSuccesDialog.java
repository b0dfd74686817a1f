/*
 * Shows a centered, 320dp-wide purchase-success dialog that displays caller-supplied text. When
 * its button is tapped, it dismisses itself and notifies an AllowLookCallBack with 0. Callers open
 * it through onShow, which stores the text and callback before showing so onViewCreated can read
 * them.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.ui.UIView.base.BaseCenterDialogFragment;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import org.jetbrains.annotations.NotNull;

public class V3BuyCardSuccesDialog extends BaseCenterDialogFragment {
    /**
     * Text shown in contentv; it keeps the default "0" when onShow is not used.
     */
    public String serlayCount = "0";
    public AllowLookCallBack allowLookCallBack;

    /**
     * Stores both values, then shows the dialog under the tag "buyLookProject". They must be set
     * before show because the view is built from them.
     */
    public void onShow(FragmentManager fragmentManager, String serlayCount, AllowLookCallBack allowLookCallBack) {
        this.serlayCount = serlayCount;
        this.allowLookCallBack = allowLookCallBack;
        super.show(fragmentManager, "buyLookProject");
    }

    @BindView(R.id.conetnview)
    public LinearLayout conetnview;
    @BindView(R.id.contentv)
    public TextView contentv;

    @OnClick(R.id.buy_look)
    public void buyLookProject() {
        // Dismisses before invoking the callback; with a null callback the dialog only closes.
        dismiss();
        if (allowLookCallBack != null) {
            allowLookCallBack.onAllowLook(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_buy_card_succes_layout;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        setnewWidth(DensityUtil.dp2PxInt(getContext(), 320));
        // Hides the whole content row when MyTextUtis rejects the text, so no empty label is
        // shown.
        if (MyTextUtis.isTextNotNull(serlayCount)) {
            conetnview.setVisibility(View.VISIBLE);
            contentv.setText(serlayCount);
        } else {
            conetnview.setVisibility(View.GONE);
        }
    }
}
