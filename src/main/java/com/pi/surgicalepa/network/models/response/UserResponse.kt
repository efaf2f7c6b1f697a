/*
 * Models the login reply, reading the user under data.user_info and mapping the snake_case JSON
 * fields to Kotlin names.
 */
package com.pi.surgicalepa.network.models.response

import com.google.gson.annotations.SerializedName
import com.pi.surgicalepa.models.ProfileType

class UserResponse(
    message: String,
    val data: Data
): BaseResponse(message) {

    inner class Data(
        @SerializedName("user_info")
        val user: User
    )

    inner class User(
        val token: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("profile_type")
        val profileType: ProfileType,
        @SerializedName("student_id")
        val studentId: Int?,
        @SerializedName("instructor_id")
        val instructorId: Int?,
        val rotation: Int
    ) {
        /**
         * Returns studentId for a student profile and instructorId for an instructor profile. If
         * the matching id is null, the !! throws a NullPointerException on access. For example, a
         * STUDENT profile whose student_id is null fails here.
         */
        val id: Int
            get() = when (profileType) {
                ProfileType.STUDENT -> studentId!!
                ProfileType.INSTRUCTOR -> instructorId!!
            }
    }
}
