/*
 * Creates four shared static objects once, when the class loads; q40.H() runs between the first
 * and second, and b is tied to the Tink XChaCha20Poly1305 key type URL.
 */
package com.google.android.gms.internal.ads;

public final class O00 {

    public static final X10 a;

    public static final y10 b;

    public static final M00 c;

    public static final N00 d;

    static {
        B5.S0_2 creator = new B5.S0_2();
        a = new X10(L00.class, iZ.class, creator);
        q40.H();
        b = new y10("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", iZ.class, 2);
        c = new M00();
        d = new N00();
    }
}
