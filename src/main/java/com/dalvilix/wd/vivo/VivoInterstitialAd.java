/*
 * Wraps a vivo unified interstitial: every showAd of the base class reaches loadAd, which builds a
 * new SDK ad and loads it, and the ready callback shows it right away, so loading and showing are
 * one step for the game. SDK events pass through the base class helpers to the listener with
 * mParam.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * Interstitial ad on the vivo unified SDK, shown as soon as it is ready.
 */
public class VivoInterstitialAd extends VivoUnifiedAd {
    UnifiedVivoInterstitialAd interstitialAd;

    public VivoInterstitialAd(Activity activity, String adId, String openId, int type, int style) {
        super("UnifiedInterstitialManager", "插屏", activity, adId, openId, type, style);
    }

    @Override
    public void destroyAd() {
        // Only drops the reference; the next loadAd builds a new ad anyway.
        this.interstitialAd = null;
    }

    @Override
    public void loadAd() {
        AdParams adParams = new AdParams.Builder(mAdId).build();
        interstitialAd = new UnifiedVivoInterstitialAd(mActivity.get(), adParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                onReady();
                // Shown from the ready callback so the ad is shown only after it has loaded;
                // interstitialAd is the field, read when the callback runs.
                interstitialAd.showAd();
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                onFailed(error);
            }

            @Override
            public void onAdClick() {
                onClick();
            }

            @Override
            public void onAdShow() {
                onShow();
            }

            @Override
            public void onAdClose() {
                onClose();
            }
        });
        interstitialAd.loadAd();
    }
}
