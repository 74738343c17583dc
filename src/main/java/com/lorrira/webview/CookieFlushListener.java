/*
 * On any dialog button click, flushes the shared CookieManager so cookies held in memory are
 * written to persistent storage.
 */
package com.lorrira.webview;

import android.content.DialogInterface;
import android.webkit.CookieManager;

public final class CookieFlushListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        CookieManager.getInstance().flush();
    }
}
