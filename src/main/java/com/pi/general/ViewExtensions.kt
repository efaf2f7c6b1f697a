@file:JvmName("ViewExtensions")

package com.pi.general

import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView

/** Shortest time between two clicks that setOnDebouncedClickListener lets through. */
private const val DEBOUNCE_INTERVAL_MS = 500L

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Shows the view when [isVisible] holds, otherwise removes it from the layout. */
fun View.toggleVisibility(isVisible: Boolean) = if (isVisible) show() else hide()

/** Shows [text], or hides the view when it is null or blank. */
fun TextView.setTextOrHide(text: String?) {
    this.text = text
    toggleVisibility(!text.isNullOrBlank())
}

fun EditText.getString(): String = text?.toString() ?: ""

/** A click listener that ignores clicks coming sooner than [DEBOUNCE_INTERVAL_MS] after the last one. */
fun View.setOnDebouncedClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= DEBOUNCE_INTERVAL_MS) {
            lastClick = now
            onClick(it)
        }
    }
}
