/*
 * Image record of an id and a file path that can be sent through a Parcel.
 */
package com.ellatix.minebex.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GalleryImage(var id: Long, var filePath: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(filePath)
    }

    companion object CREATOR : Parcelable.Creator<GalleryImage> {
        override fun createFromParcel(parcel: Parcel): GalleryImage {
            // Reads the fields in the order writeToParcel wrote them, a long and then a string.
            // The !! throws if the string read back is null.
            return GalleryImage(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GalleryImage?> {
            return arrayOfNulls(size)
        }
    }
}
