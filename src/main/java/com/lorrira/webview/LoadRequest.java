package com.lorrira.webview;

import java.util.Map;

/**
 * Kind 1 loads value as a URL through the privacy gate, kind 2 the same with headers; kind 0 loads
 * it as HTML.
 */
public final class LoadRequest implements Runnable {
    public final int kind;
    public final RustWebView view;
    public final String value;
    public final Map<String, String> headers;

    public LoadRequest(int kind, RustWebView view, String value) {
        this(kind, view, value, null);
    }

    public LoadRequest(int kind, RustWebView view, String value, Map<String, String> headers) {
        this.kind = kind;
        this.view = view;
        this.value = value;
        this.headers = headers;
    }

    @Override
    public void run() {
        if (kind == 2) {
            view.loadUrl(value, headers);
        } else if (kind == 1) {
            view.loadUrl(value);
        } else {
            view.loadData(value, "text/html", null);
        }
    }
}
