// Stand-in for Unity's player (the engine): a plain view; messages to the game are logged.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage---" + gameObject + ", " + method + ", " + message);
    }

    /**
     * Always returns false and passes nothing on in this stub, whereas Unity's player hands the
     * event to the engine.
     */
    public boolean injectEvent(KeyEvent event) {
        return false;
    }
}
