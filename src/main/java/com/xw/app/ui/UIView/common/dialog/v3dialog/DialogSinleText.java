/*
 * Asks for one line of text in a bottom sheet: onShow stores title, length limit, starting text
 * and callback, then shows the sheet, and onViewCreated applies them to the views. On commit the
 * trimmed text goes to the callback and the sheet closes. The fields must be set before the view
 * is built, since onViewCreated reads them only once.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.utils.otherutil.MyTextUtis;

/**
 * Bottom sheet with one line of input (remark, group name, phone number...): the title says what to
 * enter, the text is limited to maxSize characters and prefilled with content; commit hands the
 * text to OnInputFinish.
 */
public class DialogSinleText extends BaseBottomDialogFragment {
    public String title;
    /**
     * Zero or a negative number means no length limit and no counter.
     */
    public int maxSize;
    public String content;
    public OnInputFinish mOnInputFinish;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_single_text_layout;
    }

    public void onShow(FragmentManager manager, String title, int maxSize, String content, OnInputFinish onInputFinish) {
        this.title = title;
        this.maxSize = maxSize;
        this.content = content;
        this.mOnInputFinish = onInputFinish;
        super.show(manager, "DialogSinleText");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.titletv)).setText(title);
        final EditText editview = view.findViewById(R.id.editview);
        // With maxSize 20, the LengthFilter rejects a 21st character and MyTextUtis keeps the
        // count view in step with the text.
        if (maxSize > 0) {
            editview.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
            MyTextUtis.addTextChangedCountSize(editview, maxSize, (TextView) view.findViewById(R.id.maxcounttv));
        }
        // Only non-empty content is prefilled; the cursor then moves after its last character so
        // typing continues the text.
        if (MyTextUtis.isTextNotNull(content)) {
            editview.setText(content);
            editview.setSelection(editview.getText().length());
        }
        view.findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnInputFinish != null) {
                    // trim drops leading and trailing spaces, so input of only spaces arrives as
                    // an empty string.
                    mOnInputFinish.onFiniInput(editview.getText().toString().trim());
                }
                dismiss();
            }
        });
    }

    public interface OnInputFinish {
        void onFiniInput(String text);
    }
}
