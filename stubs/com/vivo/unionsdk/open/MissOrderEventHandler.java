// Stand-in for vivo's union SDK (sign-in, real-name, pay, missed orders): a plain local replacement.
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    // The list holds an OrderResultInfo for each paid order that was not reported complete.
    void process(List orderResultInfoList);
}
