/*
 * Parcelable pair of strings, name and path. writeToParcel and the Creator must keep the same
 * field order, name then path.
 */
package com.ellatix.minebex.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class GalleryAlbum2 implements Parcelable {
    public static final Creator CREATOR = new Creator();
    public String name;
    public String path;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            GalleryAlbum2 galleryAlbum2 = new GalleryAlbum2();
            // Reads in the order writeToParcel writes; swapping either side would swap name and
            // path. Either value may come back null.
            galleryAlbum2.name = parcel.readString();
            galleryAlbum2.path = parcel.readString();
            return galleryAlbum2;
        }

        @Override
        public final Object[] newArray(int size) {
            return new GalleryAlbum2[size];
        }
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.name);
        parcel.writeString(this.path);
    }
}
