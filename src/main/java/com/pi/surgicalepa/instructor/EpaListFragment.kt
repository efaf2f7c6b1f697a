package com.pi.surgicalepa.instructor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pi.surgicalepa.R
import com.pi.surgicalepa.databinding.FragmentInstructorEpaListBinding
import com.pi.surgicalepa.epas.AbstractEpaFragment
import com.pi.surgicalepa.epas.adapters.EpaAdapter
import com.pi.surgicalepa.models.Assessment
import com.pi.surgicalepa.models.Epa
import com.pi.surgicalepa.models.User
import kotlinx.coroutines.launch

/** This class is the Fragment listing the EPAs for the selected student */
class EpaListFragment : AbstractEpaFragment<InstructorLandingActivity>() {

    /**
     * Holds the view binding from onCreateView until onDestroyView. Reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentInstructorEpaListBinding? = null
    private val binding: FragmentInstructorEpaListBinding
        get() = _binding!!

    /**
     * Read from the arguments once, on first access. It is null if the fragment was not created
     * through newInstance.
     */
    private val student by lazy {
        arguments?.getParcelable<User>(EXTRA_STUDENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentInstructorEpaListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            parentActivity?.onBackPressed()
        }
        student?.let {
            binding.tvStudent.text =
                getString(R.string.student_name_format, it.firstName, it.lastName)
        }
        // getEpas suspends, so the adapter is set only after it returns. The coroutine is
        // cancelled when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            bindEpas()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Binds the EPAs to the landing page RecyclerView */
    private suspend fun bindEpas() {
        val list = repository.getEpas()
        binding.rvEpas.adapter = EpaAdapter(list) {
            onSelectEpa(it)
        }
    }

    /** Handles when a EPA is clicked on the landing page */
    private fun onSelectEpa(epa: Epa) {
        // Exactly one assessment goes straight to the exam. Zero or several assessments go to the
        // subsection list.
        if (epa.assessments.size == 1) {
            // For epa's with only one assessment, we can hide the subsections and naviagte directly to the exam
            navigateToExam(epa.assessments.first())
        } else {
            // Otherwise, navigate to the subsection view for the corresponding EPA
            navigateToSubsections(epa)
        }
    }

    /** Navigates to the exam for the corresponding assessment */
    private fun navigateToExam(assessment: Assessment) {
        parentActivity?.showFragmentSlide(
            fragment = ExamFragment.newInstance(student, assessment),
            contentId = R.id.flContent
        )
    }

    /** Navigates to the EPA subsection view for the corresponding EPA */
    private fun navigateToSubsections(epa: Epa) {
        // This path requires a student and throws if EXTRA_STUDENT was missing. navigateToExam
        // passes the nullable value as is.
        parentActivity?.showFragmentSlide(
            fragment = InstructorEpaAssessmentsListFragment.newInstance(epa.id, student!!),
            contentId = R.id.flContent
        )
    }

    override val fragmentTitle: String get() {
        // Falls back to an empty title when no student was passed.
        return student?.let {
            getString(R.string.instructor_name_format, it.firstName, it.lastName)
        } ?: ""
    }

    companion object {
        private const val EXTRA_STUDENT = "extra.Student"

        /** Returns a new instance of this Fragment */
        fun newInstance(student: User): EpaListFragment {
            // The student is stored in the arguments Bundle so it survives the fragment being
            // recreated.
            return EpaListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_STUDENT, student)
                }
            }
        }
    }
}
