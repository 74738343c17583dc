/*
 * Shared helpers for the Robolectric tests: start MainActivity with or without a saved privacy
 * agreement, run queued main-looper work, find and click the latest alert dialog, read native log
 * lines and trap System.exit.
 */
package com.lorrira.webview;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

final class Start {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity main(boolean agreed) {
        if (agreed) {
            // commit writes synchronously, so the flag is in place before the activity is built.
            RuntimeEnvironment.getApplication().getSharedPreferences("AppPreferences", 0).edit()
                    .putBoolean("privacy_policy_agreed", true).commit();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Button handlers may post work; idling runs it before the caller checks results.
        idle();
    }

    static List<String> nativeLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("native")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Runs the action with System.exit trapped; the exit status, or null when it did not exit. */
    static Integer exitStatus(Runnable action) {
        // A one-element array lets the anonymous class write the status.
        Integer[] status = {null};
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission is allowed, so only exit is blocked.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing stops the exit; the catch below swallows it, and finally restores the
                // old manager.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
        } finally {
            System.setSecurityManager(old);
        }
        return status[0];
    }
}
