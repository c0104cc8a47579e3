/*
 * Handles the result of a vivo payment using state the wrapper sets before paying: the current
 * order number, its parameter, the context and the pay listener. Code 0 means success, -1 cancel,
 * -100 unknown, and any other code is a failure.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.utils.ToastUtils;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;

import java.util.ArrayList;
import java.util.List;

class PayResultCallback implements VivoPayCallback {
    final WdSDKWrapper wrapper;

    PayResultCallback(WdSDKWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo) {
        // orderResultInfo is read here before resultCode is checked.
        LogUtils.e("WdSDKWrapper", "onVivoPayResult---transNo:" + orderResultInfo.getTransNo());
        LogUtils.e("WdSDKWrapper", "onVivoPayResult---cpOrderNumber:" + wrapper.mCpOrderNumber);

        if (resultCode == 0) {
            LogUtils.e("WdSDKWrapper", "onVivoPayResult---支付成功---param:" + wrapper.mCpOrderParam);
            ToastUtils.showShort(wrapper.mContext,"支付成功");
            wrapper.mPayListener.paySuccess(wrapper.mCpOrderParam, "支付成功");
            // Removes the "vivo_pay" entry stored for this order number, so this order is settled
            // locally.
            SharedPrefsUtils.remove(wrapper.mContext,"vivo_pay", wrapper.mCpOrderNumber);

            List<String> transNoList = new ArrayList<>();
            transNoList.add(orderResultInfo.getTransNo());

            // 上报支付成功
            VivoUnionSdk.reportOrderComplete(transNoList,false);
        } else if (resultCode == -1) {
            LogUtils.e("WdSDKWrapper", "onVivoPayResult---取消支付---param:" + wrapper.mCpOrderParam);
            ToastUtils.showShort(wrapper.mContext,"取消支付");
            wrapper.mPayListener.payCancel(wrapper.mCpOrderParam, "取消支付");
            SharedPrefsUtils.remove(wrapper.mContext,"vivo_pay", wrapper.mCpOrderNumber);
        } else if (resultCode == -100) {
            // The unknown state neither calls the listener nor removes the "vivo_pay" entry. The
            // entry stays readable for the miss-order handler, which looks up the parameter under
            // the order number.
            ToastUtils.showShort(wrapper.mContext,"未知状态，请查询订单");
        } else {
            LogUtils.e("WdSDKWrapper", "onVivoPayResult---支付失败---param:" + wrapper.mCpOrderParam + ", code:" + resultCode);
            ToastUtils.showShort(wrapper.mContext,"支付失败,code:" + resultCode);
            // A failure goes to payCancel, the same callback as a cancel, and only the message
            // tells the two apart.
            wrapper.mPayListener.payCancel(wrapper.mCpOrderParam, "支付失败");
            SharedPrefsUtils.remove(wrapper.mContext,"vivo_pay", wrapper.mCpOrderNumber);
        }
    }
}
