/*
 * Feedback screen: the user types text, a counter shows its length against maxCount, and the send
 * button posts the text to the feedback service. initView installs a text watcher that updates the
 * counter and trims input past the limit. onClick either closes the screen or checks the text and
 * submits it. A 200 result closes the screen; any other result shows the server message.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

public class SendFaceBackActivity extends BaseActivity {

    @BindView(R.id.showsize)
    public TextView showtip;
    @BindView(R.id.input)
    public EditText inputView;
    public int maxCount = 300;//最多输入的字数
    public int num = 0;//   原始输入的长度


    @Override
    public int setLayoutId() {
        return R.layout.activity_send_face_back;
    }

    @Override
    public void initView() {
        setCountSize();
    }

    @OnClick({R.id.back, R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn:
                String inputs = inputView.getText().toString();
                // Only text that passes MyTextUtis.isTextNotNull is sent. Otherwise a toast asks
                // for content and no request is made.
                if (MyTextUtis.isTextNotNull(inputs)) {
                    commitFaceBack(inputs);
                } else {
                    ToastUtil.showShortToast("请输入反馈内容");
                }
                break;
        }
    }

    /**
     * 设置输入框输入的长度
     */
    private void setCountSize() {
        inputView.addTextChangedListener(new TextWatcher() {
            public CharSequence wordNum;//记录输入的字数
            public int selectionStart;
            public int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;//实时记录输入的字数
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with num at 0 and 12 characters entered, the label reads 12/300.
                int nowNum = num + s.length();
                showtip.setText(nowNum + "/" + maxCount);
                selectionStart = inputView.getSelectionStart();
                selectionEnd = inputView.getSelectionEnd();
                // For example, typing a 301st character at the end leaves the selection at 301, so
                // delete(300, 301) removes that character and the text is back to 300.
                if (wordNum.length() > maxCount) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // Writing the trimmed text back runs the watcher again, which refreshes the
                    // counter for the shorter text. The saved selection end, capped at the new
                    // length, then puts the cursor back.
                    inputView.setText(s);
                    inputView.setSelection(Math.min(tempSelection, inputView.length()));//设置光标在最后
                    ToastUtil.showLongToast("最多输入" + maxCount + "字");
                }

            }
        });
    }

    private void commitFaceBack(String message) {
        HttpRequest.getInstance().getService().feedback(message).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object dataObject) {
                // Only code 200 counts as success and closes the screen. Any other code keeps the
                // typed text and shows the server's message.
                if (result.code == 200) {
                    ToastUtil.showShortToast("您的反馈信息已发送！感谢您的积极参与，我们会尽快给您回复。");
                    finish();
                } else {
                    ToastUtil.showShortToast(result.message);
                }
            }
        });
    }

}
