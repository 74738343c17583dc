// Stand-in for a renamed library helper: an integer theme attribute, or the default.
package compat;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrs {
    public static int resolveInt(Context context, int attr, int def) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return def;
    }
}
