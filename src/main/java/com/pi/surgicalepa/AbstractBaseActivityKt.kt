@file:JvmName("AbstractBaseActivityKt")

package com.pi.surgicalepa

import com.google.gson.Gson
import com.pi.surgicalepa.network.models.response.BaseResponse
import retrofit2.HttpException
import timber.log.Timber

/**
 * Returns null when there is no response, no error body, or any failure while reading or parsing
 * it. The body can only be read once.
 */
fun HttpException.getErrorMessage(): String? {
    try {
        return this.response()?.errorBody()?.let { responseBody ->
            val errorResponse = Gson().fromJson<BaseResponse>(responseBody.string(),
                                                              BaseResponse::class.java)
            errorResponse.message
        }
    } catch (e: Exception) {
        Timber.e(e)
    }

    return null
}
