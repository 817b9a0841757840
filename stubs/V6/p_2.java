// Stand-in for a string-concatenation helper that the shrinker put into its own class (not served), called by
// app.measurement.ModuleVersionProvider.toFile: the message followed by the value.
package V6;

public class p_2 {
    public static String a(Object value, String message) {
        return message + value;
    }
}
