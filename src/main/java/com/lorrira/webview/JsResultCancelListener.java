/*
 * Runs when a JavaScript dialog is cancelled, for example by the back key, and dismisses it. It
 * then cancels the pending JsResult so the page's waiting alert, confirm or prompt call returns.
 */
package com.lorrira.webview;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    public final JsResult result;
    public final int type; // 0, 1: JsResult; 2: JsPromptResult

    public JsResultCancelListener(JsResult result, int type) {
        this.result = result;
        this.type = type;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        // For type 2 the result is first cast to JsPromptResult, so it must then be a prompt
        // result; both branches end in cancel().
        if (type == 2) {
            ((JsPromptResult) result).cancel();
        } else {
            result.cancel();
        }
    }
}
