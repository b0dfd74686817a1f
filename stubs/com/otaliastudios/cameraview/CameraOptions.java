package com.otaliastudios.cameraview;

/** Stand-in for CameraView's CameraOptions: what an opened camera supports (the stand-in has no options). */
public class CameraOptions {
}
