/*
 * Marks a listener as an interstitial's; it adds no events to WAdListener.
 */
package com.dalvilix.wd.listener;

public interface WInterstitialListener extends WAdListener {
}
