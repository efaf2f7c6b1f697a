package com.pi.general

import androidx.recyclerview.widget.DiffUtil

/**
 * A DiffUtil callback over two lists: items are the same when their id fields match, and their
 * contents are the same when they are equal.
 */
class SimpleDiffUtil<T> private constructor(
    private val oldItems: List<T>,
    private val newItems: List<T>,
    private val idField: (T) -> Any?
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        idField(oldItems[oldItemPosition]) == idField(newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    fun calculateDiff(): DiffUtil.DiffResult = DiffUtil.calculateDiff(this)

    /** The lists are copied when set, so the caller may change its own lists afterwards. */
    class Builder<T> {
        private var oldItems: List<T> = emptyList()
        private var newItems: List<T> = emptyList()
        private var idField: (T) -> Any? = { it }

        fun setOldItems(items: List<T>) = apply { oldItems = items.toList() }

        fun setNewItems(items: List<T>) = apply { newItems = items.toList() }

        fun setIdField(idField: (T) -> Any?) = apply { this.idField = idField }

        fun build() = SimpleDiffUtil(oldItems, newItems, idField)
    }
}
