/*
 * Forwards an upload result to the measurement object along with the name and entry list captured
 * at construction. The first string and the header map are not passed on, and the leading flag is
 * always true.
 */
package app.measurement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DownloadCallback implements ResultCallback {
    public final String name;
    public final List entries;
    public final AppMeasurementImpl measurement;

    public DownloadCallback(AppMeasurementImpl appMeasurementImpl, String str, ArrayList arrayList) {
        this.name = str;
        this.entries = arrayList;
        this.measurement = appMeasurementImpl;
    }

    @Override
    public final void onResult(String str, int i, IOException error, byte[] body, Map map) {
        this.measurement.onUploadResult(true, i, error, body, this.name, this.entries);
    }
}
