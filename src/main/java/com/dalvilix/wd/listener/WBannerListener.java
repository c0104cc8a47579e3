/*
 * Marks a listener as a banner's; it adds no events to WAdListener.
 */
package com.dalvilix.wd.listener;

public interface WBannerListener extends WAdListener {
}
