/*
 * Shares a one-element int array through a static field.
 */
package ui.main;

public final class ThemeAttributes {

    public static final int[] themeAttrs = new int[]{2130969205};

}
