/*
 * Shows one image in a bottom dialog: onShow saves the path and shows the fragment, and
 * onViewCreated later loads that saved path into the bound image view.
 */
package com.xw.app.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

public class ShowImageDialog extends BaseBottomDialogFragment {


    @BindView(R.id.testshowimg)
    public ImageView img;

    public String imgpath;

    public void onShow(FragmentManager fragmentManager, String path) {
        imgpath = path;
        super.show(fragmentManager, "testshowimg");
    }

    @Override
    public int getLayoutId() {
        return R.layout.test_showimglayout;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The load is skipped when MyTextUtis.isTextNotNull rejects the path, so the image view
        // keeps whatever its layout sets.
        if (MyTextUtis.isTextNotNull(imgpath)) {
            ImageShowUtils.getInstance().showAllImage(getContext(), imgpath, img);
        }
    }

}
