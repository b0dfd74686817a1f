/*
 * A centred dialog fragment that shows upload progress as a percentage on an animated water-wave
 * view; the wave animation starts as soon as the view is created.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseCenterDialogFragment;
import com.xw.app.ui.myview.progress.WaterWaveProgress;

public class UpLoadDialogFragment extends BaseCenterDialogFragment {

    @BindView(R.id.waterwaveprogress1)
    public WaterWaveProgress waveProgress;

    public void onProgress(int max, int progress) {
        Log.i("onProgress:", "onProgress:" + progress + ",max:" + max);

        if (waveProgress != null) {
            // Float division keeps the fraction before scaling, and the cast cuts off the
            // decimals. Example: progress 3 of max 8 gives 0.375 × 100 = 37.5, which is set as 37.
            int pro = (int) ((float) progress / max * 100);
            waveProgress.setProgress(pro);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.pploaddialog_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        waveProgress.animateWave();
    }
}
