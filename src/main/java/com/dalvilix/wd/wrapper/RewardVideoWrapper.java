/*
 * init stores the activity weakly, along with the ad id, the openId and the type as mParam, reads
 * the openId's settings into an AdBean and then calls the subclass's initAd. Subclasses supply
 * destroy, load and show; WD sets mListener afterwards, and each event reaches it with mParam.
 */
package com.dalvilix.wd.wrapper;

import android.app.Activity;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.ResourceUtils;

import java.lang.ref.WeakReference;

/**
 * The base of every ad wrapper: the ad's ids, its settings for the openId and the listener that
 * WD hands in.
 */
public abstract class RewardVideoWrapper {
    private static final String TAG = "RewardVideoWrapper";
    /**
     * Weak so the wrapper, held in WD's static map, does not keep a finished activity alive; get
     * may then return null.
     */
    protected WeakReference<Activity> mActivity;
    protected String mAdId;
    protected String mOpenId;
    // The ad unit id, reported with every event.
    protected int mParam;
    protected AdBean mAdBean;
    // True once the openId's settings are read.
    protected boolean canShow;
    /**
     * Public so WD can set it after construction; null until then.
     */
    public Listener mListener;

    /**
     * The settings of openId come from the string resource wd_ad_&lt;openId&gt;: the daily show
     * limit, -1 for none. An openId without one is free, that is, not configured.
     */
    public void init(Activity activity, String adId, String openId, int type, int style) {
        mActivity = new WeakReference<>(activity);
        mAdId = adId;
        mOpenId = openId;
        mParam = type;
        // 0 means no resource with that name, e.g. openId 10000 without a wd_ad_10000 string.
        int id = ResourceUtils.getStringId(activity, "wd_ad_" + openId);
        // The resource text is trimmed and parsed as an int, e.g. "3" gives a limit of 3 and "-1"
        // none; non-numeric text throws NumberFormatException here.
        mAdBean = new AdBean(id == 0, id == 0 ? 0 : Integer.parseInt(activity.getString(id).trim()));
        // An openId with settings may show; one without never does.
        canShow = !mAdBean.isFree();
        LogUtils.e(TAG, "init---openId:" + openId + ", param:" + type + ", limit:" + mAdBean.getShowLimit());
        // Runs last, so subclasses see every field already set.
        initAd();
    }

    public abstract void destroyAd();

    public abstract void initAd();

    public abstract void loadAd();

    public abstract boolean showAd();

    public static class AdBean {
        private final boolean free;
        private final int showLimit;

        AdBean(boolean free, int showLimit) {
            this.free = free;
            this.showLimit = showLimit;
        }

        public boolean isFree() {
            return free;
        }

        public int getShowLimit() {
            return showLimit;
        }
    }

    /**
     * Events in wrapper terms; WD turns them into WAdListener calls.
     */
    public interface Listener {
        void onAdLoaded(int param);

        void onAdShow(int param);

        void onAdSuccess(int param);

        void onAdGift(int param);

        void onAdClicked(int param);

        void onADClose(int param);

        void onAdFailed(int param, String msg);
    }
}
