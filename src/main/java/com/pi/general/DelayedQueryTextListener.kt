package com.pi.general

import androidx.appcompat.widget.SearchView

/**
 * Hands the search text to [query] once the user has stopped typing for [DELAY_MS], and at once on
 * submit, so a filter runs once per pause instead of on every key press.
 */
class DelayedQueryTextListener(
    private val searchView: SearchView,
    private val query: (String?) -> Unit
) : SearchView.OnQueryTextListener {
    private var pending: Runnable? = null

    override fun onQueryTextChange(newText: String?): Boolean {
        pending?.let { searchView.removeCallbacks(it) }
        pending = Runnable { query(newText) }.also { searchView.postDelayed(it, DELAY_MS) }
        return true
    }

    override fun onQueryTextSubmit(text: String?): Boolean {
        pending?.let { searchView.removeCallbacks(it) }
        pending = null
        query(text)
        searchView.clearFocus()
        return true
    }

    companion object {
        const val DELAY_MS = 300L
    }
}
