/*
 * Shows the EPA assessment list for one student, from the instructor's side. The EPA id and the
 * student come from the arguments and are read lazily. Both titles format the student's name, and
 * choosing an assessment slides in an ExamFragment for that student.
 */
package com.pi.surgicalepa.instructor

import android.os.Bundle
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.R
import com.pi.surgicalepa.epas.EpaAssessmentsListFragment
import com.pi.surgicalepa.models.Assessment
import com.pi.surgicalepa.models.User

class InstructorEpaAssessmentsListFragment : EpaAssessmentsListFragment<AbstractBaseActivity>() {

    companion object {
        private const val ARG_EPA_ID = "arg.epa_id"
        private const val ARG_STUDENT = "arg.student"

        fun newInstance(epaId: Long, student: User) = InstructorEpaAssessmentsListFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_EPA_ID, epaId)
                putParcelable(ARG_STUDENT, student)
            }
        }
    }

    /**
     * The value is -1 when the argument is missing.
     */
    override val epaId by lazy { requireArguments().getLong(ARG_EPA_ID, -1) }
    /**
     * Unlike ExamFragment, this screen needs the student and throws on first access without one.
     */
    private val student by lazy {
        requireArguments().getParcelable<User?>(ARG_STUDENT) ?: throw IllegalStateException(
            "Student argument is required."
        )
    }

    override val title get() = getString(R.string.student_name_format, student.firstName, student.lastName)

    override fun navigateToExam(assessment: Assessment) {
        parentActivity?.showFragmentSlide(ExamFragment.newInstance(student, assessment), R.id.flContent)
    }

    override val fragmentTitle get() = getString(R.string.instructor_name_format, student.firstName, student.lastName)
}
