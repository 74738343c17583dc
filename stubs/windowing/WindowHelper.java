// Stand-in for a renamed library helper: whether the window's content fits inside the system bars.
package windowing;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowHelper {
    public static void setFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View view = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int visibility = view.getSystemUiVisibility();
        view.setSystemUiVisibility(fits ? visibility & ~flags : visibility | flags);
    }
}
