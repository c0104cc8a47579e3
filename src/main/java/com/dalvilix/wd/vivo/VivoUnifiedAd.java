/*
 * The constructor records the log tag and display name, then runs the shared init, which reads the
 * openId's settings and calls initAd. The subclasses' SDK listeners call the package-private on
 * methods, which log and then forward to mListener.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.wrapper.RewardVideoWrapper;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * What the vivo interstitial and banner share: the checks before a show, and every SDK event
 * forwarded to mListener with mParam. Each showAd loads a new ad.
 */
abstract class VivoUnifiedAd extends RewardVideoWrapper {
    private final String tag;
    // The ad's name in the log.
    private final String name;

    VivoUnifiedAd(String tag, String name, Activity activity, String adId, String openId, int type, int style) {
        this.tag = tag;
        this.name = name;
        // init must come after tag and name are set, because it calls initAd, which logs with
        // them.
        this.init(activity, adId, openId, type, style);
    }

    @Override
    public void initAd() {
        // Only logs; the ad is kept even without an activity.
        if (mActivity.get() == null) {
            LogUtils.e(tag, "activity对象为空，'" + name + "'初始化失败");
        }
    }

    @Override
    public boolean showAd() {
        // canShow is false when init found no wd_ad_ resource for the openId.
        if (!canShow) {
            LogUtils.e(tag, "请检查'openId'是否正确配置");
            // mListener is null until WD sets it, so an event before that is only logged.
            if (mListener != null) {
                // The message is a code, a comma, then text, the same shape onFailed uses, so a
                // listener can split on the first comma.
                mListener.onAdFailed(mParam, "9999992,请检查'openId'是否正确配置");
            }
            return false;
        }
        LogUtils.e(tag, "'" + name + "'开始加载---param:" + mParam);
        // Loading is the whole show: each subclass shows or attaches its ad once it is ready.
        loadAd();
        return true;
    }

    void onReady() {
        LogUtils.e(tag, "'" + name + "'准备完毕---param:" + mParam);
        if (mListener != null) {
            mListener.onAdLoaded(mParam);
        }
    }

    void onFailed(VivoAdError error) {
        LogUtils.e(tag, "'" + name + "'展示失败---code:" + error.getCode() + ", msg:" + error.getMsg());
        if (mListener != null) {
            // The code and message joined by a comma, e.g. code 5 with msg x gives "5,x".
            mListener.onAdFailed(mParam, error.getCode() + "," + error.getMsg());
        }
    }

    void onClick() {
        LogUtils.e(tag, "'" + name + "'被点击---param:" + mParam);
        if (mListener != null) {
            mListener.onAdClicked(mParam);
        }
    }

    void onShow() {
        LogUtils.e(tag, "'" + name + "'开始展示---param:" + mParam);
        if (mListener != null) {
            mListener.onAdShow(mParam);
        }
    }

    void onClose() {
        LogUtils.e(tag, "'" + name + "'关闭---param:" + mParam);
        if (mListener != null) {
            mListener.onADClose(mParam);
        }
    }
}
