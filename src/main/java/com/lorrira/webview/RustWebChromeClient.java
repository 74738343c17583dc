/*
 * Each handler returns true, so WebView leaves the page's dialog to this client, and it hands the
 * JsResult to listeners: a confirm listener on each button and a cancel listener for when the
 * dialog is dismissed by back or an outside tap. The integer given to each listener selects its
 * behaviour, which is defined in those listener classes.
 */
package com.lorrira.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

/**
 * Answers a page's alert, confirm and prompt with native dialogs.
 */
public class RustWebChromeClient extends WebChromeClient {
    public final Activity activity;

    public RustWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", new JsResultConfirmListener(result, 0))
                .setOnCancelListener(new JsResultCancelListener(result, 0))
                .show();
        // Returning true keeps the page waiting for this dialog; false would let WebView show its
        // own dialog.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", new JsResultConfirmListener(result, 1))
                .setNegativeButton("取消", new JsResultConfirmListener(result, 2))
                .setOnCancelListener(new JsResultCancelListener(result, 1))
                .show();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The field starts with the page's default value; PromptConfirmListener reads it when the
        // positive button is pressed.
        EditText input = new EditText(activity);
        input.setText(defaultValue);
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setView(input)
                .setPositiveButton("确定", new PromptConfirmListener(input, result))
                .setNegativeButton("取消", new DialogActionListener(1, result))
                .setOnCancelListener(new JsResultCancelListener(result, 2))
                .show();
        return true;
    }
}
