// Stand-in for vivo's ad SDK: a plain local replacement; loads answer ready, a show plays through.
// A banner is a plain view with a word on it; it reports its show once it is in a window.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Answers at once on the calling thread with a locally built view, whereas the real SDK
     * fetches the ad over the network and answers later.
     */
    public void loadAd() {
        if (TextUtils.isEmpty(params.getPositionId())) {
            listener.onAdFailed(VivoAdError.emptyPosition());
            return;
        }
        TextView view = new TextView(activity) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        };
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        listener.onAdReady(view);
    }

    public void destroy() {
        listener = null;
    }
}
