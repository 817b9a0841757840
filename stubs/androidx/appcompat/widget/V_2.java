// Stand-in for a string-building helper that the shrinker put into appcompat's package (not part of the served
// appcompat API), called by app.measurement.ArrayChecks: the text, the number, then the rest.
package androidx.appcompat.widget;

public class V_2 {
    public static StringBuilder a(String head, int value, String tail) {
        return new StringBuilder(head).append(value).append(tail);
    }
}
