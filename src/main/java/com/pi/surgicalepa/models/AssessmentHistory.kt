package com.pi.surgicalepa.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pi.surgicalepa.R
import kotlinx.android.parcel.Parcelize

/**
 * The student's submitted assessment history for a particular assessment.
 *
 * @param id The student's assessment history ID.
 * @param instructor The instructor who graded this assessment for the student.
 * @param comments Comments left by the instructor while grading the student.
 * @param submittedDate Date the student submitted his answers.
 * @param observationRating ID of the answer to the observation rating question, if the assessment includes this question.
 * @param patientType ID of the answer to the patient type question, if the assessment includes this question.
 * @param stage ID of the answer to the stage question, if the assessment includes this question.
 * @param admissionType ID of the answer to the admission type question, if the assessment includes this question.
 */
@Parcelize
data class AssessmentHistory(
        val id: Int,
        val instructor: User,
        val comments: String?,

        @SerializedName("submitted")
        val submittedDate: String,

        @SerializedName("observation_rating")
        val observationRating: Int?,

        @SerializedName("patient_type")
        val patientType: Int?,

        val stage: Int?,

        @SerializedName("admission_type")
        val admissionType: Int?
) : Parcelable {
    /**
     * Internal, so only this module can call it. A null observationRating must be handled before
     * calling, since the ID parameter is non-null.
     */
    internal companion object {
        /**
         * Returns the drawable resource corresponding to the emoji of the given emoji ID (ID of the student's selected answer to the observation rating question).
         * @param emojiId ID of the student's selected answer to the observation rating question.
         */
        fun getCorrespondingEmoji(emojiId: Int): Int {
            // IDs 1, 2 and 3 map to thinking, smile and grin. Any other ID falls back to thinking,
            // including 0 and negatives. For example, 2 gives emoji_smile_enabled and 4 gives
            // emoji_thinking_enabled.
            return when (emojiId) {
                1 -> R.drawable.emoji_thinking_enabled
                2 -> R.drawable.emoji_smile_enabled
                3 -> R.drawable.emoji_grin_enabled
                else -> R.drawable.emoji_thinking_enabled
            }
        }
    }
}
