// Stand-in for vivo's ad SDK: a plain local replacement; loads answer ready, a show plays through.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(params.getPositionId())) {
            listener.onAdFailed(VivoAdError.emptyPosition());
            return;
        }
        listener.onAdReady();
        listener.onVideoCached();
    }

    /**
     * Plays nothing here: every callback from show to close fires at once, whereas the real SDK
     * plays the video first.
     */
    public void showAd(Activity activity) {
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoCompletion();
        }
        listener.onVideoComplete();
        listener.onAdClose();
    }
}
