/*
 * Checks MainActivity's back handling with the privacy policy already agreed. With web history,
 * back calls goBack and shows no dialog. Without history, an exit prompt appears: cancel keeps the
 * activity, and confirm exits with status 0 after the web view is detached and destroyed.
 */
package com.lorrira.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    private final MainActivity activity = Start.main(true);

    private AlertDialog back() {
        activity.onBackPressed();
        Start.idle();
        return Start.dialog();
    }

    @Test
    public void backGoesBackInTheWebHistory() {
        shadowOf(activity.webView).pushEntryToHistory("https://example.com/a");
        shadowOf(activity.webView).pushEntryToHistory("https://example.com/b");
        // Two history entries make canGoBack true, so the callback goes back and builds no dialog,
        // and the latest dialog stays null.
        assertNull(back());
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
    }

    @Test
    public void backWithoutHistoryAsksToExit() {
        AlertDialog dialog = back();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示:", shadowOf(dialog).getTitle().toString());
        assertEquals("确定要退出吗?", shadowOf(dialog).getMessage().toString());
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void cancelKeepsTheApp() {
        AlertDialog dialog = back();
        Start.click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void confirmDestroysTheWebViewAndExits() {
        AlertDialog dialog = back();
        // The positive button calls System.exit, which exitStatus traps so the test runner
        // survives.
        assertEquals(Integer.valueOf(0), Start.exitStatus(() -> Start.click(dialog, AlertDialog.BUTTON_POSITIVE)));
        assertNull(activity.webView.getParent());
        assertTrue(shadowOf(activity.webView).wasDestroyCalled());
        assertTrue(activity.isFinishing());
    }
}
