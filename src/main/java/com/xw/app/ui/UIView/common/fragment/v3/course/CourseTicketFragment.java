/*
 * A centred dialog shows the course ticket layout, sized to the screen width minus 60 dp.
 */
package com.xw.app.ui.UIView.common.fragment.v3.course;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseCenterDialogFragment;
import com.xw.app.utils.otherutil.DensityUtil;

import org.jetbrains.annotations.NotNull;

public class CourseTicketFragment extends BaseCenterDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_ticket_layout;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Worked example: on a screen 1080 px wide with density 3, 60 dp is 180 px, so the width
        // is 900 px, which leaves 30 dp on each side when the dialog is centred.
        int width = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2PxInt(getContext(), 60.0F);
        setnewWidth(width);
    }
}
