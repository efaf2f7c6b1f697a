/*
 * Base screen for running an assessment. onCreate reads the Assessment from the fragment
 * arguments, onCreateView inflates the exam layout, and onViewCreated fills and colors the header,
 * milestone list, microphone button and submit button from it. Subclasses call setupQuestions to
 * add one answer view per question and may override the per-type setup methods. The microphone
 * button starts the speech recognizer, and onActivityResult puts the first recognized phrase into
 * the notes field at the cursor.
 */
package com.pi.surgicalepa.epas

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pi.general.toggleVisibility
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.AbstractBaseFragment
import com.pi.surgicalepa.R
import com.pi.surgicalepa.databinding.FragmentExamBinding
import com.pi.surgicalepa.databinding.ItemAssessmentEmojiQuestionBinding
import com.pi.surgicalepa.databinding.ItemAssessmentSelectionQuestionBinding
import com.pi.surgicalepa.models.AnswerType
import com.pi.surgicalepa.models.Assessment
import com.pi.surgicalepa.models.Question
import kotlin.math.max
import kotlin.math.min

@Suppress("UNUSED")
abstract class AbstractExamFragment<A : AbstractBaseActivity> : AbstractBaseFragment<A>() {
    /**
     * Set only in onCreate when arguments exist; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assessment: Assessment

    private var _binding: FragmentExamBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding get() = _binding!!

    companion object {
        const val REQUEST_CODE_SPEECH = 1
        const val EXTRA_ASSESSMENT = "extra.Type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null EXTRA_ASSESSMENT entry makes the !! throw, so callers must put the
        // Assessment in the arguments.
        arguments?.let { assessment = it.getParcelable(EXTRA_ASSESSMENT)!! }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // assessment.color is a color resource id, resolved here to an ARGB value for the text
        // colors.
        val assessmentColor = ContextCompat.getColor(requireContext(), assessment.color)

        binding.tvEpa.apply { setTextColor(assessmentColor); text = assessment.title }
        binding.tvSubtitle.apply { setTextColor(assessmentColor); text = assessment.subtitle }
        binding.tvMilestones.text = createMilestones(assessment)

        binding.fabMicrophone.apply { supportBackgroundTintList = ContextCompat.getColorStateList(requireContext(), assessment.color) }
        binding.fabMicrophone.setOnClickListener { openSpeechInput() }

        // Both the background color and the tint list are set to the assessment color.
        binding.bSubmit.apply { setBackgroundColor(assessmentColor); setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), assessment.color)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree, because the fragment can outlive its view.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SPEECH -> {
                if (resultCode == Activity.RESULT_OK) {
                    val texts = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    if (texts != null && texts.size > 0) {
                        // selectionStart and selectionEnd can be -1 when there is no cursor, so
                        // they are clamped to 0.
                        val start = max(binding.etNotes.selectionStart, 0)
                        val end = max(binding.etNotes.selectionEnd, 0)
                        // min and max order a backwards selection, so start 5 and end 2 become
                        // replace(2, 5), swapping the selected text for the phrase.
                        binding.etNotes.text?.replace(min(start, end), max(start, end), texts[0])
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Joins the milestones with newlines and adds a bullet span over each one. For example, ["ab",
     * "cde"] gives "ab\ncde" with spans over [0, 2) and [3, 6).
     */
    protected fun createMilestones(assessment: Assessment): SpannableString {
        val milestones = SpannableString(assessment.milestones.joinToString(separator = "\n"))
        var pos = 0
        for (milestone in assessment.milestones) {
            milestones.setSpan(
                BulletSpan(20, Color.BLACK),
                pos,
                pos + milestone.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The +1 steps over the newline separator so the next span starts at the next
            // milestone.
            pos += milestone.length + 1
        }
        return milestones
    }

    protected fun openSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.exam_speech_prompt))
        try {
            startActivityForResult(intent, REQUEST_CODE_SPEECH)
        } catch (e: ActivityNotFoundException) {
            // Reached when no activity handles the speech intent; the error is shown only if
            // parentActivity is not null.
            parentActivity?.showError(R.string.error_speech_to_text)
        }
    }

    protected fun setupQuestions() {
        // Each question gets the view of its answer type. Views are added in question order.
        for (question in assessment.questions) {
            when (question.type) {
                AnswerType.EMOJI -> {
                    val itemBinding = ItemAssessmentEmojiQuestionBinding.inflate(LayoutInflater.from(context))
                    binding.llQuestions.addView(itemBinding.root)
                    setupEmojiQuestion(itemBinding, question)
                }
                AnswerType.SELECTION -> {
                    val itemBinding = ItemAssessmentSelectionQuestionBinding.inflate(LayoutInflater.from(context))
                    binding.llQuestions.addView(itemBinding.root)
                    setupSelectionQuestion(itemBinding, question)
                }
            }
        }
    }

    /**
     * Needs at least three answers, used in order for the thinking, smile and grin buttons; fewer
     * throw IndexOutOfBoundsException.
     */
    protected open fun setupEmojiQuestion(itemBinding: ItemAssessmentEmojiQuestionBinding, question: Question) {
        itemBinding.apply {
            tvEmojiQuestionText.text = question.text
            // The subtitle's visibility depends on whether it has non-blank text.
            tvEmojiQuestionSubtitle.apply { text = question.subtitle; toggleVisibility(!question.subtitle.isNullOrBlank()) }
            rbThinking.text = question.answers[0].text
            rbSmile.text = question.answers[1].text
            rbGrin.text = question.answers[2].text
        }
    }

    /**
     * Needs at least two answers, used in order for the two option buttons.
     */
    protected open fun setupSelectionQuestion(itemBinding: ItemAssessmentSelectionQuestionBinding, question: Question) {
        itemBinding.apply {
            tvTitle.text = question.text
            rbOptionOne.text = question.answers[0].text
            rbOptionTwo.text = question.answers[1].text
        }
    }
}
