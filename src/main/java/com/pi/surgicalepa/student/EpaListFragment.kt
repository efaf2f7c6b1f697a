/*
 * Shows a student's EPAs in one of two modes, picked by whether an instructor was passed in the
 * arguments: the student's own history view, or an instructor-driven mode. onViewCreated sets up
 * the header and controls for the mode, then loads EPAs from the repository in a coroutine and
 * hands them to an EpaAdapter. Picking an EPA opens its only assessment directly or pushes a
 * per-EPA assessment list, and the instructor is carried forward so later screens choose the same
 * mode. The view binding exists only between onCreateView and onDestroyView.
 */
package com.pi.surgicalepa.student

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pi.surgicalepa.R
import com.pi.surgicalepa.UserManager
import com.pi.surgicalepa.databinding.FragmentStudentEpaListBinding
import com.pi.surgicalepa.epas.AbstractEpaFragment
import com.pi.surgicalepa.epas.adapters.EpaAdapter
import com.pi.surgicalepa.models.Assessment
import com.pi.surgicalepa.models.Epa
import com.pi.surgicalepa.models.User
import com.pi.surgicalepa.settings.SettingsActivity
import com.pi.surgicalepa.student.instructorbypass.InstructorBypassExamFragment
import com.pi.surgicalepa.student.instructorbypass.InstructorBypassLoginActivity
import kotlinx.coroutines.launch

class EpaListFragment : AbstractEpaFragment<StudentLandingActivity>() {

    private var _binding: FragmentStudentEpaListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Read once, lazily; it stays null when the fragment is created without newInstance, and that
     * null selects the student mode everywhere below.
     */
    private val instructor: User? by lazy { arguments?.getParcelable(EXTRA_INSTRUCTOR) }

    override val fragmentTitle: String
        get() = getString(
            R.string.student_name_format,
            UserManager.firstName.get(),
            UserManager.lastName.get()
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudentEpaListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvStudent.text = fragmentTitle
        binding.fabCreateAssessment.setOnClickListener {
            startActivity(Intent(context, InstructorBypassLoginActivity::class.java))
        }
        // The create-assessment button shows only in student mode.
        binding.fabCreateAssessment.setVisibility(if (instructor == null) View.VISIBLE else View.GONE)
        // In student mode the icon opens settings; in instructor mode it is a back arrow that
        // finishes the host activity.
        if (instructor == null) {
            binding.ivSettings.setImageResource(R.drawable.ic_settings)
            binding.ivSettings.setOnClickListener { navigateToSettings() }
            binding.tvHeader.setText(R.string.student_performance_history)
            binding.tvHeader.setVisibility(View.VISIBLE)
        } else {
            binding.ivSettings.setImageResource(R.drawable.ic_arrow_back)
            binding.ivSettings.setOnClickListener { parentActivity?.finish() }
            binding.tvHeader.setVisibility(View.GONE)
        }
        // The coroutine is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed and its binding is released.
        viewLifecycleOwner.lifecycleScope.launch {
            bindEpas()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun navigateToSettings() {
        startActivity(Intent(requireContext(), SettingsActivity::class.java))
    }

    private suspend fun bindEpas() {
        val epas = repository.getEpas()
        // A new adapter is built each time the view is created, so the list reflects the
        // repository at that moment.
        binding.rvEpas.adapter = EpaAdapter(epas, ::onSelectEpa)
    }

    private fun onSelectEpa(epa: Epa) {
        // Only exactly one assessment skips the list: an EPA with 3 assessments, or with 0, goes
        // to the subsection screen, so first() never runs on an empty list.
        if (epa.assessments.size == 1)
            navigateToExam(epa.assessments.first())
        else
            navigateToSubsections(epa)
    }

    private fun navigateToExam(assessment: Assessment) {
        // The local copy lets the compiler smart-cast the lazily delegated property to non-null.
        val instructor = instructor
        if (instructor != null) {
            parentActivity?.showFragmentSlide(InstructorBypassExamFragment.newInstance(instructor, assessment), R.id.flContent)
        } else {
            parentActivity?.showFragmentSlide(StudentHistoryFragment.newInstance(assessment), R.id.flContent)
        }
    }

    private fun navigateToSubsections(epa: Epa) {
        parentActivity?.showFragmentSlide(StudentEpaAssessmentsListFragment.newInstance(epa.id, instructor), R.id.flContent)
    }

    companion object {
        private const val EXTRA_INSTRUCTOR = "EXTRA_INSTRUCTOR"
        /**
         * Only the instructor mode needs a factory; the student mode uses the no-argument
         * constructor.
         */
        fun newInstance(instructor: User): EpaListFragment = EpaListFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_INSTRUCTOR, instructor)
            }
        }
    }
}
