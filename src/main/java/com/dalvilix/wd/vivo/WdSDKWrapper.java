/*
 * A single instance keeps state shared by onCreate, login and pay: onCreate reads the app id and
 * keys from string resources, starts the SDK and registers the login and missed-order callbacks,
 * so it must run first. login stores the listener that the login callback answers, and after each
 * login every order number still kept in the private vivo_pay preferences is queried again as a
 * missed order. pay records the current order's number, param and listener in fields that the pay
 * result callback reads, and keeps the order in vivo_pay until its result is known. Only one order
 * is current at a time, because a second pay overwrites these fields.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.ResourceUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.listener.WPayListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * The vivo channel behind WD: account, real-name, pay, missed orders, customer service and quit.
 */
public class WdSDKWrapper {
    private static final String TAG = "WdSDKWrapper";
    /**
     * Created when the class loads, so getInstance never returns null; its fields are shared by
     * every caller.
     */
    private static final WdSDKWrapper INSTANCE = new WdSDKWrapper();

    /**
     * The application context, which lives as long as the process rather than one activity.
     */
    Context mContext;
    /**
     * The latest pay's listener, order number and param, read when the pay result arrives.
     */
    WPayListener mPayListener;
    String mCpOrderNumber;
    int mCpOrderParam;
    /**
     * The missed order being reissued, with the param kept for it in vivo_pay; these are set after
     * a login finds such an order.
     */
    String mReissueOrderNumber;
    int mReissueOrderParam;
    // The player's openId, given by the login.
    String mOpenId;
    String mAppId;
    String mCpKey;
    private WAccountListener.LoginListener mLoginListener;

    public static WdSDKWrapper getInstance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity) {
        // Must come before getString, which reads resources through mContext.
        mContext = activity.getApplicationContext();
        // Each name must exist as a string resource: for a missing one getStringId returns 0 and
        // getString throws Resources.NotFoundException.
        mAppId = getString("vivo_app_id");
        mCpKey = getString("vivo_cp_key");
        VivoUnionSdk.init(mContext, mAppId, getString("vivo_cp_id"), mCpKey, BuildConfig.isDebug);
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                LogUtils.e(TAG, "onVivoAccountLogin---userName:" + userName + ", openId:" + openId);
                // Set before the listener runs, so a listener that starts a pay already has the
                // openId.
                mOpenId = openId;
                if (mLoginListener != null) {
                    mLoginListener.onLogin(0, openId);
                }
                // 检测漏单: every order still kept in "vivo_pay"
                for (String cpOrderNumber : mContext.getSharedPreferences("vivo_pay", Context.MODE_PRIVATE).getAll().keySet()) {
                    // Each kept key is an order number and its int value is the param given to
                    // pay, e.g. order B-1 kept with 21.
                    VivoUnionSdk.queryMissOrder(cpOrderNumber);
                }
            }
        });
        // Gets this wrapper so the handler can fill in the reissued order's fields.
        VivoUnionSdk.registerMissOrderHandler(mContext, new MissOrderHandler(this));
    }

    private String getString(String name) {
        return mContext.getString(ResourceUtils.getStringId(mContext, name));
    }

    public void login(Activity activity, WAccountListener.LoginListener listener) {
        // Replaces the previous listener; only the latest one hears the result, later logins from
        // the SDK included.
        mLoginListener = listener;
        VivoUnionSdk.login(activity);
    }

    public void verified(Activity activity, final WAccountListener.VerifiedListener listener) {
        // The inner listener logs every code before passing it on, and skips a null game listener.
        VivoUnionSDK.getRealNameInfo(activity, new RealNameCallback(this, new WAccountListener.VerifiedListener() {
            @Override
            public void onVerified(int code, String msg) {
                LogUtils.e(TAG, "onVerified---code:" + code + ", msg:" + msg);
                if (listener != null) {
                    listener.onVerified(code, msg);
                }
            }
        }));
    }

    public void showCustomerService(Activity activity) {
        // Each call adds a new button at the top right of the content; its click handler gets this
        // wrapper and the activity.
        Button button = new Button(activity);
        button.setText("客服");
        button.setOnClickListener(new CustomerServiceListener(this, activity));
        activity.addContentView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void onQuitGame(final Activity activity) {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                // The activity finishes only when the player confirms the exit.
                activity.finish();
            }
        });
    }

    /**
     * param is the game's own number for the order, handed back to listener with the result.
     */
    public void pay(Activity activity, int param, OrderInfo order, WPayListener listener) {
        // Set before the SDK call so the result callback, which may arrive during it, finds this
        // order.
        mPayListener = listener;
        mCpOrderNumber = order.getCpOrderNumber();
        mCpOrderParam = param;
        // Kept until the result is known, so that a lost result is found again as a missed order.
        SharedPrefsUtils.put(mContext, "vivo_pay", mCpOrderNumber, param);
        RoleInfo role = order.getRoleInfo();
        // The role is reported before each pay.
        VivoUnionSdk.reportRoleInfo(new VivoRoleInfo(role.getRoleId(), role.getLevel(), role.getRoleName(), role.getServerName()));
        // The pay info is built from the stored openId, app id and key, so onCreate and login must
        // have run first.
        VivoUnionSdk.pay(activity, PayInfoFactory.createPayInfo(mOpenId, mAppId, mCpKey, order), new PayResultCallback(this));
    }
}
