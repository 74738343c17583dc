// Stand-in for a renamed library class: hides the system bars through the insets controller (API 30 and up).
package systembars;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import compat.PlatformCompat;
import decor.DecorViewRef;

/**
 * Hides status and navigation bars together; applyBarsBehavior always sets
 * show-transient-by-swipe, taking no behaviour argument.
 */
public final class InsetsBarsController extends PlatformCompat {
    public final WindowInsetsController controller;
    public final DecorViewRef decorViewRef;
    public Window window;

    public InsetsBarsController(WindowInsetsController controller, DecorViewRef decorViewRef) {
        this.controller = controller;
        this.decorViewRef = decorViewRef;
    }

    @Override
    public void hideSystemBars() {
        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
    }

    @Override
    public void applyBarsBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
