/*
 * Collects a score and a written note for an audition or a performance. The score comes from an
 * IndicatorSeekBar and the note from an EditText. onShow stores the mode, an optional existing
 * ScoreBean and a callback before calling show. When the existing bean is present, onViewCreated
 * fills in its note, moves the bar to match and disables the bar. When it is absent, the bar stays
 * enabled. SeekBarNowprogress holds the score and is updated from the bar's listener. onCommit
 * puts it and the note text into a new ScoreBean and passes that to the callback.
 */
package com.xw.app.ui.UIView.common.dialog.v2fragmentdialog;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.ScoreBean;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.myview.v2view.IndicatorSeekBar;

public class AuditionScoreFragmentDialog extends BaseBottomDialogFragment {

    @BindView(R.id.title)
    public TextView titleTv;

    @BindView(R.id.input)
    public EditText editText;

    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;
    @BindView(R.id.indicatorbar)
    public IndicatorSeekBar mIndicatorBar;


    /**
     * The score sent when the bar is never moved and no existing bean was given.
     */
    public int SeekBarNowprogress = 10;
    public OnScoreCallBack mOnScoreCallBack;
    public ScoreBean mScoreBean = null;
    public boolean isAudition = false;

    @OnClick(R.id.dow_btn_right)
    public void onCommit() {
        // The note is read before dismiss, while the views are still bound.
        String content = editText.getText().toString();
        ScoreBean scoreBean = new ScoreBean();
        scoreBean.content = content;
        scoreBean.score = SeekBarNowprogress;
        // The dialog dismisses before the callback runs, and it dismisses even when no callback is
        // set.
        dismiss();
        if (mOnScoreCallBack != null) {
            mOnScoreCallBack.onFinish(scoreBean);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.auditong_score_fragment_layout;
    }

    public interface OnScoreCallBack {
        void onFinish(ScoreBean recover);
    }

    public void onShow(FragmentManager manager,boolean isAudition,ScoreBean mScoreBean,OnScoreCallBack mOnScoreCallBack) {
        this.mScoreBean = mScoreBean;
        this.isAudition = isAudition;
        this.mOnScoreCallBack = mOnScoreCallBack;
        super.show(manager, "AuditionScoreFragmentDialog");
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        dow_btn_right.setText("完成");

        // Only the right button is used, and it acts as the commit button.
        dow_btn_left.setVisibility(View.GONE);

        if(mScoreBean!=null){
            // an existing score is shown read-only
            editText.setText(mScoreBean.content);
            int score = mScoreBean.score;
            // The stored score is copied into SeekBarNowprogress, so committing without touching
            // the bar returns it unchanged.
            SeekBarNowprogress = score;
            // The bar is set one below the score: a stored score of 8 puts the bar at progress 7.
            mIndicatorBar.setProgress(score-1,true);
            // With the bar disabled, an existing score cannot be changed by dragging.
            mIndicatorBar.setEnabled(false);
        }else{
            mIndicatorBar.setEnabled(true);
        }

        // isAudition chooses between the audition wording and the performance wording for the
        // title and hint.
        if (isAudition) {
            titleTv.setText("本次试镜评分");
            editText.setHint("请输入该艺人的本次试镜评审信息(仅自己可见)");
        } else {
            titleTv.setText("本次演出评分");
            editText.setHint("请输入该艺人的本次演出评审信息(仅自己可见)");
        }

        // The listener is attached after the initial setProgress call.
        mIndicatorBar.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                Log.d("onProgressChanged", "progress:" + progress);
                // The bar's progress is stored as it is, with no offset added.
                SeekBarNowprogress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
