// Stand-in for androidx.activity's EdgeToEdgeBase: edge-to-edge set-up below API 29.
package androidx.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import windowing.WindowHelper;

/**
 * Unlike androidx's base class, which does nothing, this stub stops fitting system windows,
 * colours both bars and sets short-edge cutouts.
 */
public class EdgeToEdgeBase {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowHelper.setFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }
}
