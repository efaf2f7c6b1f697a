/*
 * Lets an instructor answer an assessment for one student and submit it. The arguments bundle
 * holds the optional student and the assessment, and the student is read lazily from it. The
 * question rows come from the base class, and the emoji and selection overrides add a listener to
 * each radio button that writes the matching answer into the question's chosenAnswer. The
 * assessment object therefore holds every answer. On submit, an unanswered question blocks
 * sending. Otherwise the assessment, the notes text and the stored token go to the API off the
 * main thread, with a loader shown until the call ends.
 */
package com.pi.surgicalepa.instructor

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.pi.general.hide
import com.pi.general.show
import com.pi.rx.disposeWith
import com.pi.surgicalepa.R
import com.pi.surgicalepa.UserManager
import com.pi.surgicalepa.databinding.ItemAssessmentEmojiQuestionBinding
import com.pi.surgicalepa.databinding.ItemAssessmentSelectionQuestionBinding
import com.pi.surgicalepa.epas.AbstractExamFragment
import com.pi.surgicalepa.models.Assessment
import com.pi.surgicalepa.models.Question
import com.pi.surgicalepa.models.User
import com.pi.surgicalepa.network.NetworkInstance
import com.pi.surgicalepa.network.models.request.CreateAssessmentRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ExamFragment : AbstractExamFragment<InstructorLandingActivity>() {

    companion object {
        /**
         * The key is only written when a student is given, so its absence means no student.
         */
        private const val EXTRA_STUDENT = "extra.User"

        /**
         * student may be null. The exam then opens but submitting does nothing. The assessment is
         * passed as the result of copy() under EXTRA_ASSESSMENT.
         */
        fun newInstance(student: User?, assessment: Assessment) = ExamFragment().apply {
            arguments = Bundle().apply {
                if (student != null) {
                    putParcelable(EXTRA_STUDENT, student)
                }
                putParcelable(EXTRA_ASSESSMENT, assessment.copy())
            }
        }
    }

    /**
     * This is null when there are no arguments or no student was stored, and submitAssessment then
     * returns early.
     */
    private val student by lazy { arguments?.getParcelable<User?>(EXTRA_STUDENT) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The questions are built before the submit button is wired, and the setup overrides below
        // add answer tracking to each row.
        setupQuestions()

        binding.bSubmit.setOnClickListener { submitAssessment() }
    }

    override fun setupEmojiQuestion(itemBinding: ItemAssessmentEmojiQuestionBinding, question: Question) {
        super.setupEmojiQuestion(itemBinding, question)

        // The array order maps buttons to answer indexes: rbThinking is answers[0], rbSmile is
        // answers[1] and rbGrin is answers[2].
        arrayOf(
            itemBinding.rbThinking,
            itemBinding.rbSmile,
            itemBinding.rbGrin
        ).forEachIndexed { i, radioButton ->
            radioButton.setOnCheckedChangeListener(QuestionOnCheckedChangeListener(question, i))
        }
    }

    override fun setupSelectionQuestion(itemBinding: ItemAssessmentSelectionQuestionBinding, question: Question) {
        super.setupSelectionQuestion(itemBinding, question)

        // rbOptionOne is answers[0] and rbOptionTwo is answers[1].
        arrayOf(
            itemBinding.rbOptionOne,
            itemBinding.rbOptionTwo
        ).forEachIndexed { i, radioButton ->
            radioButton.setOnCheckedChangeListener(QuestionOnCheckedChangeListener(question, i))
        }
    }

    private fun submitAssessment() {
        // Without a student, the method returns with no message to the user.
        val student = this.student ?: return

        // Every question must be answered before submitting
        if (assessment.questions.any { it.chosenAnswer == null }) {
            // The message goes to the activity's coordinator. The early return still applies when
            // parentActivity is null.
            parentActivity?.showError(getString(R.string.exam_missing_answers), parentActivity?.binding?.coordinator)
            return
        }

        // The questions of the request's assessment carry the chosenAnswer values that the
        // listeners set.
        NetworkInstance.API.createAssessment(
            studentId = student.id,
            request = CreateAssessmentRequest(
                UserManager.token.get(),
                binding.etNotes.text.toString(),
                assessment
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.vLoading.show() }
            .doFinally { binding.vLoading.hide() }
            .subscribeBy(
                onError = { parentActivity?.showError(it) },
                onSuccess = { response ->
                    parentActivity?.run {
                        showSnackbar(binding.coordinator, response.message)
                        // After a successful submit, the back press leaves the exam screen.
                        onBackPressed()
                    }
                }
            )
            .disposeWith(onStopDisposable)
    }

    override val fragmentTitle get() = assessment.title

    /**
     * Each instance is bound to one question and one index into that question's answers.
     */
    inner class QuestionOnCheckedChangeListener(
        val question: Question,
        val answerIndex: Int
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            // Unchecking events are ignored. A chosen answer is replaced only when another button
            // is checked and is never cleared.
            if (isChecked) {
                question.chosenAnswer = question.answers[answerIndex]
            }
        }
    }
}
