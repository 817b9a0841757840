/*
 * Album record with an id and a name that can be sent through a Parcel, plus an image list and a
 * taken date filled in after construction.
 */
package com.ellatix.minebex.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GalleryAlbum(var mAlbumId: Long, var mAlbumName: String) : Parcelable {
    var mImageList = arrayListOf<GalleryImage>()
    lateinit var mTakenDate: String

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Only the id and the name are written, in this order, and createFromParcel reads them back in
     * the same order. The image list and the taken date are not carried across.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(mAlbumId)
        out.writeString(mAlbumName)
    }

    companion object CREATOR : Parcelable.Creator<GalleryAlbum> {
        override fun createFromParcel(parcel: Parcel): GalleryAlbum {
            return GalleryAlbum(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GalleryAlbum?> {
            return arrayOfNulls(size)
        }
    }
}
