/*
 * Carries one image's id, content Uri, path and metadata, made Parcelable by hand so it can travel
 * in Intents and Bundles. writeToParcel and ImageCreator.createFromParcel must keep the same field
 * order: id, uri, path, name, size, width, height, date.
 */
package com.ellatix.telugumemes.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Image(
    val id:Long,
    val uri: Uri,
    val path: String,
    val name: String?,
    val size: String,
    val width: String?,
    val height: String?,
    val date: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeParcelable(uri,flags)
        out.writeString(path)
        out.writeString(name)
        out.writeString(size)
        out.writeString(width)
        out.writeString(height)
        out.writeString(date)
    }

    class ImageCreator : Parcelable.Creator<Image> {
        /**
         * Reads in write order; uri, path, size and date are read with !!, so a null there throws
         * NullPointerException, while name, width and height stay nullable.
         */
        override fun createFromParcel(parcel: Parcel) = Image(
            parcel.readLong(),
            parcel.readParcelable(Image::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }

}
