/*
 * Parcelable height-and-width pair for a template image, both defaulting to 0.
 */
package com.ellatix.telugumemes.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TemplateSize(val imageHeight: Int = 0, val imageWidth: Int = 0) : Parcelable {

    /**
     * Height is written before width, and createFromParcel passes the two ints in that order, so
     * both sides must keep it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(imageHeight)
        out.writeInt(imageWidth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateSize> = object : Parcelable.Creator<TemplateSize> {
            override fun createFromParcel(parcel: Parcel) = TemplateSize(
                parcel.readInt(),
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<TemplateSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
