/*
 * Holds a movie id, name and its templates, flattened into a Parcel by hand. The template list is
 * written as its size followed by each Template's own parcel data, and rebuilt by reading that
 * count and calling Template.CREATOR that many times.
 */
package com.ellatix.telugumemes.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Movie(val id:Long = 0,val movieName: String,val templates:List<Template>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(movieName)
        // The count comes first so the reader knows how many Template blocks follow; with two
        // templates the parcel holds id, name, 2, then two template records.
        out.writeInt(templates.size)
        templates.forEach {
            it.writeToParcel(out,flags)
        }

    }

    class MovieCreator : Parcelable.Creator<Movie> {
        override fun createFromParcel(parcel: Parcel): Movie {
            val id = parcel.readLong()
            val movieName = parcel.readString()!!
            val size = parcel.readInt()
            val templates = mutableListOf<Template>().apply {
                repeat(size) {
                    add(Template.CREATOR.createFromParcel(parcel))
                }
            }
            return Movie(id, movieName, templates)
        }

        override fun newArray(size: Int): Array<out Movie?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Movie> = MovieCreator()
    }
}
