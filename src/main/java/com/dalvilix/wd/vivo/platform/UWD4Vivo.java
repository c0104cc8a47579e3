/*
 * Activity base that makes the Unity player its whole content and then starts the vivo wrapper, so
 * the singleton is set up whenever a subclass activity is created.
 */
package com.dalvilix.wd.vivo.platform;

import android.app.Activity;
import android.os.Bundle;

import com.dalvilix.wd.vivo.WdSDKWrapper;
import com.unity3d.player.UnityPlayer;

/**
 * The game's activity base: shows the Unity player and starts the vivo SDK.
 */
public class UWD4Vivo extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        WdSDKWrapper.getInstance().onCreate(this);
    }
}
