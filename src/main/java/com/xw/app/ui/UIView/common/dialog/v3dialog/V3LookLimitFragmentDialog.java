/*
 * A centred dialog fragment shown when the day's viewing allowance is used up. Both its message
 * and its purchase button branch on StringStatusUtils.isBoss(). For that role the text refers to
 * résumés and the button opens LookActorResumeActivity; otherwise the text refers to projects and
 * the button opens V3LookProjecrtCradActivity. contentv and both click handlers are wired by the
 * matching _ViewBinding class, which must have run before onViewCreated sets the text.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.artist.activity.v3.V3LookProjecrtCradActivity;
import com.xw.app.ui.UIView.base.BaseCenterDialogFragment;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.LookActorResumeActivity;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.utils.otherutil.DensityUtil;

import org.jetbrains.annotations.NotNull;

public class V3LookLimitFragmentDialog extends BaseCenterDialogFragment {
    public void onShow(FragmentManager fm) {
        // Shown under a fixed tag, so the fragment manager can find this dialog again by that
        // name.
        super.show(fm, "buyLookProject");
    }

    @OnClick(R.id.closedialog)
    public void closedialoe() {
        dismiss();
    }

    @OnClick(R.id.buy_look)
    public void buyLookProject() {
        // This role check must agree with the one in onViewCreated, so that the screen opened
        // matches the message shown.
        if (StringStatusUtils.isBoss()){
            startActivity(new Intent(getContext(),LookActorResumeActivity.class));
        }else {
            startActivity(new Intent(getContext(), V3LookProjecrtCradActivity.class));
        }
        // Dismissed after the activity starts, so the dialog is not left on top when the user
        // comes back.
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        setnewWidth(DensityUtil.dp2PxInt(getContext(), 320));
        // Chooses between the résumé and the project wording; contentv is already bound at this
        // point.
        if (StringStatusUtils.isBoss()){
            contentv.setText("今日简历查看数量已用完");

        }else {
            contentv.setText("今日项目查看数量已用完");
        }
    }

    @BindView(R.id.contentv)
    public TextView contentv;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_lookproejct_layout;
    }
}
