/*
 * Holds a single static method whose body is empty and does nothing.
 */
package app.measurement2;

public final class WebTriggerRequestHelper {
    public static void noop() {}
}
