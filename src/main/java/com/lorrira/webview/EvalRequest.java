/*
 * The same object is both the Runnable that starts the script and the callback that receives its
 * result, so the id and view travel together to RustWebView.evalCallback.
 */
package com.lorrira.webview;

import android.webkit.ValueCallback;

/**
 * Evaluates a script in the view and hands its result to RustWebView.evalCallback.
 */
public final class EvalRequest implements Runnable, ValueCallback<String> {
    public final int id;
    public final RustWebView view;
    public final String script;

    public EvalRequest(int id, RustWebView view, String script) {
        this.id = id;
        this.view = view;
        this.script = script;
    }

    @Override
    public void run() {
        view.evaluateJavascript(script, this);
    }

    @Override
    public void onReceiveValue(String result) {
        RustWebView.evalCallback(id, view, result);
    }
}
