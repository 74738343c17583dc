/*
 * Button listener for JavaScript alert and confirm dialogs: it dismisses the dialog, then confirms
 * the JsResult for action 0 or 1 and cancels it for any other action, such as 2.
 */
package com.lorrira.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final int action; // 0, 1: 确认; 其他: 取消

    public JsResultConfirmListener(JsResult result, int action) {
        this.result = result;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (action == 0 || action == 1) {
            result.confirm();
        } else {
            result.cancel();
        }
    }
}
