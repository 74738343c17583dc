/*
 * Handles the back key for MainActivity. If the web view can go back through its history, it does
 * so. Otherwise it builds and shows an exit confirmation dialog, and each button is bound to a
 * listener carried in a handler message.
 */
package com.lorrira.webview;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import dialogs.DialogBuilder;

import ui.DialogController;
import ui.MessageDialog;

/**
 * 返回键处理：网页可后退时后退，否则弹出退出确认框
 */
public final class BackNavigationCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackNavigationCallback(MainActivity activity) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // start.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // webView stays null until onWebViewCreate runs, so an early back press goes straight to
        // the dialog.
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
            return;
        }

        MessageDialog dialog = new DialogBuilder(activity).create();
        DialogController controller = dialog.controller;
        dialog.setTitle("温馨提示:");
        // The text is stored on the controller and also pushed into the message view if that view
        // already exists, so either path shows it.
        controller.message = "确定要退出吗?";
        TextView messageView = controller.messageView;
        if (messageView != null) {
            messageView.setText("确定要退出吗?");
        }
        controller.positiveText = "确定";
        // Button clicks are delivered as Messages obtained from the controller's handler, with the
        // listener as the payload; the positive button carries code 0 and the activity.
        controller.positiveMessage = controller.handler.obtainMessage(DialogInterface.BUTTON_POSITIVE,
                new DialogActionListener(0, activity));
        controller.negativeText = "取消";
        controller.negativeMessage = controller.handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE,
                new CookieFlushListener());
        dialog.show();
    }
}
