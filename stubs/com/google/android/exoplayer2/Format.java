// Stand-in for ExoPlayer 2.10.x (no ExoPlayer is on the class path): only what app/player/** names.
package com.google.android.exoplayer2;

public final class Format {

    /** Average bitrate in bits per second, or -1 when unknown. */
    public final int bitrate;

    public Format(int bitrate) {
        this.bitrate = bitrate;
    }
}
