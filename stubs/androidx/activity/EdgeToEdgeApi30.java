// Stand-in for androidx.activity's EdgeToEdgeApi30: edge-to-edge set-up on API 30 and up, with light or dark bar icons.
package androidx.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * androidx's API 30 class sets the cutout mode to always; this stub keeps the base short-edges
 * mode.
 */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        WindowInsetsController controller = window.getInsetsController();
        int lightStatus = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        int lightNavigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(statusBarIsDark ? 0 : lightStatus, lightStatus);
        controller.setSystemBarsAppearance(navigationBarIsDark ? 0 : lightNavigation, lightNavigation);
    }
}
