package com.otaliastudios.cameraview;

import android.graphics.PointF;

/** Stand-in for CameraView's CameraListener: the camera events, each a no-op until overridden. */
public abstract class CameraListener {
    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoTaken(VideoResult result) {
    }

    public void onOrientationChanged(int orientation) {
    }

    public void onAutoFocusStart(PointF point) {
    }

    public void onAutoFocusEnd(boolean successful, PointF point) {
    }

    public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
    }

    public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }

    public void onPictureShutter() {
    }
}
