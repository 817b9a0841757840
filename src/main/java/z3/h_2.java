package z3;

import android.content.Context;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the concrete value class from these abstract accessors.
 */
@AutoValue
public abstract class h_2 {
    public abstract Context a();

    public abstract String b();

    public abstract H3.a_2 c();

    public abstract H3.a_2 d();
}
