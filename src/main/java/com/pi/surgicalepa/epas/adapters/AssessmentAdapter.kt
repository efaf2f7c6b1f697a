/*
 * Binds a fixed list of assessments to EPA cells. Each row is coloured by its assessment type, and
 * taps are reported through the callback given at construction.
 */
package com.pi.surgicalepa.epas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pi.surgicalepa.databinding.CellEpaBinding
import com.pi.surgicalepa.epas.viewholders.EpaViewHolder
import com.pi.surgicalepa.models.Assessment
import com.pi.surgicalepa.utils.getEpaTypeColor

class AssessmentAdapter(
    private val assessments: List<Assessment>,
    private val onClick: (Assessment) -> Unit
) : RecyclerView.Adapter<EpaViewHolder>() {

    override fun getItemCount(): Int {
        return assessments.size
    }

    /**
     * There is one view type, so viewType is ignored and every row inflates the same cell layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpaViewHolder {
        val binding = CellEpaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EpaViewHolder, position: Int) {
        val assessment = assessments[position]
        holder.setTitle(assessment.title)
        holder.setSubtitle(assessment.subtitle)
        holder.setColor(getEpaTypeColor(assessment.type))
        // The lambda captures the assessment bound at this position, so the callback receives the
        // data item itself rather than an index to look up later.
        holder.setOnClickCallback { onClick(assessment) }
    }
}
