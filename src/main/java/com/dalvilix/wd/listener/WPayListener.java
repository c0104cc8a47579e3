/*
 * Pay results, each carrying the param the game gave to pay.
 */
package com.dalvilix.wd.listener;

public interface WPayListener {
    void paySuccess(int param, String msg);

    void payCancel(int param, String msg);
}
