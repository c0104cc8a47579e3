/*
 * Wraps one vivo unified banner: each showAd from the base class calls loadAd, which first tears
 * down any banner already loaded, then creates a new SDK banner whose listener forwards events
 * through the base class helpers. The ready callback attaches the banner view over the activity's
 * content, full width at the bottom. destroyAd undoes both the view and the SDK object and can be
 * called again when nothing is left.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvilix.utils.LogUtils;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Banner ad on the vivo unified SDK: its view goes to the bottom of the activity's window once it
 * is ready, and destroyAd takes it away.
 */
public class VivoBannerAd extends VivoUnifiedAd {
    /**
     * Also passed to the base class as its tag, so base and subclass log under the same tag.
     */
    private static final String TAG = "UnifiedBannerManager";
    UnifiedVivoBannerAd bannerAd;
    /**
     * The view now attached to the window, or null once destroyed.
     */
    View bannerView;

    public VivoBannerAd(Activity activity, String adId, String openId, int type, int style) {
        super(TAG, "横幅", activity, adId, openId, type, style);
    }

    @Override
    public void destroyAd() {
        // The view may already be detached, so only a view that still has a parent is removed.
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        LogUtils.e(TAG, "'横幅'已移除---param:" + mParam);
    }

    @Override
    public void loadAd() {
        // A new load replaces the banner loaded before, with its view.
        if (bannerAd != null) {
            destroyAd();
        }
        AdParams adParams = new AdParams.Builder(mAdId).build();
        bannerAd = new UnifiedVivoBannerAd(mActivity.get(), adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View adView) {
                // The ad is reported as loaded before its view is added.
                onReady();
                bannerView = adView;
                // addContentView puts the view on top of the existing content in a FrameLayout,
                // which honours the BOTTOM gravity in these layout params.
                mActivity.get().addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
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
        // Nothing appears until the SDK calls onAdReady.
        bannerAd.loadAd();
    }
}
