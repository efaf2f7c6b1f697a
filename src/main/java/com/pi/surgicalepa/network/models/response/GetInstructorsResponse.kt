/*
 * Wraps the instructor list, nested under data, with the base response message.
 */
package com.pi.surgicalepa.network.models.response

import com.pi.surgicalepa.models.User

class GetInstructorsResponse(
    message: String,
    val data: Instructors
): BaseResponse(message) {
    inner class Instructors(val instructors: List<User>)
}
