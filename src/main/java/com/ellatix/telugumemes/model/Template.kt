/*
 * Mutable meme template record for movie, actor, tags, download link and display flags, made
 * Parcelable so it can travel through a Parcel. writeToParcel and the CREATOR handle the same
 * fourteen constructor values in the same order, and that order is the whole wire format.
 */
package com.ellatix.telugumemes.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Template(
    var id: Long = 0,
    var movieName: String = "",
    var actorName: String = "",
    var tags: String = "",
    var downloadLink: String = "",
    var uploadTime: Long = 0,
    var dialogue: String? = null,
    var thumbnail: String? = null,
    val hidden: Boolean = false,
    val downloadCount: Int = 0,
    val trending: Boolean = false,
    val editorChoice: Boolean = false,
    var dummyId: Long = 0,
    val movieId: Long = 0,
) : Parcelable {
    /**
     * Declared in the body rather than the constructor, so it takes no part in equals, hashCode,
     * copy or toString, and only this class can assign it.
     */
    var blurHash: String? = null
        private set

    /**
     * Values go out in constructor order because createFromParcel reads them back by position, so
     * any added, removed or reordered field must change both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(movieName)
        out.writeString(actorName)
        out.writeString(tags)
        out.writeString(downloadLink)
        out.writeLong(uploadTime)
        out.writeString(dialogue)
        out.writeString(thumbnail)
        // Booleans travel as ints: true is written as 1 and comes back true through the != 0 test.
        out.writeInt(if (hidden) 1 else 0)
        out.writeInt(downloadCount)
        out.writeInt(if (trending) 1 else 0)
        out.writeInt(if (editorChoice) 1 else 0)
        out.writeLong(dummyId)
        out.writeLong(movieId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Template> = object : Parcelable.Creator<Template> {
            // Arguments are positional and follow the write order; dialogue and thumbnail may come
            // back null, while the four !! reads throw on null.
            override fun createFromParcel(parcel: Parcel) = Template(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
            )

            override fun newArray(size: Int): Array<Template?> {
                return arrayOfNulls(size)
            }
        }
    }
}
