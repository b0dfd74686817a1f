package com.otaliastudios.cameraview.controls;

/** Stand-in for CameraView's Hdr control: high dynamic range (kept by the stand-in CameraView, no effect). */
public enum Hdr {
    OFF, ON
}
