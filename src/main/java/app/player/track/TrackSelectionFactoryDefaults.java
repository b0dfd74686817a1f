/*
 * Builds an array of track selections from definitions by handing each definition to the factory's
 * single-selection method, passing the bandwidth meter through unchanged. The deprecated
 * single-selection fallback throws on every call.
 */
package app.player.track;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * Default implementations for {@link TrackSelection.Factory} methods.
 */
public final class TrackSelectionFactoryDefaults {

    /**
     * Original method:
     * {@link TrackSelection.Factory#createTrackSelections(TrackSelection.Definition[], BandwidthMeter)}.
     */
    public static TrackSelection[] createTrackSelections(
        TrackSelection.Factory factory,
        TrackSelection.Definition[] definitions,
        BandwidthMeter bandwidthMeter) {
        // Each definition's group and track indices go to the factory's own createTrackSelection,
        // not to the throwing fallback below.
        return TrackSelectionUtil.createTrackSelectionsForDefinitions(
            definitions,
            definition -> factory.createTrackSelection(definition.group, bandwidthMeter, definition.tracks));
    }

    @Deprecated
    public static TrackSelection createTrackSelection(
        TrackSelection.Factory factory, TrackGroup group, BandwidthMeter bandwidthMeter, int... tracks) {
        throw new UnsupportedOperationException();
    }
}
