/*
 * Checks the first-launch privacy gate. Until agreement the web view is hidden, JavaScript is off
 * and loads are held back. Agreeing saves the flag, enables and shows the view and replays the
 * held loads in order. A saved flag skips the prompt, and refusing exits with status 0.
 */
package com.lorrira.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    @Test
    public void agreeingReplaysTheQueuedLoadsInOrder() {
        MainActivity activity = Start.main(false);
        RustWebView view = (RustWebView) activity.webView;
        Map<String, String> headers = Collections.singletonMap("X-Token", "1");
        view.loadUrlMainThread("https://example.com/next", headers);
        // The load is queued rather than run, so nothing has been loaded yet.
        Start.idle();
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(view.getSettings().getJavaScriptEnabled());
        assertNull(shadowOf(view).getLastLoadedUrl());

        Start.click(Start.dialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.getSharedPreferences("AppPreferences", 0).getBoolean("privacy_policy_agreed", false));
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, view.getVisibility());
        // After agreement both the start page and the later URL reach shouldOverride, the start
        // page first.
        assertEquals(Arrays.asList("shouldOverride url=file:///android_asset/index.html",
                "shouldOverride url=https://example.com/next"), Start.nativeLog());
        assertEquals("https://example.com/next", shadowOf(view).getLastLoadedUrl());
        // Headers given to the queued load survive the replay.
        assertEquals(headers, shadowOf(view).getLastAdditionalHttpHeaders());
    }

    @Test
    public void laterLaunchSkipsThePrompt() {
        MainActivity activity = Start.main(true);
        // With the flag saved, no dialog is shown at all.
        assertNull(Start.dialog());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals("file:///android_asset/index.html", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void disagreeingClosesTheApp() {
        MainActivity activity = Start.main(false);
        AlertDialog dialog = Start.dialog();
        // The dialog is not cancelable, so back leaves it showing.
        dialog.onBackPressed();
        Start.idle();
        assertTrue(dialog.isShowing());
        assertEquals(Integer.valueOf(0), Start.exitStatus(() -> Start.click(dialog, AlertDialog.BUTTON_NEGATIVE)));
        assertTrue(activity.isFinishing());
    }
}
