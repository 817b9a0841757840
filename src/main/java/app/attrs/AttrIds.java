/*
 * Exposes ten fixed int ids through one public static int array.
 */
package app.attrs;

public final class AttrIds {
    public static final int[] ids = {
        2130969047, 2130969048, 2130969049, 2130969050,
        2130969051, 2130969052, 2130969053, 2130969054,
        2130969055, 2130969056
    };
}
