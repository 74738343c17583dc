/*
 * onCreate wires one RustWebView: the same RustWebViewClient instance goes to the view and to the
 * Ipc bridge, so Ipc can read the URL the client records. onWebViewCreate runs before the view
 * becomes content and before the first load, so a subclass can configure it there. Back presses go
 * through the dispatcher, so callbacks added to it take the press first, and the activity finishes
 * when none is enabled.
 */
package com.lorrira.webview;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

import ui.ActionBarImpl;

/**
 * Builds the web view, joins its clients and bridges, and hands it to the activity.
 */
public class TauriActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this);
    private ActionBarImpl supportActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RustWebView webView = new RustWebView(this, new String[0], "main");
        RustWebViewClient client = new RustWebViewClient();
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new RustWebChromeClient(this));
        webView.addJavascriptInterface(new Ipc(client), "ipc");
        onWebViewCreate(webView);
        setContentView(webView);
        webView.loadUrlMainThread("file:///android_asset/index.html");
    }

    public void onWebViewCreate(RustWebView webView) {
    }

    /**
     * Wrapped once and kept; stays null while the activity has no platform action bar.
     */
    public ActionBarImpl getSupportActionBar() {
        ActionBar actionBar = getActionBar();
        if (supportActionBar == null && actionBar != null) {
            supportActionBar = new ActionBarImpl(actionBar);
        }
        return supportActionBar;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
