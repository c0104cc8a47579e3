// Stand-in for vivo's union SDK (sign-in, real-name, pay, missed orders): a plain local replacement.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean hasSubmitRealName, int age);

    void onGetRealNameInfoFailed();
}
