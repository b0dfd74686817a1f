/*
 * Shows the help and feedback screen: it sets the title, title background, button label and
 * displayed hotline, and routes taps to a phone dialer, to the feedback-sending screen, or to one
 * of five web guide pages through H5UrlUtils. The view fields and both click handlers are wired up
 * by the activity's view binding.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.utils.otherutil.H5UrlUtils;

public class FaceBackActivity extends BaseTitleActivity {

    @BindView(R.id.callphone)
    TextView callphone;
    @BindView(R.id.btn_tv)
    TextView btn_tv;
    /**
     * Used both as the displayed text and in the tel: URI, so changing it updates both places.
     */
    String callnumbphone="400-000-0000";

    @Override
    public int setLayoutId() {
        return R.layout.activity_face_back;
    }

    @Override
    public void initTitleViewFinish(ImageView imageView, TextView titleview, LinearLayout linearLayout) {
        titleview.setText("帮助与反馈");
        setTitleBg(Color.parseColor("#f8f8f8"));
        btn_tv.setText("我要反馈");
        callphone.setText(callnumbphone);
    }

    @OnClick(R.id.callphone)
    public void onCallphone() {
        Uri uri = Uri.parse("tel:" + callnumbphone);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    @OnClick({R.id.btn_tv,R.id.item0,R.id.item1,R.id.item2,R.id.item3,R.id.item4})
    public void onClick(View v) {
        // Each id listed in the OnClick annotation needs a case here; an id without one is tapped
        // with no effect.
        switch (v.getId()){
            case R.id.btn_tv:
                startActivity(new Intent(this, SendFaceBackActivity.class));
                break;
            case R.id.item0:
                H5UrlUtils.getInstance().toH5Page(this,H5UrlUtils.H5_RECRUITPROCESS,"招聘攻略");
                break;
            case R.id.item1:
                H5UrlUtils.getInstance().toH5Page(this,H5UrlUtils.H5_FINDWORKPROCESS,"求职攻略");
                break;
            case R.id.item2:
                H5UrlUtils.getInstance().toH5Page(this,H5UrlUtils.H5_CHECKPROCESS,"认证攻略");
                break;
            case R.id.item3:
                // The last two guides use the two-argument overload, with no page title passed,
                // unlike item0 to item2.
                H5UrlUtils.getInstance().toH5Page(this,H5UrlUtils.H5_VIOLATIONSHOW);
                break;
            case R.id.item4:
                H5UrlUtils.getInstance().toH5Page(this,H5UrlUtils.H5_PREVENTCHEATERSGUIDE);
                break;
        }
    }
}
