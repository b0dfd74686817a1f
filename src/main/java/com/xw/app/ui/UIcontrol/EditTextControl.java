/*
 * Limits an edit field to maxCount characters and keeps an optional "n/max" counter up to date, in
 * two overloads with identical steps for AppCompatEditText and EditText.
 */
package com.xw.app.ui.UIcontrol;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

public class EditTextControl {
    public static void addTextChangedCountSize(final AppCompatEditText editText, final int maxCount, final TextView showCountTv) {
        // A null field does nothing, while a null counter only skips the counter updates.
        if (editText == null) {
            return;
        }
        final int[] wordLength = {editText.getText().toString().length()};

        if (showCountTv != null) {
            showCountTv.setText(wordLength[0] + "/" + maxCount);
        }

        editText.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            // Last text within the limit, restored when an edit goes over; if the field starts
            // over the limit this is empty, so the first overflowing edit clears the field.
            private String oldtext = wordLength[0] <= maxCount ? editText.getText().toString() : "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                this.wordNum = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int lenght = editable.length();
                if (showCountTv != null) {
                    showCountTv.setText(lenght + "/" + maxCount);
                }
                // Example with maxCount 10: pasting 3 characters into 10 gives length 13, the
                // counter briefly shows 13/10, and setText(oldtext) puts back the 10 characters
                // with the cursor at the end. That setText fires this method again with length 10,
                // which sets the counter to 10/10 and stores the same text.
                if (lenght > maxCount) {
                    editText.setText(oldtext);
                    editText.setSelection(oldtext.length());
                } else {
                    oldtext = editable.toString();
                }
                if (lenght > maxCount) {
                    // Posted so the toast shows after the current text change has been handled.
                    editText.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToastCenter("最多输入" + maxCount + "字");
                        }
                    });
                }
            }
        });
    }

    /**
     * Same steps as the AppCompatEditText overload, for a plain EditText.
     */
    public static void addTextChangedCountSize(final EditText editText, final int maxCount, final TextView showCountTv) {
        if (editText == null) {
            return;
        }
        final int[] wordLength = {editText.getText().toString().length()};

        if (showCountTv != null) {
            showCountTv.setText(wordLength[0] + "/" + maxCount);
        }

        editText.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private String oldtext = wordLength[0] <= maxCount ? editText.getText().toString() : "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                this.wordNum = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int lenght = editable.length();
                if (showCountTv != null) {
                    showCountTv.setText(lenght + "/" + maxCount);
                }
                if (lenght > maxCount) {
                    editText.setText(oldtext);
                    editText.setSelection(oldtext.length());
                } else {
                    oldtext = editable.toString();
                }
                if (lenght > maxCount) {
                    editText.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToastCenter("最多输入" + maxCount + "字");
                        }
                    });
                }
            }
        });
    }

}
