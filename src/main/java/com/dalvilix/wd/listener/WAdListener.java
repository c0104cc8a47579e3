/*
 * Declares the ad events that WD forwards from each wrapper's Listener, so one interface serves
 * banners, interstitials and reward videos.
 */
package com.dalvilix.wd.listener;

/**
 * The events every ad type reports to the game, each with its ad unit id.
 */
public interface WAdListener {
    void onAdShow(int adUnitId);

    void onAdClick(int adUnitId);

    void onAdClose(int adUnitId);

    void onAdReady(int adUnitId);

    void onAdFailed(int adUnitId, String msg);
}
