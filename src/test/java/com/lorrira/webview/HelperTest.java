/*
 * Covers the small helpers: DisplayConfig against the app theme and against a bare Material theme,
 * PermissionHelper.hasPermissions as an all-of check, and Logger tag building.
 */
package com.lorrira.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.ContextThemeWrapper;

import app.display.DisplayConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    @Test
    public void displayConfigReadsTheAppTheme() {
        MainActivity activity = Start.main(true);
        DisplayConfig config = new DisplayConfig(activity);
        assertFalse(config.isLargeScreen);
        // These heights come from the app theme; with a theme that lacks the attributes they drop
        // to 0, as the next test shows.
        assertEquals(24, config.statusBarHeight);
        assertEquals(48, config.navBarHeight);
        assertEquals(56, config.actionBarHeight);
        assertEquals(activity.getResources().getDisplayMetrics().density, config.density, 0f);
    }

    @Test
    public void displayConfigFallsBackWithoutTheAttrs() {
        // A plain Theme.Material wrapper lacks the app's attributes, so every height falls back to
        // 0.
        DisplayConfig config = new DisplayConfig(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material));
        assertFalse(config.isLargeScreen);
        assertEquals(0, config.statusBarHeight);
        assertEquals(0, config.navBarHeight);
        assertEquals(0, config.actionBarHeight);
    }

    @Test
    public void permissionsAreHeldOnlyWhenAllAre() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty array passes, because no permission is missing.
        assertTrue(PermissionHelper.hasPermissions(app, new String[0]));
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        assertTrue(PermissionHelper.hasPermissions(app, new String[] {Manifest.permission.INTERNET}));
        // CAMERA was never granted, so one missing permission makes the whole set fail.
        assertFalse(PermissionHelper.hasPermissions(app,
                new String[] {Manifest.permission.INTERNET, Manifest.permission.CAMERA}));
    }

    @Test
    public void loggerBuildsTags() {
        assertEquals("Tauri", Logger.Companion.buildTag());
        // Parts are appended to the base tag, each after a slash.
        assertEquals("Tauri/a/b", Logger.Companion.buildTag("a", "b"));
    }
}
