/*
 * AutoValue-annotated abstract type that declares four accessors: one Context, one String and two
 * Clocks.
 */
package z3;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class h_2 {
    public abstract Context a();

    public abstract String b();

    public abstract Clock c();

    public abstract Clock d();
}
