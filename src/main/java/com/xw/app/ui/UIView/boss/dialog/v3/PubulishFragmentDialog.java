/*
 * Centered confirm dialog with a title, up to three text lines and two buttons, configured through
 * chainable setters before onShow. The setters only store strings, and onViewCreated applies them.
 * Any of the four text views whose string is rejected is hidden, while a button with no label
 * keeps the label from the layout. Each button dismisses the dialog and then calls the matching
 * PubulishFragmentCallBack method when one was given.
 */
package com.xw.app.ui.UIView.boss.dialog.v3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.model.callback.PubulishFragmentCallBack;
import com.xw.app.ui.UIView.base.BaseCenterDialogFragment;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import org.jetbrains.annotations.NotNull;

/**
 * boss 端 发布，然后是否
 */
public class PubulishFragmentDialog extends BaseCenterDialogFragment {


    /**
     * Set only through onShow. When it is null, the buttons just dismiss the dialog.
     */
    public PubulishFragmentCallBack mPubulishFragmentCallBack;
    @BindView(R.id.title)
    public TextView titleTv;
    @BindView(R.id.content)
    public TextView contentTv;

    @BindView(R.id.content1)
    public TextView content1Tv;
    @BindView(R.id.content_tip)
    public TextView content_tiTv;
    @BindView(R.id.cencal)
    public TextView cencalTv;
    @BindView(R.id.buy_look)
    public TextView buy_lookTv;


    /**
     * onViewCreated reads these once, so they must be set before the dialog is shown. Changes made
     * afterwards do not reach the screen.
     */
    public String titleStr, contentStr, content1Str, content_tipStr, cencalStr, buy_lookStr;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_boss_pubulish_layout;
    }

    @OnClick(R.id.buy_look)
    public void buyLookProject() {
        // dismiss comes before the callback, so a callback that starts a screen or dismisses a
        // parent dialog runs while this one is already closing.
        dismiss();
        if (mPubulishFragmentCallBack != null) {
            mPubulishFragmentCallBack.onComFire();
        }
    }

    @OnClick(R.id.cencal)
    public void cencal() {
        dismiss();
        if (mPubulishFragmentCallBack != null) {
            mPubulishFragmentCallBack.onCancel();
        }
    }

    public void onShow(FragmentManager fragmentManager, PubulishFragmentCallBack pubulishFragmentCallBack) {
        mPubulishFragmentCallBack = pubulishFragmentCallBack;
        super.show(fragmentManager, "buyLookProject");

    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Fixes the dialog width at 320dp, converted to pixels for the current screen density.
        setnewWidth(DensityUtil.dp2PxInt(getContext(), 320.0F));

        if (MyTextUtis.isTextNotNull(titleStr)) {
            titleTv.setText(titleStr);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (MyTextUtis.isTextNotNull(contentStr)) {
            contentTv.setText(contentStr);
        } else {
            contentTv.setVisibility(View.GONE);
        }

        if (MyTextUtis.isTextNotNull(content1Str)) {
            content1Tv.setText(content1Str);
        } else {
            content1Tv.setVisibility(View.GONE);
        }
        if (MyTextUtis.isTextNotNull(content_tipStr)) {
            content_tiTv.setText(content_tipStr);
        } else {
            content_tiTv.setVisibility(View.GONE);
        }
        // Unlike the text lines, the buttons are never hidden. Without a label they keep their
        // layout text.
        if (MyTextUtis.isTextNotNull(cencalStr)) {
            cencalTv.setText(cencalStr);
        }
        if (MyTextUtis.isTextNotNull(buy_lookStr)) {
            buy_lookTv.setText(buy_lookStr);
        }


    }

    /**
     * The first argument labels the cancel button and the second labels the confirm button.
     */
    public PubulishFragmentDialog setBtnText(String ceencalStr, String confirmText) {
        cencalStr = ceencalStr;
        buy_lookStr = confirmText;
        return this;
    }

    /**
     * The three-argument form fills content, content1 and the tip line, in that order.
     */
    public PubulishFragmentDialog setDataInfo(String contentR, String contentR1, String conntentR2) {
        contentStr = contentR;
        content1Str = contentR1;
        content_tipStr = conntentR2;
        return this;
    }


    public PubulishFragmentDialog setTittle(String title) {
        titleStr = title;
        return this;
    }

    /**
     * The second argument goes to the tip line, not to content1. content1 therefore stays hidden
     * unless another setter filled it.
     */
    public PubulishFragmentDialog setDataInfo(String contentR, String contentR1) {
        contentStr = contentR;
        content_tipStr = contentR1;
        return this;
    }

    /**
     * Sets only the main line. The other strings keep whatever values earlier setters gave them.
     */
    public PubulishFragmentDialog setDataInfo(String contentR) {
        contentStr = contentR;
        return this;
    }

}
