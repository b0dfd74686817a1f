// Stand-in for ExoPlayer 2.10.x (no ExoPlayer is on the class path): only what app/player/** names.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface AdsLoader {

    interface EventListener {
        void onAdPlaybackState(AdPlaybackState adPlaybackState);

        void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec);

        void onAdClicked();

        void onAdTapped();
    }
}
