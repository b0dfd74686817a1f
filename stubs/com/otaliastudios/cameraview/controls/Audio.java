package com.otaliastudios.cameraview.controls;

/** Stand-in for CameraView's Audio control: whether a video records sound (kept by the stand-in CameraView, no effect). */
public enum Audio {
    OFF, ON, MONO, STEREO
}
