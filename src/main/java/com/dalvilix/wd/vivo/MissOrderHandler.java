package com.dalvilix.wd.vivo;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 漏单匹配成功后的回调，可在此处对匹配到的漏单数据进行上报，通知玩家等操作
 *
 * Callback after the missing order is successfully matched. You can report the matched missing order data here to notify players and other operations.
 */
class MissOrderHandler implements MissOrderEventHandler {
    final WdSDKWrapper wrapper;

    MissOrderHandler(WdSDKWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void process(List orderResultInfoList) {
        // The list is raw, so every element is cast. An element of any other type throws
        // ClassCastException.
        List<String> transNos = new ArrayList<>();
        for (int i = 0; i < orderResultInfoList.size(); i++) {
            OrderResultInfo orderResultInfo = (OrderResultInfo) orderResultInfoList.get(i);
            LogUtils.e("WdSDKWrapper", "process: " + orderResultInfo.toString());
            // These wrapper fields are overwritten on each pass, so after several recovered orders
            // only the last one's number and param remain.
            wrapper.mReissueOrderNumber = orderResultInfo.getCpOrderNumber();
            // The int is read from the "vivo_pay" prefs, keyed by the cp order number.
            wrapper.mReissueOrderParam = (int) SharedPrefsUtils.get(wrapper.mContext, "vivo_pay", wrapper.mReissueOrderNumber);
            // All transNos go out in a single report after the loop, which is an empty report if
            // the list was empty.
            transNos.add(orderResultInfo.getTransNo());
        }

        // 上报补单成功
        VivoUnionSdk.reportOrderComplete(transNos,true);
    }
}
