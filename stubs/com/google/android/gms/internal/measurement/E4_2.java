// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.measurement;

public class E4_2 {
    public Object C() {
        return null;
    }

    public Object H() {
        return null;
    }

    public Object L() {
        return null;
    }

    public Object M() {
        return null;
    }

    public Object O() {
        return null;
    }

    public Object P() {
        return null;
    }

    public Object T() {
        return null;
    }

    public Object U() {
        return null;
    }

    public Object V() {
        return null;
    }

    public Object a() {
        return null;
    }

    public Object b() {
        return null;
    }

    public Object c0() {
        return null;
    }

    public Object q() {
        return null;
    }

    public Object r() {
        return null;
    }

    public Object v() {
        return null;
    }

    public Object w() {
        return null;
    }
}
