/*
 * Gson maps the JSON strings "student" and "instructor" onto these two profile kinds.
 */
package com.pi.surgicalepa.models

import com.google.gson.annotations.SerializedName

enum class ProfileType {
    @SerializedName("student")
    STUDENT,

    @SerializedName("instructor")
    INSTRUCTOR
}
