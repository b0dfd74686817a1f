package com.otaliastudios.cameraview;

/** Stand-in for CameraView's PictureResult: a taken picture (the stand-in CameraView takes none). */
public class PictureResult {
}
