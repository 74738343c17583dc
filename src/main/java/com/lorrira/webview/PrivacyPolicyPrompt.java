/*
 * Shows a dialog that neither back nor an outside tap can dismiss, so one of its two buttons must
 * be pressed; DialogActionListener carries out each choice.
 */
package com.lorrira.webview;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks for agreement to the privacy policy before the web view is used.
 */
public final class PrivacyPolicyPrompt implements Runnable {
    public final RustWebView view;

    public PrivacyPolicyPrompt(RustWebView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Needs an Activity context; any other context throws ClassCastException here.
        Activity activity = (Activity) view.getContext();
        new AlertDialog.Builder(activity)
                .setTitle("隐私政策")
                .setMessage("使用本应用前，请阅读并同意隐私政策。")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogActionListener(3, view))
                .setNegativeButton("不同意", new DialogActionListener(2, activity))
                .show();
    }
}
