/*
 * The game's single entry point: account, pay, customer service and quit calls go straight to the
 * WdSDKWrapper singleton, while each ad is built, wired to a listener and kept in a static map
 * under its ad unit id. An init method must run before the show and close methods for the same id,
 * which look the ad up in that map. keep adapts the wrapper's Listener to the game's WAdListener,
 * so the same wrapper events reach every ad type, with only the gift event limited to reward
 * videos.
 */
package com.dalvilix.wd.platform;

import android.app.Activity;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.listener.WAdListener;
import com.dalvilix.wd.listener.WBannerListener;
import com.dalvilix.wd.listener.WInterstitialListener;
import com.dalvilix.wd.listener.WPayListener;
import com.dalvilix.wd.listener.WRewardVideoListener;
import com.dalvilix.wd.vivo.OrderInfo;
import com.dalvilix.wd.vivo.VivoBannerAd;
import com.dalvilix.wd.vivo.VivoInterstitialAd;
import com.dalvilix.wd.vivo.VivoRewardVideo;
import com.dalvilix.wd.vivo.WdSDKWrapper;
import com.dalvilix.wd.wrapper.RewardVideoWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * What the game calls: the channel's account, pay and service calls, and the ads kept by their
 * ad unit id.
 */
public class WD {
    /**
     * One ad per ad unit id for the whole process; putting a new ad under an id replaces the old
     * entry, and only initBanner destroys the old one first.
     */
    private static final Map<Integer, RewardVideoWrapper> ADS = new HashMap<>();

    public static void login(Activity activity, WAccountListener.LoginListener listener) {
        WdSDKWrapper.getInstance().login(activity, listener);
    }

    public static void verified(Activity activity, WAccountListener.VerifiedListener listener) {
        WdSDKWrapper.getInstance().verified(activity, listener);
    }

    public static void showCustomerService(Activity activity) {
        WdSDKWrapper.getInstance().showCustomerService(activity);
    }

    public static void onQuitGame(Activity activity) {
        WdSDKWrapper.getInstance().onQuitGame(activity);
    }

    public static void pay(Activity activity, int param, OrderInfo order, WPayListener listener) {
        WdSDKWrapper.getInstance().pay(activity, param, order, listener);
    }

    public static void initRewardVideo(Activity activity, String adId, String openId, int adUnitId, int style, WRewardVideoListener listener) {
        // As with the other ads, adUnitId is passed as the ad's type; in RewardVideoWrapper.init
        // the type becomes mParam, the id reported with each event.
        keep(adUnitId, new VivoRewardVideo.Builder().setActivity(activity).setAdId(adId).setOpenId(openId)
                .setAdType(adUnitId).setStyle(style).build(), listener);
    }

    public static void initInterstitialAd(Activity activity, String adId, String openId, int adUnitId, int style, WInterstitialListener listener) {
        keep(adUnitId, new VivoInterstitialAd(activity, adId, openId, adUnitId, style), listener);
    }

    public static void initBanner(Activity activity, String adId, String openId, int adUnitId, int style, WBannerListener listener) {
        // A banner set up again under its id takes the place of the one shown before.
        if (ADS.containsKey(adUnitId)) {
            // destroyAd detaches the old banner's view and releases its SDK object before its
            // entry is replaced.
            ADS.get(adUnitId).destroyAd();
        }
        keep(adUnitId, new VivoBannerAd(activity, adId, openId, adUnitId, style), listener);
    }

    public static void showRewardVideo(int adUnitId) {
        // If no ad was set up under adUnitId, get returns null and this throws
        // NullPointerException; the same holds for the other show and close methods.
        ADS.get(adUnitId).showAd();
    }

    public static void showInterstitialAd(int adUnitId) {
        ADS.get(adUnitId).showAd();
    }

    public static void showBanner(int adUnitId) {
        ADS.get(adUnitId).showAd();
    }

    public static void closeBanner(int adUnitId) {
        // Closing destroys the banner but keeps its entry, so showBanner can load it again later.
        ADS.get(adUnitId).destroyAd();
    }

    private static void keep(int adUnitId, RewardVideoWrapper ad, final WAdListener listener) {
        // Replaces any listener the ad had; each event's param is the wrapper's mParam, passed on
        // unchanged as the game's adUnitId.
        ad.mListener = new RewardVideoWrapper.Listener() {
            @Override
            public void onAdLoaded(int param) {
                listener.onAdReady(param);
            }

            @Override
            public void onAdShow(int param) {
                listener.onAdShow(param);
            }

            // onAdSuccess has no counterpart in WAdListener and is dropped.
            @Override
            public void onAdSuccess(int param) {
            }

            @Override
            public void onAdGift(int param) {
                // Only reward video listeners hear of the gift, as onAdComplete; for other ad
                // types it is dropped.
                if (listener instanceof WRewardVideoListener) {
                    ((WRewardVideoListener) listener).onAdComplete(param);
                }
            }

            @Override
            public void onAdClicked(int param) {
                listener.onAdClick(param);
            }

            @Override
            public void onADClose(int param) {
                listener.onAdClose(param);
            }

            @Override
            public void onAdFailed(int param, String msg) {
                LogUtils.e("WD", "onAdFailed---param:" + param + ", msg:" + msg);
                listener.onAdFailed(param, msg);
            }
        };
        // Replaces any earlier ad under the same id.
        ADS.put(adUnitId, ad);
    }
}
