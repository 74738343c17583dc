package com.lorrira.webview;

import android.os.Message;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import dialogs.DialogBuilder;

import ui.DialogController;
import ui.MessageDialog;

/**
 * 返回键处理：网页可后退时后退，否则弹出退出确认框
 */
public final class MainActivity$onCreate$1 extends OnBackPressedCallback {
    public final MainActivity activity;

    public MainActivity$onCreate$1(MainActivity activity) {
        // Enabled from the start, so every back press comes here.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        MainActivity activity = this.activity;
        // Web history is used first; the dialog appears only when there is no page to go back to.
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
            return;
        }

        MessageDialog dialog = new DialogBuilder(activity).create();
        DialogController controller = dialog.controller;
        dialog.setTitle("温馨提示:");
        controller.message = "确定要退出吗?";
        // The message field covers a view that is not built yet; a view that already exists is
        // updated directly.
        TextView messageView = controller.messageView;
        if (messageView != null) {
            messageView.setText("确定要退出吗?");
        }
        DialogActionListener positiveListener = new DialogActionListener(0, activity);
        // -1 and -2 are the standard positive and negative dialog button IDs.
        Message positiveMessage = controller.handler.obtainMessage(-1, positiveListener);
        controller.positiveText = "确定";
        controller.positiveMessage = positiveMessage;
        CookieFlushListener negativeListener = new CookieFlushListener();
        Message negativeMessage = controller.handler.obtainMessage(-2, negativeListener);
        controller.negativeText = "取消";
        controller.negativeMessage = negativeMessage;
        dialog.show();
    }
}
