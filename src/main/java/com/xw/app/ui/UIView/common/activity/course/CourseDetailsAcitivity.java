/*
 * Course detail screen. After layout it stretches a connector view to span the gap between two
 * text rows, and it swaps the back and share icons between white and dark versions as the page
 * scrolls past 200dp. The pay button opens CourseOrderActivity for a result and closes this screen
 * when that result is OK. setIsJoin picks which of the two bottom buttons shows.
 */
package com.xw.app.ui.UIView.common.activity.course;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.utils.otherutil.DensityUtil;

public class CourseDetailsAcitivity extends BaseActivity {

    @BindView(R.id.scrollview)
    public NestedScrollView mscrollview;
    @BindView(R.id.line_software)
    public View lineSoftware;
    @BindView(R.id.line_end)
    public TextView line_end;
    @BindView(R.id.line_start)
    public TextView line_start;
    @BindView(R.id.commitbtn)
    public TextView commitbtn;
    @BindView(R.id.commitbtn_join)
    public TextView commitbtn_join;

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.shareiv)
    public ImageView shareiv;

    @Override
    public int setLayoutId() {
        return R.layout.acitivity_curse_details_layout;
    }

    /**
     * The annotation is needed because View.setOnScrollChangeListener exists only from API 23 (M).
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        // Posting delays the measuring until after the views are laid out, when their positions in
        // the window are settled.
        line_end.post(new Runnable() {
            @Override
            public void run() {
                int[] location1 = new int[2];
                int[] location2 = new int[2];
                line_end.getLocationInWindow(location1);
                line_start.getLocationInWindow(location2);
                // The height is the vertical gap between the tops of the two rows; for example,
                // tops at 900px and 600px give a 300px line.
                int height = location1[1] - location2[1];
                showLog("heee:" + height);
                ViewGroup.LayoutParams layoutParams = lineSoftware.getLayoutParams();
                layoutParams.height = height;
                // The cast assumes lineSoftware sits in a RelativeLayout and throws
                // ClassCastException for any other parent. Both variables point to one object, so
                // the single setLayoutParams call applies both the height and the margin.
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
                layoutParams1.topMargin = DensityUtil.dp2PxInt(CourseDetailsAcitivity.this,
                        16f);
                lineSoftware.setLayoutParams(layoutParams);
            }
        });
        mscrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The dark icons show only when the scroll is strictly past 200dp, so exactly
                // 200dp still shows the white ones. The threshold is converted to pixels on each
                // callback; for example, 200dp is 600px at density 3.
                if (scrollY > DensityUtil.dp2PxInt(CourseDetailsAcitivity.this,
                        200f)) {
                    back.setImageResource(R.mipmap.icon_back);
                    shareiv.setImageResource(R.mipmap.icon_shared_black);
                } else {
                    back.setImageResource(R.mipmap.icon_back_white);
                    shareiv.setImageResource(R.mipmap.icon_shared);
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.commitbtn)
    public void toNextPay() {
        // Request code 1023 links this launch to the check in onActivityResult.
        startActivityForResult(new Intent(this, CourseOrderActivity.class), 1023);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1023 closes this screen. CourseOrderActivity sets
        // RESULT_OK in toPayBuy before it finishes, so confirming there also takes this details
        // page off the back stack.
        if (resultCode == RESULT_OK && requestCode == 1023) {
            finish();
        }
    }

    /**
     * Exactly one of the two buttons stays visible: the join button when join is true, otherwise
     * the pay button that leads to the order screen.
     */
    private void setIsJoin(boolean join) {
        if (join) {
            commitbtn_join.setVisibility(View.VISIBLE);
            commitbtn.setVisibility(View.GONE);
        } else {
            commitbtn_join.setVisibility(View.GONE);
            commitbtn.setVisibility(View.VISIBLE);
        }
    }


}
