/*
 * Gson maps each of the four question identifiers to its snake_case JSON string.
 */
package com.pi.surgicalepa.models

import com.google.gson.annotations.SerializedName

enum class QuestionType {
    @SerializedName("observation_rating")
    OBSERVATION_RATING,

    @SerializedName("patient_type")
    PATIENT_TYPE,

    @SerializedName("stage")
    STAGE,

    @SerializedName("admission_type")
    ADMISSION_TYPE
}
