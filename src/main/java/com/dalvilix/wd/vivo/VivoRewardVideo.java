/*
 * Shows vivo rewarded video ads on top of RewardVideoWrapper, forwarding each ad event to
 * mListener with mParam. showAd checks the rules first: not free, under the daily limit, activity
 * present, canShow set. It then counts the show and calls loadAd. loadAd creates a new ad object
 * each time, and the cached callback shows it at once, so loading and showing happen in one step.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.util.WdUtils;
import com.dalvilix.wd.wrapper.RewardVideoWrapper;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class VivoRewardVideo extends RewardVideoWrapper {
    /**
     * Log tag for every message in this class.
     */
    private static final String TAG = "UnifiedRewardVideoManager";
    /**
     * Replaced on every loadAd call and read again in onVideoCached to show the ad that just
     * cached.
     */
    UnifiedVivoRewardVideoAd rewardVideoAd;


    @Override
    public void destroyAd() {
        // Only drops the reference, and nothing else is released here.
        this.rewardVideoAd = null;
    }

    @Override
    public void initAd() {
        // Only checks that the activity is still present. No ad object exists until showAd calls
        // loadAd.
        if (mActivity.get() == null) {
            LogUtils.e(TAG, "activity对象为空，'激励视频'初始化失败");
            return;
        }
    }

    @Override
    public void loadAd() {
        AdParams adParams = new AdParams.Builder(mAdId).build();
        // A new ad object is built on each call and replaces the previous one in rewardVideoAd.
        rewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity.get(), adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                LogUtils.e(TAG, "'激励视频'准备完毕---");
            }

            @Override
            public void onAdClose() {
                LogUtils.e(TAG, "'激励视频'关闭---");
                if (mListener != null) {
                    mListener.onADClose(mParam);
                }
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                LogUtils.e(TAG, "'激励视频'展示失败---code:" + error.getCode() + ", msg:" + error.getMsg());
                if (mListener != null) {
                    mListener.onAdFailed(mParam, error.getCode() + "," + error.getMsg());
                }
            }

            @Override
            public void onVideoCached() {
                LogUtils.e(TAG, "'激励视频'缓存完毕---");
                if (mListener != null) {
                    mListener.onAdLoaded(mParam);
                }
                // Showing starts as soon as the video is cached, right after the listener gets
                // onAdLoaded.
                rewardVideoAd.showAd(mActivity.get());
            }

            @Override
            public void onVideoComplete() {
                LogUtils.e(TAG, "'激励视频'播放完成，发放奖励---");
                if (mListener != null) {
                    // The reward is sent when the video finishes playing, not when the ad is
                    // closed.
                    mListener.onAdGift(mParam);
                }
            }

            @Override
            public void onAdShow() {
                LogUtils.e(TAG, "'激励视频'开始展示---");
                if (mListener != null) {
                    mListener.onAdShow(mParam);
                    // Both callbacks fire together when the ad appears, so a listener gets
                    // onAdSuccess at show time.
                    mListener.onAdSuccess(mParam);
                }
            }

            @Override
            public void onAdClick() {
                LogUtils.e(TAG, "'激励视频'被点击---");
                if (mListener != null) {
                    mListener.onAdClicked(mParam);
                }
            }
        });

        // The media callbacks only write to the log and tell the listener nothing.
        rewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                LogUtils.e(TAG, "'激励视频'开始播放---");
            }

            @Override
            public void onVideoPlay() {
                LogUtils.e(TAG, "'激励视频'开始播放或者继续播放---");
            }

            @Override
            public void onVideoPause() {
                LogUtils.e(TAG, "'激励视频'暂停播放---");
            }

            @Override
            public void onVideoStop() {
                LogUtils.e(TAG, "'激励视频'停止播放---");
            }

            @Override
            public void onVideoCompletion() {
                LogUtils.e(TAG, "'激励视频'播放完成---");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                LogUtils.e(TAG, "'激励视频'播放失败---");
            }
        });

        if (rewardVideoAd != null) {
            LogUtils.e(TAG, "'激励视频'开始加载");
            rewardVideoAd.loadAd();
        } else {
            LogUtils.e(TAG, "'激励视频'加载失败，UnifiedVivoRewardVideoAd为空");
        }

    }

    @Override
    public boolean showAd() {
        // Counter key for one day and one mParam. For example, mParam 5 gives a key ending in
        // "_reward_video_5", and a new day string starts a new counter.
        String showCountKey = WdUtils.getCurrentDay() + "_reward_video_" + mParam;

        // Stored in "wd_share". A missing key reads as 0.
        int shownCount = (int) SharedPrefsUtils.get(mActivity.get(), "wd_share", showCountKey, 0);
        int showLimit = mAdBean.getShowLimit();
        LogUtils.e(TAG, "showAd---openId:" + mOpenId + ", limit:" + showLimit);

        // A free ad bean is turned away with code 9999992 before any other check.
        if (mAdBean.isFree()) {
            LogUtils.e(TAG, "请检查'openId'是否正确配置");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,请检查'openId'是否正确配置");
            }
            return false;
        }

        // A limit of -1 means no limit. Example: with a limit of 3, a count of 3 is rejected,
        // while a count of 2 passes and stores 3.
        if (shownCount >= showLimit && showLimit != -1) {
            LogUtils.e(TAG, "展示次数已达上限，'激励视频'展示失败---已展示次数:" + shownCount);
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999993,展示次数已达上限，'激励视频'展示失败");
            }
            return false;
        }

        if (mActivity.get() == null) {
            LogUtils.e(TAG, "activity对象为空，'激励视频'展示失败");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,activity对象为空，'激励视频'展示失败");
            }
            return false;
        }
        // canShow is a flag kept by the base class. Until it is true, every show attempt fails
        // with 9999992.
        if (!canShow) {
            LogUtils.e(TAG, "'openId'数据还未请求到，'激励视频'展示失败");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "9999992,'openId'数据还未请求到，'激励视频'展示失败");
            }
            return false;
        }
        // The count goes up before loading starts, so a load that later fails still uses up one of
        // the day's shows.
        SharedPrefsUtils.put(mActivity.get(), "wd_share", showCountKey, shownCount + 1);
        LogUtils.e(TAG, "showAd方法调用成功");

        loadAd();

        // true only means that loading started. Whether the ad actually appeared reaches the
        // caller through the listener.
        return true;
    }

    /**
     * Passes type and style to the base class init, which sets the activity, ad id and openId that
     * the other methods read.
     */
    protected VivoRewardVideo(Activity activity, String adId, String openId, int type, int style) {
        this.init(activity, adId, openId, type, style);
    }

    public static class Builder {
        private Activity activity;
        private String openId;
        private String adId;
        private int style;
        private int adType;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        /**
         * No field is checked, so an unset field arrives as null or 0.
         */
        public VivoRewardVideo build() {
            return new VivoRewardVideo(this);
        }
    }

    public VivoRewardVideo(Builder builder) {
        this(builder.activity, builder.adId, builder.openId, builder.adType, builder.style);
    }

}
