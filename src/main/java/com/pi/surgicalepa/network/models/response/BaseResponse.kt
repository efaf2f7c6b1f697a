package com.pi.surgicalepa.network.models.response

/**
 * Every answer of the server carries a message, errors included.
 */
open class BaseResponse(
    val message: String
)
