/*
 * WebView subclass that holds back all page loading until the user consents to the privacy policy,
 * with consent stored in SharedPreferences. Before consent it runs hidden with JavaScript off,
 * posts a PrivacyPolicyPrompt, and queues each loadUrl call in pendingLoads.
 * onPrivacyPolicyAccepted stores the flag, enables features, registers init scripts, shows the
 * view and replays the queue. After consent, loads pass the native shouldOverride check, and the
 * *MainThread methods post runnables so that callers on other threads reach the view on its UI
 * thread.
 */
package com.lorrira.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

@SuppressLint("RestrictedApi")
public final class RustWebView extends WebView {

    public static final int DEFAULT_FLAGS = 0;
    public boolean pageReady;
    public final boolean documentStartSupported;
    /**
     * Loads requested before consent, in call order; a null header map marks the one-argument
     * loadUrl overload.
     */
    public final ArrayList<Pair<String, Map<String, String>>> pendingLoads;
    public final String viewId;
    public final String prefsName = "AppPreferences";
    public final String privacyPolicyKey = "privacy_policy_agreed";
    public final String[] initScripts;

    public RustWebView(Context context, String[] initScripts, String id) {
        super(context);

        this.initScripts = initScripts;
        this.viewId = id;
        this.pendingLoads = new ArrayList<>();

        // 检查隐私政策是否已同意
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // pageReady mirrors the stored consent; on first run it starts false because the key is
        // absent.
        pageReady = prefs.getBoolean(privacyPolicyKey, false);

        if (pageReady) {
            // 已同意，启用全部功能
            applyEnabledSettings();
        } else {
            // 未同意，仅启用 DOM 存储，隐藏 WebView
            getSettings().setJavaScriptEnabled(false);
            getSettings().setDomStorageEnabled(true);
            getSettings().setGeolocationEnabled(false);
            getSettings().setDatabaseEnabled(false);
            getSettings().setMediaPlaybackRequiresUserGesture(true);
            getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            setVisibility(View.GONE);
            this.post(new PrivacyPolicyPrompt(this));
        }

        // 支持时在文档开始处注入初始化脚本
        if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
            documentStartSupported = true;
            if (pageReady) {
                for (String script : initScripts) {
                    WebViewCompat.addDocumentStartJavaScript(this, script, Collections.singleton("*"));
                }
            }
        } else {
            documentStartSupported = false;
        }
    }

    @Override
    public void loadUrl(String url) {
        // Before consent the URL is held rather than loaded; after consent, when shouldOverride
        // returns true, the load is skipped.
        if (!pageReady) {
            pendingLoads.add(new Pair<>(url, null));
        } else if (!shouldOverride(url)) {
            super.loadUrl(url);
        }
    }

    public void loadUrlMainThread(String url) {
        // Code 1 is passed here, 2 by the header overload and 0 by loadHTMLMainThread.
        this.post(new LoadRequest(1, RustWebView.this, url));
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (!pageReady) {
            pendingLoads.add(new Pair<>(url, additionalHttpHeaders));
        } else if (!shouldOverride(url)) {
            super.loadUrl(url, additionalHttpHeaders);
        }
    }

    public void loadUrlMainThread(String url, Map<String, String> additionalHttpHeaders) {
        this.post(new LoadRequest(2, RustWebView.this, url, additionalHttpHeaders));
    }

    public void loadHTMLMainThread(String html) {
        this.post(new LoadRequest(0, RustWebView.this, html));
    }

    public String getViewId() {
        return viewId;
    }

    public String[] getInitScripts() {
        return initScripts;
    }

    public static void onPrivacyPolicyAccepted(RustWebView view) {
        SharedPreferences prefs = view.getContext().getSharedPreferences(view.prefsName, Context.MODE_PRIVATE);
        // apply() writes asynchronously, but pageReady is set in memory at once, so later loadUrl
        // calls go straight through.
        prefs.edit().putBoolean(view.privacyPolicyKey, true).apply();
        view.pageReady = true;

        // 启用全部功能
        view.applyEnabledSettings();

        // 注入初始化脚本
        if (view.documentStartSupported) {
            for (String script : view.initScripts) {
                WebViewCompat.addDocumentStartJavaScript(view, script, Collections.singleton("*"));
            }
        }
        
        // 显示 WebView（隐私政策同意后先显示再加载URL）
        view.setVisibility(VISIBLE);

        // Queued loads replay in order through superLoadUrl, because the overridden loadUrl would
        // repeat the consent and override logic. shouldOverride is still checked for each URL;
        // with two queued URLs where the first is overridden, only the second loads.
        for (Pair<String, Map<String, String>> load : view.pendingLoads) {
            if (view.shouldOverride(load.getFirst())) {
                continue;
            }
            if (load.getSecond() != null) {
                view.superLoadUrl(load.getFirst(), load.getSecond());
            } else {
                view.superLoadUrl(load.getFirst());
            }
        }
        // Cleared only after the loop, since removing entries during for-each iteration would
        // throw ConcurrentModificationException.
        view.pendingLoads.clear();
    }

    public void applyEnabledSettings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setGeolocationEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    public void evalScript(int id, String script) {
        this.post(new EvalRequest(id, this, script));
    }

    /**
     * Static entry point that passes a script result and its id to the native onEval.
     */
    public static void evalCallback(int scriptId, RustWebView inst, String res) {
        inst.onEval(scriptId, res);
    }

    private native void onEval(int id, String res);
    private native boolean shouldOverride(String url);

    // 直接调用父类加载，不经过 shouldOverride 检查
    private void superLoadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
    }

    private void superLoadUrl(String url) {
        super.loadUrl(url);
    }

}
