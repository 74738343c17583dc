package com.lorrira.webview;

/**
 * Kind 1 loads value as a URL through the privacy gate; kind 0 loads it as HTML.
 */
public final class LoadRequest implements Runnable {
    public final int kind;
    public final RustWebView view;
    public final String value;

    public LoadRequest(int kind, RustWebView view, String value) {
        this.kind = kind;
        this.view = view;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 1) {
            view.loadUrl(value);
        } else {
            view.loadData(value, "text/html", null);
        }
    }
}
