/*
 * Object exposed to page JavaScript, whose @JavascriptInterface methods let scripts open a URL in
 * another app, show toasts and read a device identifier, all through the owning MainActivity.
 * onJsFunctionCalled accepts a tag and does nothing.
 */
package com.lorrira.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.util.UUID;

public final class WebViewJavaScriptFunction {

    public final MainActivity activity;

    public WebViewJavaScriptFunction(MainActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onJsFunctionCalled(final String tag)
    {
    }

    @JavascriptInterface
    public void openWeb(final String url)
    {
        // Any failure to start the activity, such as no app handling the URL, is caught and shown
        // in a toast rather than thrown back to JavaScript.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector keeps the intent implicit, so it resolves only to
            // apps that handle VIEW for browsable URLs.
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            showToast("\u65e0\u6cd5\u6253\u5f00\u6d4f\u89c8\u5668: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void showToast(final String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void showToastLong(final String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public String getDeviceUID() {
        // 获取系统 ID
        String uid = Settings.Secure.getString(
                activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (uid == null) {
            uid = "";
        }
        // 如果系统 ID 为空、是默认值或长度不足，生成伪唯一值
        if (uid.length() == 0 || uid.equals("9774d56d682e549c") || uid.length() < 16) {
            // The fallback covers a null or empty ID, an ID shorter than 16 characters, or the one
            // fixed value compared above. base is seven digits, each a Build string's length mod
            // 10; a BRAND of "google" (length 6) contributes 6.
            String base = "" + Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.HARDWARE.length() % 10 +
                    Build.MANUFACTURER.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10;
            // The hash codes of base and FINGERPRINT become the UUID's high and low 64 bits, so
            // the result stays the same across calls on one build.
            uid = new UUID(base.hashCode(), Build.FINGERPRINT.hashCode()).toString();
        } else {
            // 重新获取系统 ID
            uid = Settings.Secure.getString(
                    activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (uid == null) uid = "";
        }
        return uid;
    }

}
