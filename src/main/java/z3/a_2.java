/*
 * Carries a batch of events plus optional extra bytes as a BackendRequest value, with getters,
 * content-based equality, hashing and a readable string.
 */
package z3;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;

public final class a_2 extends BackendRequest {
    public final Iterable<EventInternal> events;
    public final byte[] extras;

    // Always throws; not meant to be called
    public a_2() {
        throw null;
    }

    /**
     * Stores the list and array as given, without copying, so later changes to either show through
     * this request.
     */
    public a_2(ArrayList arrayList, byte[] bArr) {
        this.events = arrayList;
        this.extras = bArr;
    }

    @Override
    public final Iterable<EventInternal> getEvents() {
        return this.events;
    }

    @Override
    public final byte[] getExtras() {
        return this.extras;
    }

    /**
     * Equal to any BackendRequest with equal events and extras of the same bytes. Arrays compare by content,
     * so two distinct arrays holding the same bytes match.
     */
    @Override
    public final boolean equals(Object obj) {
        byte[] extras;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendRequest)) {
            return false;
        }
        BackendRequest other = (BackendRequest) obj;
        if (this.events.equals(other.getEvents())) {
            // For another instance of this class the field is read directly; it holds the same
            // array its getExtras returns.
            if (other instanceof a_2) {
                extras = ((a_2) other).extras;
            } else {
                extras = other.getExtras();
            }
            if (Arrays.equals(this.extras, extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in the constant 1000003 so that both events and extras affect the hash.
        // Arrays.hashCode gives 0 for null extras, and requests that are equal get the same hash
        // because both methods treat extras by content.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public final String toString() {
        // extras print as their byte values, or as "null" when absent.
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
