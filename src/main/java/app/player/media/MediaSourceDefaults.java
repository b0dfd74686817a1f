package app.player.media;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Default implementations for {@link MediaSource} methods.
 */
public final class MediaSourceDefaults {

    /** Original method: {@link MediaSource#getTag()}. */
    @Nullable
    public static Object getTag(MediaSource mediaSource) {
        // Always null, so a source using this default carries no tag.
        return null;
    }
}
