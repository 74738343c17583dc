// Stand-in for androidx.activity's EdgeToEdge: the default light and dark scrim colours.
package androidx.activity;

public final class EdgeToEdge {
    public static final int DEFAULT_LIGHT_SCRIM = 0xE6FFFFFF;
    public static final int DEFAULT_DARK_SCRIM = 0x801B1B1B;
}
