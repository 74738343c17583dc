// Stand-in for androidx.activity's back callback, under the renamed member that the app overrides.
package androidx.activity;

public abstract class OnBackPressedCallback {
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    /** Runs on back. */
    public abstract void a();
}
