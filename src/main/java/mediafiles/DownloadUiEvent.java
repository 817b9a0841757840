/*
 * Closed set of states for the download screen. Loading, Deleted, Saved and Idle are single shared
 * instances compared by identity, while ScopedPermissionRequired carries an IntentSender for a
 * request that needs user permission.
 */
package mediafiles;

import android.content.IntentSender;

public abstract class DownloadUiEvent {
    public static final class Loading extends DownloadUiEvent {
        public static final Loading INSTANCE = new Loading();
    }
    public static final class Deleted extends DownloadUiEvent {
        public static final Deleted INSTANCE = new Deleted();
    }

    public static final class Saved extends DownloadUiEvent {
      public static final Saved INSTANCE = new Saved();
    }

    public static final class Idle extends DownloadUiEvent {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class ScopedPermissionRequired extends DownloadUiEvent {
        public final IntentSender intentSender;
        /**
         * Always DELETE, since the only constructor sets it.
         */
        public final ImageRequestType requestType;
        public ScopedPermissionRequired(IntentSender intentSender) {
            this.intentSender = intentSender;
            this.requestType = ImageRequestType.DELETE;
        }
        /**
         * Equal when both the sender and the request type match; areEqual treats two null senders
         * as equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScopedPermissionRequired)) {
                return false;
            }
            ScopedPermissionRequired other = (ScopedPermissionRequired) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.intentSender, other.intentSender) || this.requestType != other.requestType) {
                return false;
            }
            return true;
        }
        /**
         * Example: a type hash of 7 and a sender hash of 2 give 7 + 62 = 69. Needs a non-null
         * intentSender.
         */
        @Override
        public final int hashCode() {
            return this.requestType.hashCode() + (this.intentSender.hashCode() * 31);
        }
        @Override
        public final String toString() {
            return "ScopedPermissionRequired(intentSender=" + this.intentSender + ", forType=" + this.requestType + ")";
        }
    }
}
