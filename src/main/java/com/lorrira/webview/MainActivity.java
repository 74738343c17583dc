/*
 * Hosts the web view full screen. onCreate sets up edge-to-edge bars, hides the action bar and
 * system bars, then registers back handling. The bars are hidden again whenever the window regains
 * focus. When the web view is created, its settings and cookies are configured, it is kept in
 * webView for back navigation, and a JavaScript bridge is attached.
 */
package com.lorrira.webview;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeBase;
import androidx.activity.SystemBarStyle;

import compat.PlatformCompat;

import decor.DecorViewRef;

import kotlin.jvm.functions.Function1;

import systembars.InsetsBarsController;
import systembars.LegacyBarsController;
import systembars.ResourcesCheck;

import ui.ActionBarImpl;

import windowing.WindowHelper;

public final class MainActivity extends TauriActivity {
    public static final int NO_FLAGS = 0;

    /**
     * Null until onWebViewCreate; BackNavigationCallback reads it to decide between going back and
     * showing the dialog.
     */
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Function1<Resources, Boolean> lightScheme = new ResourcesCheck();
        SystemBarStyle lightStyle = new SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, lightScheme);
        Function1<Resources, Boolean> darkScheme = new ResourcesCheck();
        SystemBarStyle darkStyle = new SystemBarStyle(EdgeToEdge.DEFAULT_LIGHT_SCRIM, EdgeToEdge.DEFAULT_DARK_SCRIM, darkScheme);

        View view = getWindow().getDecorView();
        // Both scheme checks are evaluated against the decor view's resources and passed to setUp
        // with their styles.
        boolean lightSchemeDark = lightScheme.invoke(view.getResources());
        boolean darkSchemeDark = darkScheme.invoke(view.getResources());
        // The edge-to-edge implementation is picked by SDK level: API 30 and up, API 29, or the
        // base version below that.
        EdgeToEdgeBase barsImpl = Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeApi30() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : new EdgeToEdgeBase();
        Window window = getWindow();
        barsImpl.setUp(lightStyle, darkStyle, window, view, lightSchemeDark, darkSchemeDark);
        barsImpl.adjustLayoutInDisplayCutoutMode(window);

        ActionBarImpl actionBar = getSupportActionBar();
        // The flag is checked first, so the action bar is hidden only if it is not already marked
        // as hidden by the app.
        if (actionBar != null && !actionBar.hiddenByApp) {
            actionBar.hiddenByApp = true;
            actionBar.updateVisibility(false);
        }

        configureSystemBars();
        super.onCreate(savedInstanceState);

        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackNavigationCallback(this));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Bars are re-hidden each time focus returns, for example after the exit dialog closes.
        if (hasFocus) {
            configureSystemBars();
        }
    }

    @Override
    public final void onWebViewCreate(RustWebView rustWebView) {
        WebSettings webSettings = rustWebView.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        // Third-party cookies are enabled per WebView, so this view is passed in; flush writes the
        // cookie store to storage.
        cookieManager.setAcceptThirdPartyCookies(rustWebView, true);
        cookieManager.flush();

        webView = rustWebView;

        // Page scripts reach WebViewJavaScriptFunction as window.AndroidBridge.
        rustWebView.addJavascriptInterface(new WebViewJavaScriptFunction(this), "AndroidBridge");

        // The screen stays on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 状态栏界面配置
     */
    public final void configureSystemBars() {
        // With fitsSystemWindows off, content is laid out behind the system bars.
        WindowHelper.setFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View view = getWindow().getDecorView();
        DecorViewRef decorViewRef = new DecorViewRef(view);
        PlatformCompat barsController;

        // API 30 and up uses the window's insets controller, and older versions use the legacy
        // controller.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsBarsController insetsController = new InsetsBarsController(window.getInsetsController(), decorViewRef);
            insetsController.window = window;
            barsController = insetsController;
        } else {
            barsController = new LegacyBarsController(window, decorViewRef);
        }

        // Hiding runs first, then the bars behavior is applied.
        barsController.hideSystemBars();
        barsController.applyBarsBehavior();
    }
}
