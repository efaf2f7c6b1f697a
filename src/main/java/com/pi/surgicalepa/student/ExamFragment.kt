/*
 * Shows a completed assessment read-only, with the recorded answers and comments. newInstance
 * applies the history's chosen answers to a copy of the assessment and stores both in the
 * arguments; onCreate restores the history, while the base class reads the assessment.
 * onViewCreated hides submission controls and notes input, then setupQuestions calls the
 * type-specific overrides, which disable every radio button and check the one matching the
 * recorded answer.
 */
package com.pi.surgicalepa.student

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.pi.general.hide
import com.pi.general.setTextOrHide
import com.pi.general.toggleVisibility
import com.pi.surgicalepa.R
import com.pi.surgicalepa.databinding.ItemAssessmentEmojiQuestionBinding
import com.pi.surgicalepa.databinding.ItemAssessmentSelectionQuestionBinding
import com.pi.surgicalepa.epas.AbstractExamFragment
import com.pi.surgicalepa.models.Assessment
import com.pi.surgicalepa.models.AssessmentHistory
import com.pi.surgicalepa.models.Question

class ExamFragment : AbstractExamFragment<StudentLandingActivity>() {

    /**
     * Set only in onCreate when arguments exist; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var history: AssessmentHistory

    override val fragmentTitle: String
        get() = assessment.title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws if the bundle lacks a history, so the fragment must come from newInstance.
            history = it.getParcelable<AssessmentHistory>(EXTRA_HISTORY)!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fabMicrophone.hide()
        binding.bSubmit.hide()
        binding.etNotes.isEnabled = false
        // The notes label is hidden together with the field when the comments are null or blank.
        binding.etNotes.setTextOrHide(history.comments)
        binding.tvNotes.toggleVisibility(!history.comments.isNullOrBlank())
        setupQuestions()
    }

    override fun setupEmojiQuestion(itemBinding: ItemAssessmentEmojiQuestionBinding, question: Question) {
        super.setupEmojiQuestion(itemBinding, question)
        itemBinding.rbThinking.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.emoji_thinking, 0)
        itemBinding.rbSmile.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.emoji_smile, 0)
        itemBinding.rbGrin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.emoji_grin, 0)
        // Button order maps to answer indexes 0 to 2, so each question needs at least three
        // answers; if chosenAnswer equals answers[1], only rbSmile ends up checked.
        listOf(itemBinding.rbThinking, itemBinding.rbSmile, itemBinding.rbGrin).forEachIndexed { index, radioButton ->
            radioButton.isEnabled = false
            radioButton.isChecked = question.chosenAnswer == question.answers[index]
        }
    }

    override fun setupSelectionQuestion(itemBinding: ItemAssessmentSelectionQuestionBinding, question: Question) {
        super.setupSelectionQuestion(itemBinding, question)
        // Only the first two answers are shown; an answer at index 2 or later would check neither
        // button.
        listOf(itemBinding.rbOptionOne, itemBinding.rbOptionTwo).forEachIndexed { index, radioButton ->
            radioButton.isEnabled = false
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checkmark, 0)
            radioButton.isChecked = question.chosenAnswer == question.answers[index]
        }
    }

    companion object {
        const val EXTRA_HISTORY = "extra.History"

        fun newInstance(history: AssessmentHistory, assessment: Assessment): ExamFragment {
            return ExamFragment().apply {
                // The history goes into the arguments too, because its comments are read in
                // onViewCreated.
                arguments = bundleOf(EXTRA_ASSESSMENT to assessment.copy().apply { setChosenAnswers(history) }, EXTRA_HISTORY to history)
            }
        }
    }
}
