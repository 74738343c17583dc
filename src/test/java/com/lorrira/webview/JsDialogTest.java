/*
 * Drives RustWebChromeClient's three handlers directly and clicks the dialogs they show. Each
 * JsPromptResult records getResult() into answers whenever its receiver fires, so a confirmed
 * result adds true. The cancel tests expect answers to stay empty and detect cancellation through
 * the shadow's wasCancelled instead.
 */
package com.lorrira.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsDialogTest {
    private final MainActivity activity = Start.main(true);
    private final RustWebChromeClient chrome = (RustWebChromeClient) shadowOf(activity.webView).getWebChromeClient();
    private final List<Boolean> answers = new ArrayList<>();

    private JsPromptResult result() {
        return new JsPromptResult(result -> answers.add(result.getResult()));
    }

    private AlertDialog shown(String message) {
        AlertDialog dialog = Start.dialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void alertIsConfirmed() {
        // true means the client shows its own dialog instead of WebView's.
        assertTrue(chrome.onJsAlert(activity.webView, "https://example.com/", "hi", result()));
        Start.click(shown("hi"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(true), answers);
    }

    @Test
    public void confirmAnsweredCancelIsCancelled() {
        JsPromptResult result = result();
        assertTrue(chrome.onJsConfirm(activity.webView, "https://example.com/", "sure?", result));
        // Cancel in a confirm dialog cancels the result rather than confirming it with false.
        Start.click(shown("sure?"), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(shadowOf(result).wasCancelled());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void promptConfirmsTheTrimmedText() {
        JsPromptResult typed = result();
        chrome.onJsPrompt(activity.webView, "https://example.com/", "name?", "", typed);
        AlertDialog dialog = shown("name?");
        ((EditText) shadowOf(dialog).getView()).setText("  abc  ");
        Start.click(dialog, AlertDialog.BUTTON_POSITIVE);
        JsPromptResult empty = result();
        // An empty default with nothing typed confirms an empty string, not null.
        chrome.onJsPrompt(activity.webView, "https://example.com/", "name?", "", empty);
        Start.click(shown("name?"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(true, true), answers);
        assertEquals("abc", typed.getStringResult());
        assertEquals("", empty.getStringResult());
    }

    @Test
    public void promptCancelledByBack() {
        JsPromptResult result = result();
        chrome.onJsPrompt(activity.webView, "https://example.com/", "name?", "x", result);
        AlertDialog dialog = shown("name?");
        // Back cancels the dialog, which fires its cancel listener rather than a button listener.
        dialog.onBackPressed();
        Start.idle();
        assertTrue(shadowOf(result).wasCancelled());
        assertTrue(answers.isEmpty());
    }
}
