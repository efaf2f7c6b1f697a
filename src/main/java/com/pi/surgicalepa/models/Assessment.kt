package com.pi.surgicalepa.models

import android.os.Parcelable
import com.pi.surgicalepa.utils.getEpaTypeColor
import kotlinx.android.parcel.Parcelize

/**
 * An assessment for the student to fill out, about how well he performed an Entrustable Professional Activity.
 *
 * @param id Assessment ID.
 * @param type EPA type.
 * @param title Title.
 * @param subtitle Subtitle.
 * @param milestones List of milestones corresponding to this assessment.
 * @param questions List of questions. If this assessment has already been submitted for grading, the questions will contain the submitted answers.
 */
@Parcelize
class Assessment(
        val id: String,
        val type: EpaType,
        val title: String,
        val subtitle: String,
        val milestones: List<String>,
        val questions: List<Question>
) : Parcelable {
    /** Color of the EPA type when drawn in the UI. */
    val color: Int
        get() = getEpaTypeColor(type)

    /**
     * Sets the submitted answers to each question, given the student's assessment history.
     * @param history The student's assessment history from when he submitted this assessment for grading.
     */
    fun setChosenAnswers(history: AssessmentHistory) {
        // Mutates the questions in place, so any instance sharing these Question objects sees the
        // new answers.
        for (question in questions) {
            // Exhaustive without else, so a new QuestionType will not compile until it is mapped
            // here.
            val selectedId = when (question.id) {
                QuestionType.OBSERVATION_RATING -> history.observationRating
                QuestionType.PATIENT_TYPE -> history.patientType
                QuestionType.STAGE -> history.stage
                QuestionType.ADMISSION_TYPE -> history.admissionType
            }

            // A null history ID or one matching no answer clears any earlier choice to null.
            val answer = question.answers.firstOrNull { answer -> answer.id == selectedId }
            question.chosenAnswer = answer
        }
    }

    /** Deep copy of this instance. */
    fun copy(): Assessment {
        // Each question and its chosen answer are copied so edits to the copy leave this instance
        // unchanged. The milestones list is passed by reference.
        val newQuestionList = questions.map { question -> question.copy(chosenAnswer = question.chosenAnswer?.copy()) }
        return Assessment(id, type, title, subtitle, milestones, newQuestionList)
    }
}
