package com.otaliastudios.cameraview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Hdr;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for CameraView (no camera here). The "camera" films what the system property
 * xw.camera.video names: a video file, or a folder whose first file (by name) is used. It opens
 * with the owner's lifecycle (resumed) when the CAMERA permission is held; without the setting it
 * reports CameraException REASON_NO_CAMERA. takeVideo writes that video to the given file when
 * stopVideo is called or the duration ends, then reports onVideoTaken. Events come on the main thread.
 */
public class CameraView extends FrameLayout implements LifecycleEventObserver {
    final Handler main = new Handler(Looper.getMainLooper());
    final List<CameraListener> listeners = new ArrayList<>();
    Audio audio = Audio.ON;
    AudioCodec audioCodec = AudioCodec.DEVICE_DEFAULT;
    Hdr hdr = Hdr.OFF;
    int audioBitRate;
    int videoBitRate;
    boolean front;
    boolean opened;
    File video;
    final Runnable stopper = this::stopVideo;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public void setAudioCodec(AudioCodec codec) {
        audioCodec = codec;
    }

    public void setHdr(Hdr hdr) {
        this.hdr = hdr;
    }

    /**
     * The audio and video bit rates are stored but never read here; CameraView uses them when it
     * encodes a video.
     */
    public void setAudioBitRate(int bitRate) {
        audioBitRate = bitRate;
    }

    public void setVideoBitRate(int bitRate) {
        videoBitRate = bitRate;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) open();
        else if (event == Lifecycle.Event.ON_PAUSE) close();
        else if (event == Lifecycle.Event.ON_DESTROY) listeners.clear();
    }

    public void open() {
        if (opened || getContext().checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;
        if (source() == null) {
            final CameraException e = new CameraException("no camera", CameraException.REASON_NO_CAMERA);
            emit(l -> l.onCameraError(e));
            return;
        }
        opened = true;
        emit(l -> l.onCameraOpened(new CameraOptions()));
    }

    public void close() {
        if (!opened) return;
        stopVideo();
        opened = false;
        emit(CameraListener::onCameraClosed);
    }

    /**
     * Only flips a flag here, which changes nothing in the filmed file; CameraView switches
     * between the back and front cameras.
     */
    public void toggleFacing() {
        front = !front;
    }

    /**
     * Always false in this stub, which takes no pictures; CameraView answers true while a picture
     * is being taken.
     */
    public boolean isTakingPicture() {
        return false;
    }

    public boolean isTakingVideo() {
        return video != null;
    }

    public void takeVideo(File file, int durationMillis) {
        if (!opened || video != null) return;
        video = file;
        emit(CameraListener::onVideoRecordingStart);
        if (durationMillis > 0) main.postDelayed(stopper, durationMillis);
    }

    public void stopVideo() {
        if (video == null) return;
        main.removeCallbacks(stopper);
        final File file = video;
        video = null;
        emit(CameraListener::onVideoRecordingEnd);
        try {
            File source = source();
            if (source == null) throw new IOException("no video to film");
            // The source file is copied as it is, so the chosen duration, sound and bit-rate
            // settings do not shape the result, unlike a CameraView recording.
            Files.copy(source.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            emit(l -> l.onVideoTaken(new VideoResult(file)));
        } catch (IOException e) {
            final CameraException error = new CameraException(e.toString(), CameraException.REASON_VIDEO_FAILED);
            emit(l -> l.onCameraError(error));
        }
    }

    /** The video the setting names, or null. */
    static File source() {
        String setting = System.getProperty("xw.camera.video");
        if (setting == null) return null;
        File f = new File(setting);
        if (f.isDirectory()) {
            File[] files = f.listFiles(File::isFile);
            if (files == null || files.length == 0) return null;
            Arrays.sort(files);
            f = files[0];
        }
        return f.isFile() ? f : null;
    }

    interface Event {
        void send(CameraListener listener);
    }

    void emit(final Event event) {
        main.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) event.send(l);
        });
    }
}
