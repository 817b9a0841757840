/*
 * Immutable holder bundling a byte array with two strings; the array contents themselves remain
 * mutable.
 */
package app.measurement;

public final class Payload {
    public final byte[] data;
    public final String name;
    public final String extra;

    public Payload(byte[] data, String name, String extra) {
        this.data = data;
        this.name = name;
        this.extra = extra;
    }
}
