/*
 * Holds a BackendResponse value, made of a status and the milliseconds to wait before the next
 * request, with matching equals, hashCode and toString.
 */
package z3;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class b_2 extends BackendResponse {
    public final long nextRequestWaitMillis;
    public final BackendResponse.Status status;

    /**
     * status must be non-null, because equals and hashCode both call methods on it.
     */
    public b_2(BackendResponse.Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final BackendResponse.Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendResponse)) {
            return false;
        }
        BackendResponse other = (BackendResponse) obj;
        // Equal to any BackendResponse with an equal status and the same wait time, whatever its class.
        if (!this.status.equals(other.getStatus()) || this.nextRequestWaitMillis != other.getNextRequestWaitMillis()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.status.hashCode() ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the long into an int by XORing its upper and lower halves, as Long.hashCode does.
        // A wait of 5000 keeps its value, while -1 gives 0 because both halves are all ones.
        return hashCode ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
    }

    @Override
    public final String toString() {
        // Renders as the status followed by the wait, e.g. the wait part reads
        // nextRequestWaitMillis=5000 for a 5000 ms wait.
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(this.status);
        sb.append(", nextRequestWaitMillis=");
        return sb.append(this.nextRequestWaitMillis).append("}").toString();
    }
}
