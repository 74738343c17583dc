// Stand-in for a renamed library helper: a boolean theme attribute, or the default.
package attrs;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {
    public static boolean resolveBoolean(Context context, int attr, boolean def) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return def;
    }
}
