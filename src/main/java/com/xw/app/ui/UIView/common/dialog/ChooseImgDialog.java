/*
 * Bottom sheet with three buttons: camera, album and cancel, each of which dismisses the sheet
 * after its action. The tip passed to the constructor is shown above the buttons. The camera path
 * crops to a square and compresses before returning the picture.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.utils.image.ImageChooseUtils;

/**
 * Bottom sheet for picking one picture (avatar, logo): take a photo or choose from the album. Both
 * come back to the host activity's onActivityResult with request code 188, which it already
 * handles.
 */
public class ChooseImgDialog extends BaseBottomDialogFragment {
    /**
     * Shown in tiptv; stays null when the no-argument constructor is used.
     */
    public String tip;

    /**
     * Android needs a public no-argument constructor to recreate a fragment.
     */
    public ChooseImgDialog() {
    }

    public ChooseImgDialog(String tip) {
        this.tip = tip;
    }

    @Override
    public int getLayoutId() {
        return R.layout.choose_img_dialog_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.tiptv)).setText(tip);
        view.findViewById(R.id.take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera opens only when checkPrimiss returns true; otherwise the tap just
                // closes the sheet.
                if (ImageChooseUtils.checkPrimiss(getActivity())) {
                    // The shot is cropped to 1:1 and compressed, and comes back under
                    // PictureConfig.CHOOSE_REQUEST, the same request code as the album path.
                    PictureSelector.create(getActivity())
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(true)
                            .withAspectRatio(1, 1)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
                // Dismissed whether or not the camera was started.
                dismiss();
            }
        });
        view.findViewById(R.id.choose_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album picking is left to ImageChooseUtils, called with its boolean flag set to
                // true.
                ImageChooseUtils.ImgeSigleChoose(getActivity(), true);
                dismiss();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
