// Stand-in for a renamed library class: the system bars controller type, and the permission check.
package compat;

import android.content.Context;

public abstract class PlatformCompat {
    public abstract void hideSystemBars();

    public abstract void applyBarsBehavior();

    /**
     * PackageManager.PERMISSION_GRANTED when this app holds the permission, else PERMISSION_DENIED.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
