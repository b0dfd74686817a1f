package app.player.track;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;

import java.util.List;

/**
 * Track bitrates.
 */
public final class TrackBitrates {

    /**
     * Returns the bitrates of the given formats; the queue and the iterators are ignored.
     */
    public static int[] getFormatBitrates(Format[] formats, List queue, MediaChunkIterator[] iterators, int[] topChoices) {
        // Bitrates come only from the formats and topChoices; the chunk queue and iterators never
        // affect the result.
        return TrackSelectionUtil.getFormatBitrates(formats, topChoices);
    }
}
