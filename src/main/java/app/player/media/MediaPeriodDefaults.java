package app.player.media;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

/**
 * Default implementations for {@link MediaPeriod} methods.
 */
public final class MediaPeriodDefaults {

    /** Original method: {@link MediaPeriod#getStreamKeys(List)}. */
    public static List getStreamKeys(MediaPeriod period, List trackSelections) {
        // Always an empty list, whatever selections are passed; the period is never consulted.
        return Collections.emptyList();
    }
}
