// Stand-in for vivo's ad SDK: a plain local replacement; loads answer ready, a show plays through.
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoStop();

    void onVideoCompletion();

    void onVideoError(VivoAdError error);
}
