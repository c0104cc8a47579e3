/*
 * Callbacks for login and real-name results; login reports code 0 with the player's openId as msg.
 */
package com.dalvilix.wd.listener;

public interface WAccountListener {
    interface LoginListener {
        void onLogin(int code, String msg);
    }

    interface VerifiedListener {
        void onVerified(int code, String msg);
    }
}
