/*
 * Reads screen-related values once from a Context into immutable fields, so callers share one
 * snapshot. Each theme attribute lookup is given false or 0 as its third argument.
 */
package app.display;

import android.content.Context;

import attrs.AttrResolver;
import compat.ThemeAttrs;

public final class DisplayConfig {
    /**
     * Math.round(5.1) returns 5L, so the cast gives 5.
     */
    public static final int MAX_COLUMNS = (int) Math.round(5.1);
    public final boolean isLargeScreen;
    public final int statusBarHeight;
    public final int navBarHeight;
    public final int actionBarHeight;
    public final float density;

    public DisplayConfig(Context context) {
        this.isLargeScreen = AttrResolver.resolveBoolean(context, 2130903487, false);
        this.statusBarHeight = ThemeAttrs.resolveInt(context, 2130903486, 0);
        this.navBarHeight = ThemeAttrs.resolveInt(context, 2130903485, 0);
        this.actionBarHeight = ThemeAttrs.resolveInt(context, 2130903340, 0);
        // Density comes from the display metrics, not from the theme.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
