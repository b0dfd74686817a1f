/*
 * Bottom sheet with three actions: record a new video by opening RecordActicity with the story
 * text and delivery id, pick a local video through ImageChooseUtils, or cancel. Each action then
 * dismisses the sheet.
 */
package com.xw.app.ui.UIView.artist.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.common.activity.camera.RecordActicity;
import com.xw.app.utils.image.ImageChooseUtils;

public class TakeVideoFragmentDialog extends BaseBottomDialogFragment {
    public String story;
    public int delivery_id;

    /**
     * Open the sheet through this method rather than show alone, because only this method sets
     * delivery_id and story. Setting them after show is still in time, since they are read only
     * when the record button is clicked.
     */
    public void onShow(FragmentManager manager, int delivery_id, String story) {
        super.show(manager, "TakeVideoFragmentDialog");
        this.delivery_id = delivery_id;
        this.story = story;

    }

    @OnClick(R.id.take_video)
    public void onTakeVideo() {
        Intent intent = new Intent(getActivity(), RecordActicity.class);
        intent.putExtra("story", story);
        intent.putExtra("delivery_id", delivery_id);
        // The extras are put into the intent before dismiss, so closing the sheet leaves the
        // started activity's input intact.
        startActivity(intent);
        dismiss();
    }

    @OnClick(R.id.local_video)
    public void onLocalVideo() {
        ImageChooseUtils.ImgeSigleVideo(getActivity(), false);
        dismiss();
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_takevideo_fragment_layout;
    }

}
