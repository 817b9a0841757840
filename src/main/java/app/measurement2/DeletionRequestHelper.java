/*
 * Creates a platform DeletionRequest builder and discards it without building a request.
 */
package app.measurement2;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestHelper {
    public static void prepareDeletionRequest() {
        new DeletionRequest.Builder();
    }
}
