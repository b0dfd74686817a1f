/*
 * Shows the activity_field_lease layout under the base title bar, with the title text set to
 * "场地租赁".
 */
package com.xw.app.ui.UIView.common.activity.business;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;

//场地
public class FieldLeaseActivity extends BaseTitleActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_field_lease;
    }

    @Override
    public void initTitleViewFinish(ImageView imageView, TextView titleT, LinearLayout vewcontainer) {
       // Only the title text is changed; the icon and container are left as the base class
       // supplied them.
       titleT.setText("场地租赁");
    }
}
