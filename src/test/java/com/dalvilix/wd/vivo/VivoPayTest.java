/*
 * Robolectric tests of the vivo pay path, driven by an SDK whose pay result the test sets with
 * setPayResult. A shared listener collects each result as text, and kept orders are read back from
 * vivo_pay. They cover results per param, recovery of an unknown result as a missed order after
 * login, the real-name codes by age and the order signature.
 */
package com.dalvilix.wd.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.listener.WPayListener;
import com.dalvilix.wd.platform.WD;
import com.test.xykaifa.MainActivity;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VivoPayTest {
    MainActivity activity;
    /**
     * The singleton, so fields set in one test carry into the next; payResultCodes sets what it
     * needs itself.
     */
    WdSDKWrapper wrapper = WdSDKWrapper.getInstance();
    final List<String> results = new ArrayList<>();
    final WPayListener listener = new WPayListener() {
        public void paySuccess(int param, String msg) {
            results.add("success " + param);
        }

        public void payCancel(int param, String msg) {
            results.add("cancel " + param + " " + msg);
        }
    };

    @Before
    public void start() {
        // setup runs the activity's onCreate, which initialises the wrapper before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static OrderInfo order(String number, String amount) {
        // Role r1 at level 10 on server s1, the values that the reported-role log line is checked
        // against.
        return new OrderInfo(number, "ext", "http://localhost/notify", amount, "金币", "一袋金币",
                new RoleInfo("0", "1", "10", "", "r1", "勇者", "s1"));
    }

    static String lastLog(String tag) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        // Throws if the tag has no log yet.
        return items.get(items.size() - 1).msg;
    }

    Object kept(String number) {
        // The stored int param, or null once the order is no longer kept.
        return SharedPrefsUtils.get(activity, "vivo_pay", number);
    }

    @Test
    public void payAnswersEachOrderWithItsParam() {
        // -1 is answered as a cancel with 取消支付 and 0 as success; each answer carries the param of
        // its own pay even when pays follow one another.
        VivoUnionSDK.setPayResult(-1);
        WD.pay(activity, 11, order("A-1", "600"), listener);
        WD.pay(activity, 12, order("A-2", "3000"), listener);
        VivoUnionSDK.setPayResult(0);
        WD.pay(activity, 13, order("A-3", "600"), listener);
        assertEquals(List.of("cancel 11 取消支付", "cancel 12 取消支付", "success 13"), results);
        // A successful order leaves vivo_pay, and the SDK's last log reports it complete with a
        // single trans number of 32 word characters.
        assertNull(kept("A-3"));
        assertTrue(lastLog("VivoUnionSDK").matches("reportOrderComplete---transNos:\\[\\w{32}\\]"));
    }

    @Test
    public void anUnknownResultComesBackAsAMissedOrderAfterTheNextLogin() {
        // -100 leaves the result unknown: no callback, and the order stays kept with its param 21.
        VivoUnionSDK.setPayResult(-100);
        WD.pay(activity, 21, order("B-1", "600"), listener);
        assertEquals(21, kept("B-1"));
        assertTrue(results.isEmpty());

        // The login callback queries B-1 from vivo_pay, and the answer fills the reissue fields
        // with the kept param.
        WD.login(activity, (code, msg) -> { });
        assertEquals("B-1", wrapper.mReissueOrderNumber);
        assertEquals(21, wrapper.mReissueOrderParam);
        // The SDK's last log shows the order's role r1 reported.
        assertTrue(lastLog("VivoUnionSDK").endsWith("role:roleId=r1, level=10, roleName=勇者, server=s1"));

        // Reported complete: the next login finds nothing more.
        wrapper.mReissueOrderNumber = null;
        WD.login(activity, (code, msg) -> { });
        // Still null, so the second login filled nothing in again.
        assertNull(wrapper.mReissueOrderNumber);
    }

    @Test
    public void payResultCodes() {
        // Fields set directly, as pay would set them, so the callback can be driven without the
        // SDK.
        wrapper.mPayListener = listener;
        wrapper.mCpOrderParam = 31;
        // 0 is success, -1 cancel, -100 unknown and 7 a failure with a toast; only -100 leaves the
        // order in vivo_pay.
        int[] codes = {0, -1, -100, 7};
        boolean[] keptAfter = {false, false, true, false};
        for (int i = 0; i < codes.length; i++) {
            wrapper.mCpOrderNumber = "C-" + i;
            // Kept first, as pay does, so the assert shows whether the callback removed it.
            SharedPrefsUtils.put(activity, "vivo_pay", wrapper.mCpOrderNumber, 31);
            new PayResultCallback(wrapper).onVivoPayResult(codes[i], new OrderResultInfo(wrapper.mCpOrderNumber, "T-" + i));
            assertEquals(keptAfter[i], kept(wrapper.mCpOrderNumber) != null);
        }
        // -100 adds no result, so four codes give three entries.
        assertEquals(List.of("success 31", "cancel 31 取消支付", "cancel 31 支付失败"), results);
        // The failure toast carries the code.
        assertEquals("支付失败,code:7", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameCodesByAge() {
        List<String> codes = new ArrayList<>();
        RealNameCallback callback = new RealNameCallback(wrapper, (code, msg) -> codes.add(code + ""));
        for (int age : new int[]{15, 16, 17, 18}) {
            // Verified ages map to 403 at 15, 402 at 16 and 17, and 401 at 18; an unverified
            // player or a failed lookup gives 411.
            callback.onGetRealNameInfoSucc(true, age);
        }
        callback.onGetRealNameInfoSucc(false, 30);
        callback.onGetRealNameInfoFailed();
        assertEquals(List.of("403", "402", "402", "401", "411", "411"), codes);
    }

    @Test
    public void signatureSortsKeysAndLeavesOutEmptyValues() {
        Map<String, String> params = new HashMap<>();
        params.put("name", "金币");
        params.put("app", "105");
        params.put("amount", "600");
        params.put("desc", "");
        // Both the empty and the null value are left out of the signed text.
        params.put("ext", null);
        // md5("amount=600&app=105&name=金币&" + md5("key")), worked out apart from the code.
        assertEquals("b1cdff9adefacfa7f2facc75571d41eb", ParamSigner.sign(params, "key"));
    }
}
