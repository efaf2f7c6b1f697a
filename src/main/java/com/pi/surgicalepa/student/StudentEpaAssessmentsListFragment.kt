/*
 * Lists the assessments of one EPA for a student, taking the EPA id and an optional instructor
 * from the arguments. Opening an assessment follows the same rule as EpaListFragment: with an
 * instructor it opens the instructor exam screen, otherwise the student's history for that
 * assessment. The title shows the stored user's first and last name.
 */
package com.pi.surgicalepa.student

import androidx.core.os.bundleOf
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.R
import com.pi.surgicalepa.UserManager
import com.pi.surgicalepa.epas.EpaAssessmentsListFragment
import com.pi.surgicalepa.models.Assessment
import com.pi.surgicalepa.models.User
import com.pi.surgicalepa.student.instructorbypass.InstructorBypassExamFragment

class StudentEpaAssessmentsListFragment: EpaAssessmentsListFragment<AbstractBaseActivity>() {
    /**
     * requireArguments throws if no arguments were set; newInstance always sets them, and a null
     * instructor selects student mode.
     */
    private val instructor: User? by lazy { requireArguments().getParcelable(ARG_INSTRUCTOR) }

    /**
     * Falls back to -1 when the key is missing.
     */
    override val epaId: Long by lazy { requireArguments().getLong(ARG_EPA_ID, -1) }

    override val title: String
        get() = fragmentTitle

    override val fragmentTitle: String
        get() = getString(
            R.string.student_name_format,
            UserManager.firstName.get(),
            UserManager.lastName.get()
        )

    override fun navigateToExam(assessment: Assessment) {
        val instructor = instructor
        if (instructor != null) {
            parentActivity?.showFragmentSlide(InstructorBypassExamFragment.newInstance(instructor, assessment), R.id.flContent)
        } else {
            parentActivity?.showFragmentSlide(StudentHistoryFragment.newInstance(assessment), R.id.flContent)
        }
    }

    companion object {
        private const val ARG_EPA_ID = "arg.epa_id"
        private const val ARG_INSTRUCTOR = "arg.instructor"

        fun newInstance(epaId: Long, instructor: User?): StudentEpaAssessmentsListFragment = StudentEpaAssessmentsListFragment().apply {
            // A null instructor is stored as a null value, which reads back as null above.
            arguments = bundleOf(ARG_EPA_ID to epaId, ARG_INSTRUCTOR to instructor)
        }
    }
}
