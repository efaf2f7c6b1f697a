/*
 * Binds a fixed list of EPAs to the same cell layout and view holder that the assessment list
 * uses. Each row is coloured by EPA type, and the tapped EPA is passed to the callback.
 */
package com.pi.surgicalepa.epas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pi.surgicalepa.databinding.CellEpaBinding
import com.pi.surgicalepa.epas.viewholders.EpaViewHolder
import com.pi.surgicalepa.models.Epa
import com.pi.surgicalepa.utils.getEpaTypeColor

class EpaAdapter(
    private val epas: List<Epa>,
    private val onClick: (Epa) -> Unit
) : RecyclerView.Adapter<EpaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpaViewHolder {
        val binding = CellEpaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EpaViewHolder, position: Int) {
        // The position comes from RecyclerView and falls within 0 until epas.size, the count that
        // getItemCount reports.
        val epa = epas[position]
        holder.setTitle(epa.title)
        holder.setSubtitle(epa.subtitle)
        holder.setColor(getEpaTypeColor(epa.type))
        // Captures the EPA object, not the position, so the click hands the caller the item this
        // row was bound to.
        holder.setOnClickCallback { onClick(epa) }
    }

    override fun getItemCount(): Int {
        return epas.size
    }
}
