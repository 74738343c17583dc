package androidx.emoji2.text;

import com.lorrira.webview.RustWebView;

import java.util.Map;

/**
 * Loads a URL with its headers on the view's thread.
 */
public final class k_2 implements Runnable {
    public final RustWebView view;
    public final String url;
    public final Map<String, String> headers;
    public final int kind;

    public k_2(RustWebView view, String url, Map<String, String> headers, int kind) {
        this.view = view;
        this.url = url;
        this.headers = headers;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.loadUrl(url, headers);
    }
}
