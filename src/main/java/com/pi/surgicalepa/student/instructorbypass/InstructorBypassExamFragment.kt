/*
 * Shows an assessment's questions and submits the answers through a create-assessment API call
 * tied to a given doctor. newInstance puts the doctor and the assessment into the fragment
 * arguments, and onCreate reads the doctor back. onViewCreated builds the question views and wires
 * the submit button. Each answer button gets a listener that writes the picked answer straight
 * onto its Question. On submit, every question must have an answer, and the request sent depends
 * on whether the doctor has a token.
 */
package com.pi.surgicalepa.student.instructorbypass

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
import com.pi.surgicalepa.network.models.response.BaseResponse
import com.pi.surgicalepa.student.StudentLandingActivity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class InstructorBypassExamFragment : AbstractExamFragment<StudentLandingActivity>() {

    /**
     * Links one button to one answer position. Checking the button stores
     * question.answers[answerIndex] as the chosen answer. Unchecking leaves the old choice in
     * place until another button is checked and overwrites it.
     */
    inner class QuestionOnCheckedChangeListener(
        val question: Question,
        val answerIndex: Int
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                question.chosenAnswer = question.answers[answerIndex]
            }
        }
    }

    companion object {

        const val EXTRA_DOCTOR = "extra.User"

        fun newInstance(doctor: User, assessment: Assessment) = InstructorBypassExamFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_DOCTOR, doctor)
                putParcelable(EXTRA_ASSESSMENT, assessment.copy())
            }
        }
    }

    lateinit var doctor: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without the arguments that newInstance supplies.
        doctor = arguments?.getParcelable<User>(EXTRA_DOCTOR)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupQuestions()
        binding.bSubmit.setOnClickListener { submitAssessment() }
    }

    override fun setupEmojiQuestion(
        itemBinding: ItemAssessmentEmojiQuestionBinding,
        question: Question
    ) {
        super.setupEmojiQuestion(itemBinding, question)
        // The list order sets the answer index: rbThinking is 0, rbSmile is 1 and rbGrin is 2. So
        // checking rbSmile stores answers[1], which needs at least three answers.
        listOf(itemBinding.rbThinking, itemBinding.rbSmile, itemBinding.rbGrin)
            .forEachIndexed { i, button ->
                button.setOnCheckedChangeListener(QuestionOnCheckedChangeListener(question, i))
            }
    }

    override fun setupSelectionQuestion(
        itemBinding: ItemAssessmentSelectionQuestionBinding,
        question: Question
    ) {
        super.setupSelectionQuestion(itemBinding, question)
        // Same mapping for two options: rbOptionOne stores answers[0] and rbOptionTwo stores
        // answers[1].
        listOf(itemBinding.rbOptionOne, itemBinding.rbOptionTwo)
            .forEachIndexed { i, button ->
                button.setOnCheckedChangeListener(QuestionOnCheckedChangeListener(question, i))
            }
    }

    private fun submitAssessment() {
        // One unanswered question stops the submit and shows an error instead. An assessment with
        // no questions passes this check.
        if (assessment.questions.any { it.chosenAnswer == null }) {
            parentActivity?.showError(
                getString(R.string.exam_missing_answers),
                parentActivity?.binding?.coordinator
            )
            return
        }

        // A doctor token selects the token-only request; otherwise the student's token is sent
        // along with the doctor's id. The call runs on the io scheduler, shows the loading view
        // while it is pending, finishes the host activity on success and is disposed when the
        // fragment stops.
        if (doctor.token != null) {
            getSubmitWithPasswordRequest()
        } else {
            getSubmitWithoutPasswordRequest()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.vLoading.show() }
            .doFinally { binding.vLoading.hide() }
            .subscribeBy(
                onSuccess = {
                    parentActivity?.finish()
                },
                onError = {
                    parentActivity?.showError(it)
                }
            )
            .disposeWith(onStopDisposable)
    }

    /**
     * Throws if doctor.token is null. submitAssessment calls this only after checking that the
     * token is set.
     */
    fun getSubmitWithPasswordRequest(): Single<BaseResponse> = NetworkInstance.API
        .createAssessment(
            studentId = UserManager.id.get(),
            request = CreateAssessmentRequest(
                token = doctor.token!!,
                comments = binding.etNotes.text.toString(),
                assessment = assessment
            )
        )

    /**
     * Sends the student's stored token and names the doctor by instructorId.
     */
    fun getSubmitWithoutPasswordRequest(): Single<BaseResponse> = NetworkInstance.API
        .createAssessment(
            studentId = UserManager.id.get(),
            instructorId = doctor.id,
            request = CreateAssessmentRequest(
                token = UserManager.token.get(),
                comments = binding.etNotes.text.toString(),
                assessment = assessment
            )
        )

    /**
     * The screen title is the assessment's own title.
     */
    override val fragmentTitle: String get() = assessment.title

}
