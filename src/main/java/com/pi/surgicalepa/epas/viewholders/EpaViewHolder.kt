package com.pi.surgicalepa.epas.viewholders

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pi.general.DrawableUtils
import com.pi.general.setOnDebouncedClickListener
import com.pi.surgicalepa.R
import com.pi.surgicalepa.databinding.CellEpaBinding

/** This class is the ViewHolder for the EPA RecyclerView. */
class EpaViewHolder(private val itemBinding: CellEpaBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    /** Sets the title of the EPA */
    fun setTitle(title: String) {
        itemBinding.tvTitle.text = title
    }

    /** Sets the description of the EPA */
    fun setSubtitle(subtitle: String) {
        itemBinding.tvDescription.text = subtitle
    }

    /** Sets the color of the EPA */
    fun setColor(@ColorRes resId: Int) {
        // Resolves the resource id to a color int for the stroke and text. The tint helper below
        // takes the raw resource id instead.
        val color = ContextCompat.getColor(itemBinding.root.context, resId)
        itemBinding.cvEpa.strokeColor = color
        itemBinding.tvTitle.setTextColor(color)
        // The navigator background is replaced only when the helper returns a drawable. On null,
        // the previous background stays.
        DrawableUtils.getTintedDrawable(itemBinding.root.context, R.drawable.bg_rounded_end, resId)
            ?.let { itemBinding.llNavigator.background = it }
    }

    /** Sets the on click callback for the EPA */
    fun setOnClickCallback(onClick: () -> Unit) {
        itemBinding.root.setOnDebouncedClickListener {
            onClick.invoke()
        }
    }
}
