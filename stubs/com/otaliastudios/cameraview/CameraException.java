package com.otaliastudios.cameraview;

/** Stand-in for CameraView's CameraException: why the camera or a capture failed. */
public class CameraException extends RuntimeException {
    public static final int REASON_VIDEO_FAILED = 5;
    public static final int REASON_NO_CAMERA = 6;

    private final int reason;

    CameraException(String message, int reason) {
        super(message);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
