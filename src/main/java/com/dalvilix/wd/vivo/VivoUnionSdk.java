/*
 * Static wrapper around VivoUnionSDK. init keeps appId, cpId and cpKey in static fields and starts
 * the SDK with appId. The other methods forward to the matching SDK call unchanged, and
 * PayResultCallback and the miss-order handler both report completed orders through
 * reportOrderComplete.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;

/**
 * vivo联运SDK的封装帮助类
 */
public class VivoUnionSdk {
    private static final String TAG = "VivoUnionHelper";
    /**
     * Static and shared by the whole process. A second init call overwrites it.
     */
    private static String appId; // 开发者在vivo开发者平台的注册应用ID
    private static String cpId; //VIVO游戏中心分配的Cp id
    private static String cpKey; // 签名用的密钥

    public static void init(Context context, String appId, String cpId, String cpKey, boolean debug) {
        VivoUnionSdk.appId = appId;
        VivoUnionSdk.cpId = cpId;
        VivoUnionSdk.cpKey = cpKey;

        // 初始化Sdk
        VivoUnionSDK.initSdk(context, VivoUnionSdk.appId, debug);
    }

    // 检测漏单
    public static void queryMissOrder(String orderNumber) {
        // Any matched orders are delivered to the handler registered through
        // registerMissOrderHandler.
        VivoUnionSDK.queryMissOrderResult(orderNumber);
    }

    // 上报角色信息
    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    public static void registerMissOrderHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    // 发起支付
    public static void payNow(Activity activity, VivoPayInfo pay, VivoPayCallback payResultCallback, int imsi) {
        // Unlike pay, this method passes the caller's int straight to payNowV2.
        VivoUnionSDK.payNowV2(activity, pay, payResultCallback, imsi);
    }

    public static void pay(Activity activity, VivoPayInfo pay, VivoPayCallback payResultCallback) {
        VivoUnionSDK.payV2(activity, pay, payResultCallback);
    }

    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    // 上报订单完成
    public static void reportOrderComplete(List<String> transNoList, boolean autoUploadRole) {
        // PayResultCallback passes false for the flag, and the miss-order handler passes true.
        VivoUnionSDK.reportOrderComplete(transNoList, autoUploadRole);
    }


}
