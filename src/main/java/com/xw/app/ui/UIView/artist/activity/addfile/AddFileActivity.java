/*
 * Hosts one add-file screen that shows either a video-adding fragment or an image-adding fragment,
 * chosen by the integer "type" extra of the launching intent (1 for video, 3 for image). The "完成"
 * button and any picture-selector result are both routed to whichever fragment was created. The
 * fragment fields and type are set once in initTitleViewFinish and read by the click listener and
 * onActivityResult.
 */
package com.xw.app.ui.UIView.artist.activity.addfile;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.xw.app.R;
import com.xw.app.ui.UIView.artist.fragment.AddImageFragment;
import com.xw.app.ui.UIView.artist.fragment.AddVideoFragment;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.utils.image.ImageChooseUtils;

/**
 * 添加文件的界面
 * 1.视频
 * 3.图片
 */
public class AddFileActivity extends BaseTitleActivity {


    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;

    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;

    public AddVideoFragment mAddVideoFragment;
    public AddImageFragment mAddImageFragment;
    /**
     * Selects the fragment: 1 means video, 3 means image; the default 1 is overwritten from the
     * intent before any use.
     */
    public int type=1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_add_file;
    }

    @Override
    public void initTitleViewFinish(ImageView backBtn, TextView titleTv, LinearLayout contentLayout) {
        dow_btn_left.setVisibility(View.GONE);
        dow_btn_right.setText("完成");
        // A missing intent or an absent "type" extra (read as -1) closes the screen at once. A
        // value other than 1 or 3 keeps it open with no fragment added.
        if(getIntent()!=null&&getIntent().getIntExtra("type",-1)!=-1){
            type=getIntent().getIntExtra("type",-1);
            switch (type){
                case 1:
                    titleTv.setText("添加视频");
                    mAddVideoFragment=new AddVideoFragment();
                    addFragment(mAddVideoFragment);
                    break;
                case 3:
                    titleTv.setText("添加图片");
                    mAddImageFragment=new AddImageFragment();
                    addFragment(mAddImageFragment);
                    break;

            }
            // The listener is set only on the path where a type arrived, and it calls onCommit on
            // the fragment created for that type.
            dow_btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (type){
                        case 1:
                            mAddVideoFragment.onCommit();
                            break;
                        case 3:
                            mAddImageFragment.onCommit();
                            break;
                    }
                }
            });
        }else {
            finish();
        }
    }

    public  void addFragment(Fragment mFragment) {
        if (mFragment != null) {
            // replace puts the fragment into R.id.content, so only the latest fragment stays
            // shown; a null fragment is ignored.
            getSupportFragmentManager().beginTransaction().replace(R.id.content, mFragment).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("requestCode111:"+requestCode+",resultCode"+resultCode);
        // 188: result of the picture selector
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            String mImgpath = ImageChooseUtils.getSingleImgPath(PictureSelector.obtainMultipleResult(data));
            imgeFix(mImgpath);
        }
    }


    private void imgeFix(String s) {
        showLog("adtivity:"+s);
        // The path goes to the fragment matching type; for any other type nothing receives it.
        switch (type){
            case 1:
                mAddVideoFragment.setLocalPath(s);
                break;
            case 3:
                mAddImageFragment.setLocalPath(s);
                break;
        }
    }
}
