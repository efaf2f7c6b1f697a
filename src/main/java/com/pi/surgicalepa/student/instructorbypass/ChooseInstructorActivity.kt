/*
 * Shows a searchable list of instructors and returns the one the user taps to the calling activity
 * as its result. fetchInstructors loads the full list into instructors, and filterInstructors
 * narrows it by the current query and hands the result to InstructorAdapter. A tap on a row calls
 * back into returnWithInstructor. Both the list and the query are saved in the instance state, so
 * after recreation onStart refilters the restored list instead of fetching it again.
 */
package com.pi.surgicalepa.student.instructorbypass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.pi.general.DelayedQueryTextListener
import com.pi.general.toggleVisibility
import com.pi.rx.disposeWith
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.R
import com.pi.surgicalepa.UserManager
import com.pi.surgicalepa.databinding.ActivityChooseInstructorBinding
import com.pi.surgicalepa.models.User
import com.pi.surgicalepa.network.NetworkInstance
import com.pi.views.recyclerview.DividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ChooseInstructorActivity : AbstractBaseActivity() {

    companion object {
        /**
         * Also used as the bundle key for the saved instructor list in onSaveInstanceState.
         */
        const val EXTRA_INSTRUCTORS = "EXTRA_INSTRUCTORS"
        private const val KEY_QUERY = "key.query"
    }

    /**
     * The full, unfiltered list from the server; an empty list makes onStart fetch again.
     */
    var instructors = emptyList<User>()
    /**
     * Null means no filter is active and the whole list is shown.
     */
    private var query: String? = null
    private lateinit var binding: ActivityChooseInstructorBinding
    lateinit var instructorAdapter: InstructorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChooseInstructorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        instructorAdapter = InstructorAdapter(this)
        binding.rvInstructors.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = instructorAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    R.drawable.divider_green
                )
            )
        }

        // Restoring here, before onStart, lets onStart skip the network call when a saved list
        // exists.
        savedInstanceState?.let {
            instructors = it.getParcelableArrayList<User>(EXTRA_INSTRUCTORS) ?: emptyList()
            query = it.getString(KEY_QUERY)
            binding.etSearch.setQuery(query, false)
        }

        binding.srlInstructors.setOnRefreshListener { fetchInstructors() }

        // Each query change from the search view is passed to filterInstructors.
        binding.etSearch.setOnQueryTextListener(DelayedQueryTextListener(binding.etSearch, query = ::filterInstructors))

        // The search view's close button clears the text and drops the filter.
        binding.etSearch.findViewById<ImageView>(R.id.search_close_btn)?.setOnClickListener {
            binding.etSearch.clearFocus()
            clearSearch()
        }
    }

    override fun onStart() {
        super.onStart()

        binding.etSearch.clearFocus()

        // With no data yet, fetch with the refresh spinner; otherwise reapply the stored query to
        // the data already held.
        if (instructors.isEmpty()) {
            fetchInstructors(instructors.isEmpty())
        } else {
            filterInstructors(query)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The query is saved only when non-null, so a restored null again means no filter.
        query?.let { outState.putString(KEY_QUERY, it) }
        outState.putParcelableArrayList(EXTRA_INSTRUCTORS, ArrayList(instructors))
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()

        // Only when the activity is really leaving, not on a configuration change.
        if (isFinishing) overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom)
    }

    private fun fetchInstructors(showLoading: Boolean = true) {
        // The request is cancelled in onStop; because onStart fetches again while the list is
        // empty, a cancelled first load is retried on return.
        NetworkInstance.API.getInstructors(UserManager.token.get())
            .subscribeOn(Schedulers.io())
            .map { it.data.instructors }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srlInstructors.isRefreshing = showLoading }
            .doFinally { binding.srlInstructors.isRefreshing = false }
            .subscribeBy(
                onSuccess = {
                    instructors = it
                    filterInstructors(query)
                },
                onError = {
                    binding.tvEmpty.text = getErrorMessage(it)
                    setListEmpty(true)
                }
            )
            .disposeWith(onStopDisposable)
    }

    /**
     * Exactly one of the empty label and the list is visible at a time.
     */
    private fun setListEmpty(isEmpty: Boolean) {
        binding.tvEmpty.toggleVisibility(isEmpty)
        binding.rvInstructors.toggleVisibility(!isEmpty)
    }

    /**
     * The caller reads the chosen user from the EXTRA_INSTRUCTOR extra when the result is
     * RESULT_OK.
     */
    fun returnWithInstructor(instructor: User) {
        val intent = Intent()
        intent.putExtra(InstructorBypassLoginActivity.EXTRA_INSTRUCTOR, instructor)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun filterInstructors(newQuery: String?) {
        // Stored so that a later fetch or onStart reapplies the same filter.
        query = newQuery

        // Case-insensitive substring match on last name only, e.g. "mit" keeps "Smith". An empty
        // query keeps everyone, and a null query returns the full list.
        val filteredInstructors = query?.let { query ->
            instructors.filter { it.lastName.contains(query, true) }
        } ?: instructors

        // Resets the label because the error path in fetchInstructors may have replaced it.
        binding.tvEmpty.text = getString(R.string.student_grading_no_instructors)
        setListEmpty(filteredInstructors.isEmpty())
        instructorAdapter.updateInstructors(filteredInstructors)
    }

    private fun clearSearch() {
        binding.etSearch.setQuery("", false)
        // Refilters only if a filter was active, so clearing an already empty search does nothing.
        query?.let { filterInstructors(null) }
    }
}
