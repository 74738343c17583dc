/*
 * OK-button listener for a JavaScript prompt dialog: it dismisses the dialog and returns the
 * EditText's text as the prompt's answer. An input of "  abc " is returned as "abc".
 */
package com.lorrira.webview;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptConfirmListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final JsPromptResult promptResult;

    public PromptConfirmListener(EditText input, JsPromptResult promptResult) {
        this.input = input;
        this.promptResult = promptResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 去掉首尾 <= ' ' 的字符
        promptResult.confirm(input.getText().toString().trim());
    }
}
