/*
 * Centered dialog that shows a rule title and body. Callers use onShow, which stores both strings
 * before show, so they are in place when onViewCreated fills the two ButterKnife-bound text views;
 * the close image dismisses it.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseCenterDialogFragment;
import com.xw.app.utils.otherutil.MyTextUtis;

import org.jetbrains.annotations.NotNull;

public class V3RuleDialogFragment extends BaseCenterDialogFragment {
    @BindView(R.id.title)
    public TextView tv_title;
    @BindView(R.id.content)
    public TextView tv_content;

    public String title;
    public String content;


    @OnClick(R.id.closeimg)
    public void closedialog() {

        dismiss();
    }


    public void onShow(FragmentManager fManager,String title,String content){
        this.title=title;
        this.content=content;
        // The tag lets the FragmentManager find this dialog again by name.
        super.show(fManager,"V3RuleDialogFragment");

    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Text that MyTextUtis.isTextNotNull rejects becomes an empty string instead of being
        // passed to the view.
        if (MyTextUtis.isTextNotNull(title)){
            tv_title.setText(title);
        }else {
            tv_title.setText("");
        }
        if (MyTextUtis.isTextNotNull(content)){
            tv_content.setText(content);
        }else {
            tv_content.setText("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_v3_rule_dialog;
    }
}
