/*
 * One dialog click listener whose behavior is chosen by an integer action code, with target cast
 * to a type that depends on that code. Code 0 flushes cookies, tears down the activity's WebView
 * and exits. Code 1 cancels a JS prompt, code 2 finishes the activity and kills the process, and
 * any other code records privacy-policy acceptance on a RustWebView. Callers must pair each code
 * with a matching target, or the cast throws ClassCastException.
 */
package com.lorrira.webview;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // 销毁 WebView 并退出应用
                CookieManager.getInstance().flush();
                if (((MainActivity) target).webView != null) {
                    ViewParent parent = ((MainActivity) target).webView.getParent();
                    // The WebView is removed from its parent before destroy(), so it is no longer
                    // in the view hierarchy when it is destroyed.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeAllViews();
                    }
                    ((MainActivity) target).webView.destroy();
                }
                ((MainActivity) target).finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                break;
            case 1:
                // 取消 JS prompt
                JsResult promptResult = (JsPromptResult) target;
                dialog.dismiss();
                promptResult.cancel();
                break;
            case 2:
                // 关闭应用（强制退出）
                ((Activity) target).finish();
                // 强制终止进程
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                break;
            // Any code other than 0, 1 and 2, for example 3, lands here and needs a RustWebView as
            // target.
            default:
                // 隐私政策已接受
                RustWebView.onPrivacyPolicyAccepted((RustWebView) target);
                break;
        }
    }
}
