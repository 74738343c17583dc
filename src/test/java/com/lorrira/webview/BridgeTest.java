/*
 * Exercises the JavaScript interfaces the activity registers on its web view and the RustWebView
 * entry points called from native code. Native callbacks appear as log lines under the tag native,
 * which Start.nativeLog collects. ShadowLog.clear before each call keeps earlier lines, such as
 * those from the first page load, out of the comparison.
 */
package com.lorrira.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    private final MainActivity activity = Start.main(true);
    private final RustWebView view = (RustWebView) activity.webView;
    private final ShadowWebView shadowView = shadowOf(view);
    private final WebViewJavaScriptFunction bridge =
            (WebViewJavaScriptFunction) shadowView.getJavascriptInterface("AndroidBridge");

    @Test
    public void androidBridgeShowsToastsAndOpensPages() {
        bridge.showToast("short");
        assertEquals("short", ShadowToast.getTextOfLatestToast());
        bridge.showToastLong("long");
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        bridge.openWeb("https://example.com/");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/", intent.getDataString());

        // A null URL makes starting the browser fail, and the bridge reports the failure as a
        // toast with this prefix instead of throwing.
        bridge.openWeb(null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("无法打开浏览器: "));
    }

    @Test
    public void deviceUidIsTheAndroidIdOrBuiltFromBuild() {
        ContentResolver resolver = activity.getContentResolver();
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef");
        assertEquals("0123456789abcdef", bridge.getDeviceUID());
        // With this ID the bridge falls back to a UUID built from Build, whose low 64 bits equal
        // FINGERPRINT's hashCode.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        String built = bridge.getDeviceUID();
        assertEquals(Build.FINGERPRINT.hashCode(), UUID.fromString(built).getLeastSignificantBits());
        // A short ID also falls back, and the result matches the earlier one, so the built UID is
        // stable across calls.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "short");
        assertEquals(built, bridge.getDeviceUID());
    }

    @Test
    public void ipcSendsMessagesWithThePageUrl() {
        Ipc ipc = (Ipc) shadowView.getJavascriptInterface("ipc");
        shadowView.getWebViewClient().onPageStarted(view, "https://example.com/page", null);
        ShadowLog.clear();
        ipc.postMessage("hello");
        // A null message logs nothing, so only the first call appears.
        ipc.postMessage(null);
        assertEquals(Arrays.asList("ipc url=https://example.com/page message=hello"), Start.nativeLog());
    }

    @Test
    public void evalScriptResultReachesNative() {
        ShadowLog.clear();
        view.evalScript(7, "1 + 1");
        // evalScript only posts the request; idling the main looper runs it.
        Start.idle();
        assertEquals("1 + 1", shadowView.getLastEvaluatedJavascript());
        shadowView.getLastEvaluatedJavascriptCallback().onReceiveValue("2");
        assertEquals(Arrays.asList("onEval id=7 result=2"), Start.nativeLog());
    }

    @Test
    public void mainThreadLoadsRunOnTheViewThread() {
        view.loadUrlMainThread("https://example.com/a");
        // Until the looper idles, the last load is still the start page.
        assertEquals("file:///android_asset/index.html", shadowView.getLastLoadedUrl());
        Start.idle();
        assertEquals("https://example.com/a", shadowView.getLastLoadedUrl());
        view.loadHTMLMainThread("<p>hi</p>");
        Start.idle();
        assertEquals("<p>hi</p>", shadowView.getLastLoadData().data);
    }
}
