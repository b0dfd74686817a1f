// Stand-in for ExoPlayer 2.10.x (no ExoPlayer is on the class path): only what app/player/** names.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

public final class TrackSelectionUtil {

    private TrackSelectionUtil() {
    }

    public interface AdaptiveTrackSelectionFactory {
        TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition);
    }

    /** One selection per definition (null where the definition is null), each made by the factory. */
    public static TrackSelection[] createTrackSelectionsForDefinitions(
            TrackSelection.Definition[] definitions, AdaptiveTrackSelectionFactory factory) {
        TrackSelection[] selections = new TrackSelection[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            if (definitions[i] != null) {
                selections[i] = factory.createAdaptiveTrackSelection(definitions[i]);
            }
        }
        return selections;
    }

    /** The formats' bitrates, written into bitrates when it is long enough, else into a new array. */
    public static int[] getFormatBitrates(Format[] formats, int[] bitrates) {
        int[] out = bitrates != null && bitrates.length >= formats.length ? bitrates : new int[formats.length];
        for (int i = 0; i < formats.length; i++) {
            out[i] = formats[i] == null ? -1 : formats[i].bitrate;
        }
        return out;
    }
}
