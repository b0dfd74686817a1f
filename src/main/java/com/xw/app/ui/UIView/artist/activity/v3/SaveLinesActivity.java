/*
 * Displays a story and actor lines passed in the intent and saves the scroll view's content as an
 * image to the gallery. Both the save button and the permission result for request code 103 call
 * Premsision, which does nothing unless ImageChooseUtils.checkPrimiss returns true.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageSaveUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.PictrueCreatUtils;

public class SaveLinesActivity extends BaseTitleActivity {
    @BindView(R.id.scroow)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;
    @BindView(R.id.storytv)
    public TextView storytv;
    @BindView(R.id.linestv)
    public TextView linestv;

    @Override
    public int setLayoutId() {
        return R.layout.activity_save_ines_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView topImage, TextView titleTv, LinearLayout linearLayout) {
        btn_tv.setText("保存图片");
        // If an extra is absent, setText receives null and the view shows no text.
        String mStory = getIntent().getStringExtra("story");
        String mlines = getIntent().getStringExtra("actor_lines");
        storytv.setText(mStory);
        linestv.setText(mlines);
    }

    @OnClick(R.id.btn_tv)
    public void saveImg() {
        //保存图片到相册
        Premsision();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Retries the save after the permission result arrives; whether it proceeds depends on
            // checkPrimiss again, not on grantResults.
            case 103:
                //保存图片到相册
                Premsision();
                break;
        }
    }


    private void Premsision() {
        if (ImageChooseUtils.checkPrimiss(this)) {
            // Success is judged by ImageSaveUtils returning non-empty text; on any other result no
            // message is shown.
            if (MyTextUtis.isTextNotNull(ImageSaveUtils.saveImageToGallery(this, PictrueCreatUtils.shotScrollView(mNestedScrollView)))) {
                ToastUtil.showLongToast("下载成功！请到相册查看");
            }
            // The screen closes whether or not the save succeeded, but only when the permission
            // check passed.
            finish();
        }
    }
}
