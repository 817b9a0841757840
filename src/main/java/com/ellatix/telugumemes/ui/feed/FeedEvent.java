/*
 * A closed set of feed events that the adapter's onItemClick function can receive. The stateless
 * cases are single shared instances, so they can be compared by reference. UpdateDownloadCount
 * carries a Template and compares by that item, so two events holding equal templates are equal
 * and land in the same hash bucket.
 */
package com.ellatix.telugumemes.ui.feed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatix.telugumemes.model.Template;

public abstract class FeedEvent {

    public static final class DefaultEvent extends FeedEvent {
        public static final DefaultEvent INSTANCE = new DefaultEvent();

    }

    public static final class LoadingEvent extends FeedEvent {
        public static final LoadingEvent INSTANCE = new LoadingEvent();

    }

    /** The storage permissions are missing for a save. */
    public static final class RequestPermissions extends FeedEvent {
        public static final RequestPermissions INSTANCE = new RequestPermissions();
    }

    public static final class EmptyEvent extends FeedEvent {
        public static final EmptyEvent INSTANCE = new EmptyEvent();

    }

    public static final class UpdateDownloadCount extends FeedEvent {
        @NonNull
        public final Template item;

        /**
         * Throws if item is null, so item is never null afterward.
         */
        public UpdateDownloadCount(@NonNull Template item) {
            super();
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        @NonNull
        @Override
        public final String toString() {
            return "UpdateDownloadCount(item=" + this.item + ")";
        }

        @Override
        public final int hashCode() {
            // Hashing and equality both depend only on item, so equal events always hash alike.
            return this.item.hashCode();
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof FeedEvent.UpdateDownloadCount)) {
                return false;
            } else {
                FeedEvent.UpdateDownloadCount other = (FeedEvent.UpdateDownloadCount) o;
                return Intrinsics.areEqual(this.item, other.item);
            }
        }
    }
}
