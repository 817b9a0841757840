/*
 * Worker-thread task that, on API level 30 and above, moves the new records in its pending list
 * into the host's queue and then processes that queue; on lower levels it does nothing.
 */
package app.measurement;

import android.os.Build;
import android.util.SparseArray;

import java.util.List;

public final class PendingTaskRunner implements Runnable {
    public AppHost host;
    public List pending;

    @Override
    public final void run() {
        AppHost host = this.host;
        host.checkOnWorkerThread();
        if (Build.VERSION.SDK_INT >= 30) {
            SparseArray<Long> timestamps = host.getStorage().getSourceTimestamps();
            // Queues only records newer than the timestamp already stored for their source.
            for (EventRecord record : (List<EventRecord>) this.pending) {
                // A record is queued when its source has no stored timestamp or a strictly older
                // one. With a stored 100, a record at 100 is skipped and one at 101 is queued.
                if (!timestamps.contains(record.source) || timestamps.get(record.source).longValue() < record.timestamp) {
                    host.getPendingRecords().add(record);
                }
            }
            host.processPendingRecords();
        }
    }
}
