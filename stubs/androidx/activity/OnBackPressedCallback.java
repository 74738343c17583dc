// Stand-in for androidx.activity's back callback.
package androidx.activity;

public abstract class OnBackPressedCallback {
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    /** Runs on back. */
    public abstract void handleOnBackPressed();
}
