/*
 * Supplies static fallbacks for TrackSelection methods, each taking the selection as its first
 * argument. The five-argument update forwards to the selection's three-argument update and drops
 * the queue and chunk iterators, while discontinuity handling does nothing.
 */
package app.player.track;

import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.List;

/**
 * Default implementations for {@link TrackSelection} methods.
 */
public final class TrackSelectionDefaults {

    /**
     * Original method:
     * {@link TrackSelection#updateSelectedTrack(long, long, long, List, MediaChunkIterator[])}.
     */
    public static void updateSelectedTrack(
        TrackSelection selection,
        long playbackPositionUs,
        long bufferedDurationUs,
        long availableDurationUs,
        List queue,
        MediaChunkIterator[] mediaChunkIterators) {
        selection.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs);
    }

    /** Original method: {@link TrackSelection#onDiscontinuity()}. */
    public static void onDiscontinuity(TrackSelection selection) {}

    @Deprecated
    public static void updateSelectedTrack(
        TrackSelection selection, long playbackPositionUs, long bufferedDurationUs, long availableDurationUs) {
        // Throws on every call; the five-argument fallback above calls the selection's own
        // three-argument method, not this one.
        throw new UnsupportedOperationException();
    }
}
