/*
 * Checks the activity's start-up state: the web view is the first child of the content frame, and
 * the window is full screen with hidden, swipe-revealable system bars, a transparent status bar
 * and the screen kept on. It also checks that both JavaScript bridges are registered and cookies
 * are accepted.
 */
package com.lorrira.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.InsetsController;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithTheWebViewAsContent() {
        // Built directly rather than through Start.main, so the looper is not idled and no
        // agreement is saved.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isResumed());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof RustWebView);
        assertSame(activity.webView, content.getChildAt(0));
    }

    @Test
    public void launchIsFullScreenWithTheBridges() {
        // Not agreed, so the privacy prompt is pending; these checks hold before agreement.
        MainActivity activity = Start.main(false);
        Window window = activity.getWindow();
        assertFalse(activity.getActionBar().isShowing());
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertNotEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
                window.getInsetsController().getSystemBarsBehavior());
        assertFalse(barsShown(window));
        ShadowWebView webView = shadowOf(activity.webView);
        assertTrue(webView.getJavascriptInterface("AndroidBridge") instanceof WebViewJavaScriptFunction);
        assertTrue(webView.getJavascriptInterface("ipc") instanceof Ipc);
        assertTrue(CookieManager.getInstance().acceptCookie());
    }

    @Test
    public void regainedFocusHidesTheBarsAgain() {
        MainActivity activity = Start.main(false);
        Window window = activity.getWindow();
        window.getInsetsController().show(WindowInsets.Type.systemBars());
        assertTrue(barsShown(window));
        // Regaining focus hides the bars that were just shown, so bars revealed by a swipe do not
        // stay.
        activity.onWindowFocusChanged(true);
        assertFalse(barsShown(window));
    }

    private static boolean barsShown(Window window) {
        int bars = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
        // Reads the requested visibility from the platform InsetsController; a nonzero result
        // means the status or navigation bars are requested visible.
        return (((InsetsController) window.getInsetsController()).getRequestedVisibleTypes() & bars) != 0;
    }
}
