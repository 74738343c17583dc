// Stand-in for a renamed library class: hides the system bars through the decor view's system UI flags (below API 30).
package systembars;

import android.view.View;
import android.view.Window;

import compat.PlatformCompat;
import decor.DecorViewRef;

public final class LegacyBarsController extends PlatformCompat {
    public final Window window;
    public final DecorViewRef decorViewRef;

    public LegacyBarsController(Window window, DecorViewRef decorViewRef) {
        this.window = window;
        this.decorViewRef = decorViewRef;
    }

    private void addFlags(int flags) {
        View view = decorViewRef.view;
        view.setSystemUiVisibility(view.getSystemUiVisibility() | flags);
    }

    @Override
    public void hideSystemBars() {
        addFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void applyBarsBehavior() {
        addFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
