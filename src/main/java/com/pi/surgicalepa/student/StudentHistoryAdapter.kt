/*
 * Shows one assessment's submission history as a list of cards. Each card is tinted with the
 * assessment's colour and shows the instructor, the date and an optional observation emoji. The
 * owning fragment pushes a full list through updateHistory, which diffs it against the current
 * rows by id and then applies the changes. Tapping a card calls back into the fragment to open
 * that entry. The fragment is held weakly, so every use of its context or methods goes through
 * get() and is skipped when get() returns null.
 */
package com.pi.surgicalepa.student

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pi.general.DrawableUtils
import com.pi.general.SimpleDiffUtil
import com.pi.general.setOnDebouncedClickListener
import com.pi.surgicalepa.R
import com.pi.surgicalepa.databinding.CellEpaHistoryBinding
import com.pi.surgicalepa.models.Assessment
import com.pi.surgicalepa.models.AssessmentHistory
import java.lang.ref.WeakReference

class StudentHistoryAdapter(fragment: StudentHistoryFragment, val assessment: Assessment) : RecyclerView.Adapter<StudentHistoryAdapter.EpaViewHolder>() {

    val fragment = WeakReference(fragment)
    private var histories = mutableListOf<AssessmentHistory>()

    /**
     * Order matters here. The diff must be computed while histories still holds the old rows, and
     * it is dispatched only after the list is replaced, so the adapter already reports the new
     * size when the RecyclerView applies the updates.
     */
    fun updateHistory(newHistories: List<AssessmentHistory>) {
        val diff = SimpleDiffUtil.Builder<AssessmentHistory>()
                .setOldItems(histories)
                .setNewItems(newHistories)
                .setIdField { it.id }
                .build()
                .calculateDiff()
        histories.clear()
        histories.addAll(newHistories)
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = histories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpaViewHolder {
        val itemBinding = CellEpaHistoryBinding.inflate(LayoutInflater.from(fragment.get()?.context), parent, false)
        return EpaViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: EpaViewHolder, position: Int) {
        holder.bindViewHolder(histories[position])
    }

    inner class EpaViewHolder(private val itemBinding: CellEpaHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindViewHolder(history: AssessmentHistory) {
            fragment.get()?.context?.run {
                itemBinding.tvDate.setTextColor(ContextCompat.getColor(this, this@StudentHistoryAdapter.assessment.color))
                itemBinding.cvEpa.setStrokeColor(ContextCompat.getColor(this, this@StudentHistoryAdapter.assessment.color))
                DrawableUtils.getTintedDrawable(this, R.drawable.bg_rounded_end, this@StudentHistoryAdapter.assessment.color)?.let {
                    itemBinding.llNavigator.background = it
                }
            }
            itemBinding.tvInstructor.text = fragment.get()?.context?.getString(R.string.instructor_name_format, history.instructor.firstName, history.instructor.lastName)
            itemBinding.tvDate.text = history.submittedDate
            history.observationRating?.let {
                val rating = AssessmentHistory.getCorrespondingEmoji(it)
                itemBinding.ivObservationRating.setImageResource(rating)
            } ?: itemBinding.ivObservationRating.setImageDrawable(null)
            itemBinding.root.setOnDebouncedClickListener {
                fragment.get()?.navigateToEpa(history)
            }
        }
    }
}
