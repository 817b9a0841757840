/*
 * Maps an EventRecord to its timestamp wherever a Function is needed.
 */
package app.measurement;

import java.util.function.Function;

public final class FieldExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((EventRecord) obj).timestamp;
    }
}
