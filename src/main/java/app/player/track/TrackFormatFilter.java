/*
 * Filters formats by accepting each one unconditionally, whatever the adaptation support or
 * capability flag.
 */
package app.player.track;

import com.google.android.exoplayer2.Format;

/**
 * Track format filter.
 */
public final class TrackFormatFilter {

    /** Accepts every format. */
    public static boolean isFormatSupported(Format format, int mixedMimeTypeAdaptationSupport, boolean allowExceedsCapabilities) {
        return true;
    }
}
