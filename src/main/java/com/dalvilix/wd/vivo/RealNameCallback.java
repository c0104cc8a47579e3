/*
 * Maps the vivo real-name lookup onto listener codes. If the user has submitted real-name info,
 * the code is 401 for age 18 and over, 402 for ages 16 to 17, and 403 for under 16, each with the
 * age as text. If no info was submitted, or the lookup failed, the code is 411 with a message.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.listener.WAccountListener;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;

class RealNameCallback implements VivoRealNameInfoCallback {
    final WdSDKWrapper wrapper;
    final WAccountListener.VerifiedListener listener;

    RealNameCallback(WdSDKWrapper wrapper, WAccountListener.VerifiedListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public void onGetRealNameInfoSucc(boolean hasSubmitRealName, int age) {
        // Example: a submitted user aged 17 fails the 18 check, passes the 16 check, and gets
        // onVerified(402, "17").
        if (hasSubmitRealName) {
            //已提交身份码
            if (age >= 18) {
                LogUtils.e("WdSDKWrapper","verified---onGetRealNameInfoSucc---已实名已成年 age:" + age);
                //已成年
                if (listener != null) {
                    listener.onVerified(401, age + "");
                }
            } else if (age >= 16) {
                LogUtils.e("WdSDKWrapper","verified---onGetRealNameInfoSucc---已实名未成年满16 age:" + age);
                //未成年满16岁
                if (listener != null) {
                    listener.onVerified(402, age + "");
                }
            } else {
                LogUtils.e("WdSDKWrapper","verified---onGetRealNameInfoSucc---已实名未成年未满16 age:" + age);
                //未成年未满16岁
                if (listener != null) {
                    listener.onVerified(403, age + "");
                }
            }
        } else {
            //未提交身份码
            LogUtils.e("WdSDKWrapper","verified---onGetRealNameInfoSucc---未实名");
            if (listener != null) {
                listener.onVerified(411, "用户未实名");
            }
        }
    }

    @Override
    public void onGetRealNameInfoFailed() {
        // 获取实名信息失败
        LogUtils.e("WdSDKWrapper","verified---onGetRealNameInfoFailed---实名认证信息获取失败");
        listener.onVerified(411, "实名认证信息获取失败");
    }
}
