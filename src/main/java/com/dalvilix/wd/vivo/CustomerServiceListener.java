/*
 * Shows a customer-service dialog when the attached view is clicked. The message comes from the
 * string resource "customer_service_content" if the app defines one, and otherwise from the
 * built-in text.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.dalvilix.utils.ResourceUtils;

class CustomerServiceListener implements View.OnClickListener {
    final WdSDKWrapper wrapper;
    final Activity activity;

    CustomerServiceListener(WdSDKWrapper wrapper, Activity activity) {
        this.wrapper = wrapper;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ResourceUtils returns 0 when no resource has this name, which picks the fallback on the
        // next line.
        int contentId = ResourceUtils.getStringId(activity, "customer_service_content");
        String content = contentId == 0 ? "游戏中遇到任何问题，请通过官方客服邮箱10001000@mail.example或者官方QQ10001000联系我们哦~" : activity.getString(contentId);
        new AlertDialog.Builder(activity).setTitle("客服中心").setMessage(content).setCancelable(true).create().show();
    }
}
