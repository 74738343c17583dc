/*
 * A manual check with no assertions. It starts MainActivity through the full lifecycle and idles
 * the main looper so posted work, such as the first-launch privacy prompt, can appear. It then
 * prints the latest dialog's text and buttons, whether the web view is visible, the last URL it
 * loaded and whether the action bar shows.
 */
package com.lorrira.webview;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as Android would and prints what a user sees: mvn test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Prints nothing when no dialog was shown or it is already dismissed, so a launch after
        // agreement shows only the web view lines.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
            System.out.println("Buttons: " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
                    + ", " + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        }
        System.out.println("Web view shown: " + (activity.webView.getVisibility() == View.VISIBLE));
        System.out.println("Last loaded URL: " + shadowOf(activity.webView).getLastLoadedUrl());
        System.out.println("Action bar shown: " + activity.getActionBar().isShowing());
    }
}
