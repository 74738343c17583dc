// Stand-in for a renamed library class that holds the window's decor view.
package decor;

import android.view.View;

public final class DecorViewRef {
    public final View view;

    public DecorViewRef(View view) {
        this.view = view;
    }
}
