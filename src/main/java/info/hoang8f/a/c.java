/*
 * Holds six fixed int constants named for FButton's default corner radius, four paddings and
 * shadow height, with no logic of their own.
 */
package info.hoang8f.a;

public final class c {
    public static final int fbutton_default_conner_radius = 2131296360;
    public static final int fbutton_default_padding_bottom = 2131296361;
    public static final int fbutton_default_padding_left = 2131296362;
    public static final int fbutton_default_padding_right = 2131296363;
    public static final int fbutton_default_padding_top = 2131296364;
    public static final int fbutton_default_shadow_height = 2131296365;
}
