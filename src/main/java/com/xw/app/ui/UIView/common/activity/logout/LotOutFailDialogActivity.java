/*
 * Shows a failure reason in a full-window, transparent, dialog-style activity. Tapping mainview
 * closes it. By default it first calls AppManageUtils finishAllActivity and starts MainActivity as
 * a fresh task, unless the isToMain extra is false.
 */
package com.xw.app.ui.UIView.common.activity.logout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

public class LotOutFailDialogActivity extends BaseActivity {
    @BindView(R.id.reason_content)
    public TextView reason_content;
    public boolean isToMain = true;
    @Override
    public int setLayoutId() {
       //全屏
        setWindows();
        return R.layout.activity_dialog_lotoutfail;
    }
    private void setWindows(){
        Window dialogWindow = getWindow();
        // A touch outside the window finishes the activity without OnClickClose, so that path does
        // not restart MainActivity.
        this.setFinishOnTouchOutside(true); //点击窗口外面结束掉
        if(null!=dialogWindow){
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if(null!=lp){
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;

                dialogWindow.setAttributes(lp);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //无背景
            }
        }
    }
    @Override
    public void initView() {
        String msg=getIntent().getStringExtra("msg");
         // Defaults to true when the extra is absent, as it is when LogoutVerificationCodeActivity
         // starts this.
         isToMain=getIntent().getBooleanExtra("isToMain",true);
        // A message rejected by isTextNotNull leaves the layout's own text in place.
        if(MyTextUtis.isTextNotNull(msg))
            reason_content.setText(msg);
    }

    @OnClick(R.id.mainview)
    public void OnClickClose(View view){
        if(isToMain){
            AppManageUtils.getAppManager().finishAllActivity();
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK makes MainActivity the root of a new, empty task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }
}
