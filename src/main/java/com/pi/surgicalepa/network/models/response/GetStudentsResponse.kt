/*
 * Wraps the student list nested under data.students; the list is nullable, so callers must handle
 * its absence.
 */
package com.pi.surgicalepa.network.models.response

import com.pi.surgicalepa.models.User
import java.util.ArrayList

class GetStudentsResponse(
    message: String,
    val data: Data
) : BaseResponse(message) {

    inner class Data(
        val students: ArrayList<User>?
    )
}
