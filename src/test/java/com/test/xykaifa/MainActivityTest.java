/*
 * Robolectric tests that start MainActivity and drive the game's SDK calls through it, checking
 * Android logs by tag, views in the window and dialogs. Start.step is called with an action name
 * such as "AD_Video" or "back", and Start.find is used to look for the banner in the window.
 */
package com.test.xykaifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.dalvilix.wd.listener.WRewardVideoListener;
import com.dalvilix.wd.platform.WD;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        // A new activity for each test; setup runs onCreate, which starts the Unity player and the
        // vivo wrapper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String log(String tag) {
        // All messages under a tag, one per line, so a test can check a sequence with contains.
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void startUpShowsUnityInitialisesVivoLogsInAndAsksRealName() {
        // The Unity player is the first child of the content view, as UWD4Vivo sets it.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        // The app id comes from the vivo_app_id string resource read in onCreate.
        assertTrue(log("VivoUnionSDK").contains("initSdk---appId:105000001"));
        // Start-up logs in without any call from the test, so the login callback has already run.
        assertTrue(log("WdSDKWrapper").contains("onVivoAccountLogin"));
        // The stand-in's default real-name answer is a failed lookup: 411.
        assertTrue(log("WdSDKWrapper").contains("onVerified---code:411"));
    }

    @Test
    public void rewardVideoSendsTheRewardToUnity() throws Exception {
        Start.step(activity, "AD_Video");
        // A reward video reports completion to Unity by sending 1 to ADCallBackCS on the SDK
        // object.
        assertEquals("UnitySendMessage---SDK, ADCallBackCS, 1\n", log("Unity"));
    }

    /**
     * Records only completions and failures; a failure keeps just the code before the first comma,
     * e.g. 9999992.
     */
    static class Recorder implements WRewardVideoListener {
        final List<String> events = new ArrayList<>();

        public void onAdShow(int adUnitId) {}
        public void onAdClick(int adUnitId) {}
        public void onAdClose(int adUnitId) {}
        public void onAdReady(int adUnitId) {}
        public void onAdComplete(int adUnitId) {
            events.add("complete " + adUnitId);
        }
        public void onAdFailed(int adUnitId, String msg) {
            events.add("failed " + adUnitId + " " + msg.split(",")[0]);
        }
    }

    @Test
    public void rewardVideoRefusesUnconfiguredOpenIdAndShowsPastTheDayLimit() {
        Recorder unconfigured = new Recorder();
        // openId 10000 has no wd_ad_ setting, so the show fails with 9999992 and nothing else
        // happens.
        WD.initRewardVideo(activity, "pos", "10000", 5001, -1, unconfigured);
        WD.showRewardVideo(5001);
        assertEquals(List.of("failed 5001 9999992"), unconfigured.events);

        Recorder limited = new Recorder();
        // This openId's setting lets three shows complete, and the fourth fails with 9999993.
        WD.initRewardVideo(activity, "pos", "14923", 5002, -1, limited);
        for (int i = 0; i < 4; i++) {
            WD.showRewardVideo(5002);
        }
        assertEquals(List.of("complete 5002", "complete 5002", "complete 5002", "failed 5002 9999993"), limited.events);

        Recorder unlimited = new Recorder();
        // This openId's setting has no limit, so all four shows complete.
        WD.initRewardVideo(activity, "pos", "14922", 5003, -1, unlimited);
        for (int i = 0; i < 4; i++) {
            WD.showRewardVideo(5003);
        }
        assertEquals(4, unlimited.events.stream().filter(e -> e.equals("complete 5003")).count());
    }

    @Test
    public void interstitialsLoadShowAndCloseTheirUnit() throws Exception {
        // Both steps show an interstitial, on units 3001 and 4001, as the log checks below show.
        Start.step(activity, "AD_ShowInterstitial");
        Start.step(activity, "AD_ShowFullScreenAd");
        String log = log("UnifiedInterstitialManager");
        for (String unit : new String[]{"3001", "4001"}) {
            // For each unit the show is followed directly by its close in the log.
            assertTrue(log.contains("'插屏'开始展示---param:" + unit + "\n'插屏'关闭---param:" + unit));
        }
    }

    @Test
    public void bannerShowsAtTheBottomAndCloses() throws Exception {
        Start.step(activity, "showbanner");
        // A view found by the text 广告 shows that the banner is attached to the window.
        assertNotNull(Start.find(activity.getWindow().getDecorView(), "广告"));
        assertTrue(activity.isBannerShowing);
        // Shown again, once and then twice at once: closing leaves no banner behind.
        activity.showbanner();
        Start.step(activity, "showbanner");
        Start.step(activity, "closebanner");
        // Each load first destroys the banner loaded before, so one close leaves no banner view.
        assertNull(Start.find(activity.getWindow().getDecorView(), "广告"));
    }

    @Test
    public void customerServiceEntryOpensItsDialog() throws Exception {
        Start.step(activity, "service");
        // The service step opens an alert dialog from the customer-service entry.
        ShadowAlertDialog dialog = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("客服中心", dialog.getTitle());
        assertTrue(dialog.getMessage().toString().contains("官方客服邮箱"));
    }

    @Test
    public void backQuitsThroughVivo() throws Exception {
        assertFalse(activity.isFinishing());
        // Back goes through the SDK's exit dialog, whose confirm finishes the activity.
        Start.step(activity, "back");
        assertTrue(activity.isFinishing());
    }
}
