// Stand-in for a renamed androidx.activity class: the default light and dark scrim colours.
package androidx.activity;

public final class r_2 {
    public static int a = 0xE6FFFFFF;
    public static int b = 0x801B1B1B;
}
