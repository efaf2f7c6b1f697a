/*
 * Loads the logged-in instructor's students from the network, keeps them in a cached list and
 * filters that list by name as the user types in the search view. The cached list and the current
 * query are written to the saved-state bundle, so a recreated fragment can show them without a new
 * request. onResume either fetches, when the cache is empty, or re-applies the stored query. A
 * successful fetch replaces the cache and calls filterStudents, which picks between the list and
 * the empty message and pushes the matches into the adapter. navigateToStudent is public and
 * slides in the EPA list for a given User.
 */
package com.pi.surgicalepa.instructor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.pi.general.DelayedQueryTextListener
import com.pi.general.toggleVisibility
import com.pi.rx.disposeWith
import com.pi.surgicalepa.AbstractBaseFragment
import com.pi.surgicalepa.R
import com.pi.surgicalepa.UserManager
import com.pi.surgicalepa.databinding.FragmentStudentListBinding
import com.pi.surgicalepa.models.User
import com.pi.surgicalepa.network.NetworkInstance
import com.pi.surgicalepa.settings.SettingsActivity
import com.pi.views.recyclerview.DividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Shows a complete list of the students assigned to the currently logged in instructor
 */
class StudentListFragment : AbstractBaseFragment<InstructorLandingActivity>() {

    companion object {

        // Bundle keys
        private const val KEY_STUDENTS = "key.students"
        private const val KEY_QUERY = "key.query"

    }

    // View binding
    private var _binding: FragmentStudentListBinding? = null
    /**
     * Valid only from onCreateView until onDestroy clears _binding; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    // Adapter
    private lateinit var studentAdapter: StudentAdapter

    // List of students
    private var students: ArrayList<User> = ArrayList()

    // Query string from search box
    private var query: String? = null

    override val fragmentTitle: String
        get() = getString(R.string.students)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableActionBarOverride = false
        savedInstanceState?.let {
            // A missing key falls back to an empty list, which makes onResume fetch from the
            // network.
            students = it.getParcelableArrayList(KEY_STUDENTS) ?: arrayListOf()
            query = it.getString(KEY_QUERY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentStudentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvName.text = getString(R.string.instructor_name_format, UserManager.firstName.get(), UserManager.lastName.get())
        // Called before the query listener is attached below, so restoring the text does not run a
        // filter by itself; onResume applies the saved query instead.
        binding.etSearch.setQuery(query, false)
        binding.srlStudents.setOnRefreshListener { getStudents() }
        binding.etSearch.setOnQueryTextListener(
            DelayedQueryTextListener(binding.etSearch) { filterStudents(it) }
        )
        binding.ivSettings.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        // The close button gets its own handler so that clearing also drops focus and resets the
        // filter; the safe call tolerates the view not being found.
        binding.etSearch.findViewById<ImageView>(R.id.search_close_btn)?.setOnClickListener {
            binding.etSearch.clearFocus()
            clearSearch()
        }
        studentAdapter = StudentAdapter(this)
        binding.rvStudents.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStudents.addItemDecoration(DividerItemDecoration(requireContext(), R.drawable.divider_green))
        binding.rvStudents.adapter = studentAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        binding.etSearch.clearFocus()
        // A server result with no students also leaves the cache empty, so each resume then
        // fetches again.
        if (students.isEmpty()) {
            getStudents()
        } else {
            filterStudents(query)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null query is not written, and getString then returns null on restore, which means no
        // filter.
        query?.let {
            outState.putString(KEY_QUERY, it)
        }
        outState.putParcelableArrayList(KEY_STUDENTS, students)
        super.onSaveInstanceState(outState)
    }

    /**
     * The request runs on the io scheduler and results are delivered on the main thread. A null
     * students field becomes an empty list. The refresh spinner is shown on subscribe and hidden
     * in doFinally after either success or error. The subscription is disposed with
     * onStopDisposable, so a fetch still in flight when the fragment stops is dropped.
     */
    private fun getStudents() {
        // Get all student information associated with the current instructor
        NetworkInstance.API.getStudents(UserManager.token.get())
            .subscribeOn(Schedulers.io())
            .map { it.data.students ?: arrayListOf() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srlStudents.isRefreshing = true }
            .doFinally { binding.srlStudents.isRefreshing = false }
            .subscribeBy(
                onSuccess = {
                    students = it
                    filterStudents(query)
                },
                onError = {
                    binding.tvEmpty.text = parentActivity?.getErrorMessage(it)
                        ?: getString(R.string.instructor_no_students)
                    setListEmpty(true)
                }
            ).disposeWith(onStopDisposable)
    }

    /**
     * Display empty list message to the user
     */
    private fun setListEmpty(isEmpty: Boolean) {
        binding.tvEmpty.toggleVisibility(isEmpty)
        binding.rvStudents.toggleVisibility(!isEmpty)
    }

    /**
     * Show a portion of cached student list that matches query
     */
    private fun filterStudents(query: String?) {
        // Stored so that onResume and onSaveInstanceState reuse the latest query.
        this.query = query
        // Matching is case-insensitive on "first last", so the query "n sm" matches John Smith; a
        // null query shows the whole list.
        val filteredList = query?.let { searchQuery ->
            students.filter {
                "${it.firstName} ${it.lastName}".contains(searchQuery, ignoreCase = true)
            }
        } ?: students
        // Reset here because the error path in getStudents overwrites this text with an error
        // message.
        binding.tvEmpty.setText(R.string.instructor_no_students)
        setListEmpty(filteredList.isEmpty())
        studentAdapter.updateStudents(filteredList)
    }

    /**
     * Switch to EpaListFragment for given student
     */
    fun navigateToStudent(student: User) {
        parentActivity?.showFragmentSlide(EpaListFragment.newInstance(student), R.id.flContent)
    }

    private fun clearSearch() {
        binding.etSearch.setQuery("", false)
        // Re-filters only when a query was active; passing null shows the full list again.
        query?.let { filterStudents(null) }
    }

}
