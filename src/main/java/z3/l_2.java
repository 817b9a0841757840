/*
 * Interface with two methods: one maps an EventInternal to an EventInternal, the other takes an
 * a_2 and returns a b_2.
 */
package z3;

public interface l_2 {
    com.google.android.datatransport.runtime.EventInternal a(com.google.android.datatransport.runtime.EventInternal p0);

    b_2 b(a_2 p0);
}
