package app.player.media.ads;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Default implementations for {@link AdsLoader.EventListener} methods.
 */
public final class AdsLoaderEventDefaults {
    /** Original method: {@link AdsLoader.EventListener#onAdPlaybackState(AdPlaybackState)}. */
    public static void onAdPlaybackState(AdsLoader.EventListener listener, AdPlaybackState adPlaybackState) {}

    /**
     * Original method:
     * {@link AdsLoader.EventListener#onAdLoadError(AdsMediaSource.AdLoadException, DataSpec)}.
     */
    public static void onAdLoadError(AdsLoader.EventListener listener, AdsMediaSource.AdLoadException error, DataSpec dataSpec) {}

    /** Original method: {@link AdsLoader.EventListener#onAdClicked()}. */
    public static void onAdClicked(AdsLoader.EventListener listener) {}

    /** Original method: {@link AdsLoader.EventListener#onAdTapped()}. */
    public static void onAdTapped(AdsLoader.EventListener listener) {}
}
