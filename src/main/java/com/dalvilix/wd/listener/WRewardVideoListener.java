/*
 * Adds the completion event, which WD sends only to listeners of this type.
 */
package com.dalvilix.wd.listener;

public interface WRewardVideoListener extends WAdListener {
    // The video played to its end: the reward is due.
    void onAdComplete(int adUnitId);
}
