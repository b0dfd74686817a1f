package com.otaliastudios.cameraview.controls;

/** Stand-in for CameraView's AudioCodec control: the sound codec of a video (kept by the stand-in CameraView, no effect). */
public enum AudioCodec {
    DEVICE_DEFAULT, AAC, HE_AAC, AAC_ELD
}
