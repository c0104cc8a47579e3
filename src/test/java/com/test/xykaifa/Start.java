/*
 * Runs MainActivity under Robolectric through the words of the steps property and prints what each
 * did. start sets the activity up and hands each word to step, which sends a back key, clicks the
 * view shown by its text and prints the dialog that opens, or calls a public MainActivity method
 * by reflection. Every step ends by draining the main looper, sleeping in real time and draining
 * again. find searches the view tree, both for the click target and for the final banner check.
 */
package com.test.xykaifa;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: builds MainActivity, then does the steps of -Dsteps (a public method of MainActivity,
 * "back" or "service"), with the app's log on standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Set before the activity is built, so the logging from its creation reaches standard
        // output too.
        ShadowLog.stream = System.out;
        // setup() takes the activity through create, start, resume and visible, so its decor view
        // exists before the first step.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Trimming first stops leading spaces from giving an empty first word. An unset or blank
        // property still splits to one empty string, which the check below skips. Example: " back
        // service" gives back, then service.
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (!step.isEmpty()) {
                System.out.println("== " + step);
                step(activity, step);
            }
        }
        System.out.println("== finishing: " + activity.isFinishing()
                + ", banner in window: " + (find(activity.getWindow().getDecorView(), "广告") != null));
    }

    /** Does one step and lets the main looper and the real timers (the banner's 1 s) run. */
    public static void step(MainActivity activity, String step) throws Exception {
        if (step.equals("back")) {
            // Calls the activity's handler directly rather than through the window, and sends no
            // key-up.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } else if (step.equals("service")) {
            // find gives null when no view shows exactly this text, so the click then throws and
            // ends the run.
            find(activity.getWindow().getDecorView(), "客服").performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        } else {
            // Any other word must name a public method that takes no parameters, and it may be
            // inherited. An unknown name throws NoSuchMethodException, and the method's own
            // exceptions arrive wrapped in InvocationTargetException.
            MainActivity.class.getMethod(step).invoke(activity);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // This is real time, so only timers on other threads move on, not the looper's clock. 1200
        // ms leaves 200 ms past the banner's 1 s.
        Thread.sleep(1200);
        // Runs what those timers posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root that shows text, or null. */
    public static View find(View root, String text) {
        // The whole text must equal the argument; containing it is not enough. The root is checked
        // before its children.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first in child order, so the first match wins over any later view with the
                // same text.
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
