/*
 * Lists students by formatted name in a RecyclerView. A tap on a row calls the fragment's
 * navigateToStudent. New lists are applied with a diff keyed on student id.
 */
package com.pi.surgicalepa.instructor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pi.general.SimpleDiffUtil
import com.pi.general.setOnDebouncedClickListener
import com.pi.surgicalepa.R
import com.pi.surgicalepa.databinding.CellStudentBinding
import com.pi.surgicalepa.models.User
import java.lang.ref.WeakReference

class StudentAdapter(fragment: StudentListFragment) : RecyclerView.Adapter<StudentAdapter.ViewHolder>() {
    var students = mutableListOf<User>()
    /**
     * The fragment is held weakly. Once it is cleared, bound names are null and row clicks do
     * nothing.
     */
    private val fragment = WeakReference(fragment)

    override fun getItemCount() = students.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        CellStudentBinding.inflate(LayoutInflater.from(fragment.get()?.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViewHolder(students[position])
    }

    /**
     * The diff is computed while students still holds the old items. This is needed because the
     * same list object is cleared and refilled afterwards.
     */
    fun updateStudents(newStudents: List<User>) {
        val diffResult = SimpleDiffUtil.Builder<User>()
            .setNewItems(newStudents)
            .setOldItems(students)
            .setIdField { it.id }
            .build()
            .calculateDiff()

        students.clear()
        students.addAll(newStudents)

        // Dispatching after the list is replaced lets the adapter callbacks see the new items and
        // count.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(private val itemBinding: CellStudentBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindViewHolder(student: User) {
            itemBinding.tvStudent.text =
                fragment.get()?.context?.getString(R.string.student_name_format, student.firstName, student.lastName)

            // The listener is set again on every bind, so a recycled row opens the student it now
            // shows.
            itemBinding.root.setOnDebouncedClickListener {
                fragment.get()?.navigateToStudent(student)
            }
        }
    }
}
