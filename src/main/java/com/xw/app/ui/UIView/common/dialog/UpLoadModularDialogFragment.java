/*
 * A centred dialog fragment that shows the looping loading GIF with a text line that can be
 * updated, and is shown under a fixed tag through onShow.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseCenterDialogFragment;

public class UpLoadModularDialogFragment extends BaseCenterDialogFragment {

    @BindView(R.id.showimg)
    public ImageView gifimg;

    @BindView(R.id.tvshow)
    public TextView tvshow;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_modulat_upload_layout;
    }

    /**
     * The tag is always the class name string, so the fragment can later be found by that tag.
     */
    public void onShow(FragmentManager fragmentManager) {
        super.show(fragmentManager, "UpLoadModularDialogFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Glide.with(getContext())
                .asGif()
                .load(R.mipmap.loadinggif)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(gifimg);
    }

    /**
     * The null check means calls made before the view is bound are ignored instead of failing.
     */
    public void setTextShow(String shows) {
        if (tvshow != null) {
            tvshow.setText(shows);
        }
    }

}
