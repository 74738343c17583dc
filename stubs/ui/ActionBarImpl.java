// Stand-in for a renamed support action bar: hides or shows the window's action bar.
package ui;

import android.app.ActionBar;

public final class ActionBarImpl {
    public final ActionBar actionBar;
    public boolean hiddenByApp;

    public ActionBarImpl(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void updateVisibility(boolean fromSystem) {
        if (hiddenByApp) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }
}
