// Stand-in for vivo's ad SDK: a plain local replacement; loads answer ready, a show plays through.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(params.getPositionId())) {
            listener.onAdFailed(VivoAdError.emptyPosition());
            return;
        }
        listener.onAdReady();
    }

    /**
     * Displays nothing and reports show, then close, at once; the real SDK displays the ad.
     */
    public void showAd() {
        listener.onAdShow();
        listener.onAdClose();
    }
}
