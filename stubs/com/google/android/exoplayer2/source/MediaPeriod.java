// Stand-in for ExoPlayer 2.10.x (no ExoPlayer is on the class path): only what app/player/** names.
package com.google.android.exoplayer2.source;

import java.util.List;

public interface MediaPeriod {
    List getStreamKeys(List trackSelections);
}
