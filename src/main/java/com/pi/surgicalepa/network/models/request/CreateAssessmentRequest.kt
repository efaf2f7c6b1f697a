/*
 * Flattens an Assessment into the JSON body that creates an assessment. The assessment id becomes
 * epa_type, and the chosen answer of each recognized question fills one rating field.
 */
package com.pi.surgicalepa.network.models.request

import com.google.gson.annotations.SerializedName
import com.pi.surgicalepa.models.Assessment
import com.pi.surgicalepa.models.QuestionType

class CreateAssessmentRequest(
    val token: String,
    val comments: String,
    assessment: Assessment
) {
    @SerializedName("epa_type")
    val type: String

    @SerializedName("observation_rating")
    var observationRating: Int? = null

    var stage: Int? = null

    @SerializedName("admission_type")
    var admissionType: Int? = null

    @SerializedName("patient_type")
    var patientType: Int? = null

    init {
        type = assessment.id

        // Questions matching none of the four types are ignored. An unanswered or absent question
        // leaves its field null, which is then sent as null. If two questions share a type, the
        // later one overwrites the earlier.
        for (question in assessment.questions) {
            when (question.id) {
                QuestionType.OBSERVATION_RATING -> {
                    observationRating = question.chosenAnswer?.id
                }
                QuestionType.STAGE -> {
                    stage = question.chosenAnswer?.id
                }
                QuestionType.ADMISSION_TYPE -> {
                    admissionType = question.chosenAnswer?.id
                }
                QuestionType.PATIENT_TYPE -> {
                    patientType = question.chosenAnswer?.id
                }
            }
        }
    }
}
