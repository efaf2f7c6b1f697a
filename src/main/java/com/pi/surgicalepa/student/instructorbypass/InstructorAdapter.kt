/*
 * Holds its own copy of the instructors on screen and shows each one's first and last name in a
 * row. updateInstructors diffs a new list against the current one by user id and dispatches only
 * the changes. The activity is held weakly, so if it has been collected, rows show no text and
 * taps do nothing; otherwise a tap returns that instructor to it.
 */
package com.pi.surgicalepa.student.instructorbypass

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pi.general.SimpleDiffUtil
import com.pi.general.setOnDebouncedClickListener
import com.pi.surgicalepa.R
import com.pi.surgicalepa.databinding.CellInstructorBinding
import com.pi.surgicalepa.models.User
import java.lang.ref.WeakReference

class InstructorAdapter (
    activity: ChooseInstructorActivity
) : RecyclerView.Adapter<InstructorAdapter.ViewHolder>() {

    internal val activity = WeakReference(activity)

    inner class ViewHolder(private val itemBinding: CellInstructorBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindViewHolder(instructor: User) {
            itemBinding.tvInstructor.text = activity.get()?.getString(
                R.string.instructor_name_format,
                instructor.firstName,
                instructor.lastName
            )

            // Returns this row's instructor as the activity result, which finishes the activity.
            itemBinding.root.setOnDebouncedClickListener {
                activity.get()?.returnWithInstructor(instructor)
            }
        }
    }

    private val instructors = mutableListOf<User>()

    override fun getItemCount() = instructors.size

    fun updateInstructors(newInstructors: List<User>) {
        // The diff must be calculated while instructors still holds the old contents; items with
        // the same id count as the same row.
        val diff = SimpleDiffUtil.Builder<User>()
            .setNewItems(newInstructors)
            .setOldItems(instructors)
            .setIdField { it.id }
            .build()
            .calculateDiff()

        // The list is replaced before dispatching, so rebinds triggered by the diff read the new
        // items.
        instructors.clear()
        instructors.addAll(newInstructors)

        diff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            CellInstructorBinding.inflate(
                LayoutInflater.from(activity.get()),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindViewHolder(instructors[position])
}
