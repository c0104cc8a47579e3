/*
 * Connects a Unity game to an ad and account SDK. onCreate logs in, then verifies the account,
 * opens customer service, and registers one reward video (unit 2001) and two interstitials (3001,
 * 4001). The public methods post show and close calls for those units onto the UI thread. Reward
 * completion goes back to the Unity object "SDK" through ADCallBackJAVA. Banner unit 124 is built
 * and shown by showBanner2. showBanner1 keeps calling showBanner2 while isBannerShowing is false.
 */
package com.test.xykaifa;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.listener.WBannerListener;
import com.dalvilix.wd.listener.WInterstitialListener;
import com.dalvilix.wd.listener.WRewardVideoListener;
import com.dalvilix.wd.platform.WD;
import com.dalvilix.wd.vivo.platform.UWD4Vivo;
import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends UWD4Vivo{
	Activity activity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		activity = this;
		// Verification is requested only inside the login callback, so it always follows the login
		// result, whatever code it reports.
		WD.login(this, new WAccountListener.LoginListener() {
			@Override
			public void onLogin(int code, String msg) {
				WD.verified(MainActivity.this, new WAccountListener.VerifiedListener() {
					@Override
					public void onVerified(int verifyCode, String verifyMsg) {

					}
				});
			}
		});
		WD.showCustomerService(this);
		// 初始化激励视频广告
		WD.initRewardVideo(this, "YOUR_REWARD_VIDEO_POS_ID", "14923", 2001, -1, new WRewardVideoListener() {
			@Override
			public void onAdShow(int adUnitId) {

			}

			@Override
			public void onAdClick(int adUnitId) {

			}

			@Override
			public void onAdClose(int adUnitId) {

			}

			@Override
			public void onAdReady(int adUnitId) {

			}

			@Override
			public void onAdComplete(int adUnitId) {
				// Passing "1" sends it straight to Unity; only "0" also shows the no-ad toast.
				ADCallBackJAVA("1");
			}

			@Override
			public void onAdFailed(int adUnitId, String msg) {

			}
		});

		// 初始化插屏广告
		WD.initInterstitialAd(this, "YOUR_INTERSTITIAL_POS_ID", "14925", 3001, -1, new WInterstitialListener() {
			@Override
			public void onAdShow(int adUnitId) {

			}

			@Override
			public void onAdClick(int adUnitId) {

			}

			@Override
			public void onAdClose(int adUnitId) {

			}

			@Override
			public void onAdReady(int adUnitId) {

			}

			@Override
			public void onAdFailed(int adUnitId, String msg) {

			}
		});

		// 初始化插屏广告
		WD.initInterstitialAd(this, "YOUR_INTERSTITIAL_POS_ID_2", "14924", 4001, -1, new WInterstitialListener() {
			@Override
			public void onAdShow(int adUnitId) {

			}

			@Override
			public void onAdClick(int adUnitId) {

			}

			@Override
			public void onAdClose(int adUnitId) {

			}

			@Override
			public void onAdReady(int adUnitId) {

			}

			@Override
			public void onAdFailed(int adUnitId, String msg) {

			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Only Back triggers the SDK quit flow, but every key event, Back included, is still
			// forwarded to Unity below.
			WD.onQuitGame(this);
		}
		return mUnityPlayer.injectEvent(event);
	}
	// 广告打开标志
	boolean isBannerShowing = false;
	boolean isBannerCanShow = true;
	// 横幅广告打开逻辑
	void showBanner1(){
		showBanner2();
		// A daemon timer whose first run is at delay 0 and then every 30 000 ms. It calls
		// showBanner2 again each time no banner is showing, and is never cancelled.
		new Timer(true).schedule(new TimerTask() {
			@Override
			public void run() {
				// still waiting for show.
				if (!isBannerShowing){
					showBanner2();
				}
			}
		}, 0, 30 * 1000);
	}

	void showBanner2(){
		// Each call registers a fresh listener for unit 124, so a retry replaces the earlier
		// banner setup.
		WD.initBanner(this, "YOUR_BANNER_POS_ID", "14922", 124, -1, new WBannerListener() {
			@Override
			public void onAdShow(int adUnitId) {
				isBannerShowing = true;
			}

			@Override
			public void onAdClick(int adUnitId) {

			}

			@Override
			public void onAdClose(int adUnitId) {
				isBannerShowing = false;
			}

			@Override
			public void onAdReady(int adUnitId) {

			}

			@Override
			public void onAdFailed(int adUnitId, String msg) {

			}
		});
		// A one-shot timer shows the banner 1000 ms after init, posting the show to the UI thread.
		final Timer timer = new Timer();
		final TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// One run only: cancelling ends the timer's thread.
				timer.cancel();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						WD.showBanner(124);
					}
				});
			}
		};
		timer.schedule(task, 1000);
	}


	public void 	AD_ShowInterstitial(){
		runOnUiThread(new Runnable() {
			public void run() {
				WD.showInterstitialAd(3001);
			}
		});
	}

	public void 	AD_ShowInterstitial2(){
		runOnUiThread(new Runnable() {
			public void run() {
				WD.showInterstitialAd(4001);
			}
		});
	}


	/**
	 * Shows the same interstitial unit, 4001, as AD_ShowInterstitial2.
	 */
	public void 	AD_ShowFullScreenAd(){
		runOnUiThread(new Runnable() {
			public void run() {
				WD.showInterstitialAd(4001);
			}
		});
	}

	public void 	AD_Video(){
		runOnUiThread(new Runnable() {
			public void run() {
				WD.showRewardVideo(2001);
			}
		});
	}

	//展示banner
	public void 	showbanner(){
		runOnUiThread(new Runnable() {
			public void run() {
				isBannerCanShow = true;
				showBanner2();

			}
		});
	}
	//关闭banner
	public void 	closebanner(){
		runOnUiThread(new Runnable() {
			public void run() {
				isBannerCanShow = false;
				WD.closeBanner(124);
			}
		});
	}
	/**
	 * Forwards an ad result code to Unity's SDK.ADCallBackCS. For "0" it first posts a short toast
	 * on the UI thread.
	 */
	public void  ADCallBackJAVA(String code){
		if("0".equals(code)){
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(activity,"暂无广告",Toast.LENGTH_SHORT).show();

				}
			});
			// The toast is only posted, so Unity gets the message without waiting for it to
			// appear.
			UnityPlayer.UnitySendMessage("SDK", "ADCallBackCS", code);
		}
		else{
			UnityPlayer.UnitySendMessage("SDK", "ADCallBackCS", code);
		}

	}
}
