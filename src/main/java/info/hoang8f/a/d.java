/*
 * Pairs a five-element FButton int array with index constants 0–4 into it, so FButton_cornerRadius
 * = 4 selects the array's last entry.
 */
package info.hoang8f.a;

public final class d {
    public static final int[] FButton = new int[]{2130772069, 2130772070, 2130772071, 2130772072, 2130772073};
    public static final int FButton_buttonColor = 1;
    public static final int FButton_cornerRadius = 4;
    public static final int FButton_shadowColor = 2;
    public static final int FButton_shadowEnabled = 0;
    public static final int FButton_shadowHeight = 3;
}
