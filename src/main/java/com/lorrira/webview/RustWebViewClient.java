package com.lorrira.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RustWebViewClient extends WebViewClient {
    /**
     * The URL of the page now loading; Ipc sends it with each message.
     */
    public String url;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.url = url;
    }
}
