// Stand-in for vivo's union SDK (sign-in, real-name, pay, missed orders): a plain local replacement.
// Login gives a local account; real-name lookup fails and payments answer unpaid (-1) until a test
// sets another answer; an order answered 0 or -100 is paid and stays a missed order until
// reportOrderComplete names its transNo.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static VivoAccountCallback accountCallback;
    private static MissOrderEventHandler missOrderHandler;
    private static VivoRoleInfo roleInfo;
    private static boolean realNameKnown;
    private static boolean realNameSubmitted;
    private static int realNameAge;
    private static int payResult = -1;
    // cpOrderNumber -> transNo of each paid order not yet reported complete
    private static final Map<String, String> PAID = new HashMap<>();

    public static void setRealNameInfo(boolean submitted, int age) {
        realNameKnown = true;
        realNameSubmitted = submitted;
        realNameAge = age;
    }

    public static void setPayResult(int code) {
        payResult = code;
    }

    /**
     * Only logs; the real SDK sets itself up here.
     */
    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk---appId:" + appId + ", debug:" + debug);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /**
     * Shows no sign-in screen and calls back at once, with a fresh random token on every call,
     * unlike the real SDK's account sign-in.
     */
    public static void login(Activity activity) {
        // The local account is kept in the app's own prefs, so the same player logs in each time.
        SharedPreferences account = activity.getSharedPreferences("vivo_union_account", Context.MODE_PRIVATE);
        String openId = account.getString("openId", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "");
            account.edit().putString("openId", openId).apply();
        }
        Log.i(TAG, "login---openId:" + openId);
        accountCallback.onVivoAccountLogin("player_" + openId.substring(0, 6), openId, UUID.randomUUID().toString());
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        if (realNameKnown) {
            callback.onGetRealNameInfoSucc(realNameSubmitted, realNameAge);
        } else {
            callback.onGetRealNameInfoFailed();
        }
    }

    /**
     * Opens no payment screen and answers at once with the code from setPayResult, where the real
     * SDK answers after the player pays or cancels.
     */
    public static void payV2(Activity activity, VivoPayInfo pay, VivoPayCallback callback) {
        String cpOrderNumber = pay.values.get("cpOrderNumber");
        String transNo = UUID.randomUUID().toString().replace("-", "");
        Log.i(TAG, "payV2---" + pay + ", code:" + payResult + ", transNo:" + transNo);
        if (payResult == 0 || payResult == -100) {
            PAID.put(cpOrderNumber, transNo);
        }
        callback.onVivoPayResult(payResult, new OrderResultInfo(cpOrderNumber, transNo));
    }

    public static void payNowV2(Activity activity, VivoPayInfo pay, VivoPayCallback callback, int imsi) {
        payV2(activity, pay, callback);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderHandler = handler;
    }

    public static void queryMissOrderResult(String cpOrderNumber) {
        String transNo = PAID.get(cpOrderNumber);
        Log.i(TAG, "queryMissOrderResult---cpOrderNumber:" + cpOrderNumber + ", transNo:" + transNo);
        if (transNo != null && missOrderHandler != null) {
            missOrderHandler.process(Collections.singletonList(new OrderResultInfo(cpOrderNumber, transNo)));
        }
    }

    public static void reportRoleInfo(VivoRoleInfo role) {
        roleInfo = role;
    }

    public static void reportOrderComplete(List<String> transNoList, boolean autoUploadRole) {
        PAID.values().removeAll(transNoList);
        Log.i(TAG, "reportOrderComplete---transNos:" + transNoList + (autoUploadRole ? ", role:" + roleInfo : ""));
    }

    /**
     * Confirms at once without asking, unlike the real SDK, which shows an exit prompt first.
     */
    public static void exit(Activity activity, VivoExitCallback callback) {
        callback.onExitConfirm();
    }
}
