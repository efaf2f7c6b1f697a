/*
 * Lists each Rotation constant as a tappable row and reports the tapped one to RotationActivity.
 * Both the row count and the row content come from Rotation.values(), so position n shows the
 * constant with ordinal n. The adapter holds the activity only through a WeakReference, so it
 * keeps no strong reference to it.
 */
package com.pi.surgicalepa.rotation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pi.general.setOnDebouncedClickListener
import com.pi.surgicalepa.databinding.CellRotationBinding
import com.pi.surgicalepa.models.Rotation
import java.lang.ref.WeakReference

class RotationAdapter(context: RotationActivity): RecyclerView.Adapter<RotationAdapter.ViewHolder>() {
    val context: WeakReference<RotationActivity> = WeakReference(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellRotationBinding.inflate(LayoutInflater.from(context.get()), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return Rotation.values().size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViewHolder(Rotation.values()[position])
    }

    inner class ViewHolder(private val itemBinding: CellRotationBinding): RecyclerView.ViewHolder(itemBinding.root) {

        fun bindViewHolder(rotation: Rotation) {
            itemBinding.tvRotation.text = rotation.toString()
            itemBinding.root.setOnDebouncedClickListener {
                // If the activity has already been released, the tap does nothing. The callback
                // passes the constant's value, not its ordinal, and SettingsActivity matches that
                // value against ordinal plus one.
                context.get()?.returnWithRotation(rotation.value)
            }
        }
    }
}
