package com.pi.surgicalepa.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A possible answer to a question.
 *
 * @param text Answer description.
 * @param id Answer ID.
 */
data class Answer(val text: String, val id: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel) = Answer(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(id)
    }
}
