/*
 * Holds a user's id, email, token, names and rotation, and lets it be passed between Android
 * components as a Parcel. Gson reads the name fields from the snake_case keys last_name and
 * first_name.
 */
package com.pi.surgicalepa.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class User(
    val id: Int,
    val email: String?,
    var token: String?,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("first_name") val firstName: String,
    var rotation: String?
) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Reads fields in the exact order writeToParcel writes them: id, email, token, last name,
         * first name, rotation.
         */
        override fun createFromParcel(parcel: Parcel): User {
            val id = parcel.readInt()
            val email = parcel.readString()
            val token = parcel.readString()
            val lastName = parcel.readString()
            val firstName = parcel.readString()
            val rotation = parcel.readString()

            return User(
                id = id,
                email = email,
                token = token,
                lastName = lastName!!,
                firstName = firstName!!,
                rotation = rotation
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        // Email, token and rotation may be null, and readString gives null back for them.
        writeString(email)
        writeString(token)
        writeString(lastName)
        writeString(firstName)
        writeString(rotation)
    }
}
