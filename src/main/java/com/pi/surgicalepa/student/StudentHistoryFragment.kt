/*
 * Screen listing a student's past submissions for one assessment, loaded from the network newest
 * first, with pull-to-refresh and a message shown in place of the list when it is empty or the
 * load fails. The fetched list is cached in histories, saved into the instance state and restored
 * in onCreate. A recreated view therefore fills its new adapter at once, before onStart fetches
 * again. The assessment must arrive in the arguments, which newInstance sets, and tapping a row
 * slides in an exam screen for that entry.
 */
package com.pi.surgicalepa.student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.pi.general.toggleVisibility
import com.pi.rx.disposeWith
import com.pi.surgicalepa.AbstractBaseFragment
import com.pi.surgicalepa.R
import com.pi.surgicalepa.UserManager
import com.pi.surgicalepa.databinding.FragmentStudentEpaHistoryBinding
import com.pi.surgicalepa.models.Assessment
import com.pi.surgicalepa.models.AssessmentHistory
import com.pi.surgicalepa.network.NetworkInstance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class StudentHistoryFragment : AbstractBaseFragment<StudentLandingActivity>() {

    private var _binding: FragmentStudentEpaHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentStudentEpaHistoryBinding get() = _binding!!

    lateinit var historyAdapter: StudentHistoryAdapter
    lateinit var assessment: Assessment

    var histories: List<AssessmentHistory>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the fragment was created without an assessment argument, so create it
        // through newInstance.
        assessment = arguments?.getParcelable<Assessment>(EXTRA_ASSESSMENT)!!
        histories = savedInstanceState?.getParcelableArrayList(EXTRA_HISTORIES)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStudentEpaHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            parentActivity?.onBackPressed()
        }

        binding.srlHistory.setOnRefreshListener {
            getHistory()
        }

        binding.tvEpa.run {
            text = assessment.title
            setTextColor(ContextCompat.getColor(requireContext(), assessment.color))
        }

        // A new adapter is built for each view, so it starts empty and is refilled from the cached
        // list just below.
        historyAdapter = StudentHistoryAdapter(this, assessment)
        binding.rvHistory.run {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter
        }
        histories?.let {
            historyAdapter.updateHistory(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The spinner is shown only when nothing is cached. With cached rows the reload runs
        // silently and the diff updates the list in place.
        getHistory(histories.isNullOrEmpty())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        histories?.let {
            outState.putParcelableArrayList(EXTRA_HISTORIES, ArrayList(it))
        }
        super.onSaveInstanceState(outState)
    }

    private fun getHistory(showProgress: Boolean = true) {
        NetworkInstance.API.getStudentHistory(UserManager.token.get(), assessment.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // A null data field counts as an empty history. Rows are ordered by
                    // submittedDate, latest first, using that property's natural ordering.
                    it.data?.sortedByDescending { history -> history.submittedDate } ?: listOf()
                }.doOnSubscribe {
                    if (showProgress) {
                        binding.srlHistory.isRefreshing = true
                    }
                }.doFinally {
                    // Stops the spinner after success and error alike. This includes refreshes
                    // started by a pull, where the layout turned the spinner on by itself.
                    binding.srlHistory.isRefreshing = false
                }.subscribeBy (
                        onSuccess = {
                            histories = it
                            historyAdapter.updateHistory(it)
                            binding.tvEmpty.text = getString(R.string.student_no_history)
                            setListEmpty(it.isEmpty())
                        },
                        onError = {
                            binding.tvEmpty.text = parentActivity?.getErrorMessage(it) ?: getString(R.string.student_no_history)
                            setListEmpty(true)
                        }
                ).disposeWith(onStopDisposable)
    }

    /**
     * Shows exactly one of the message and the list. A failed load hides the list even if rows
     * from an earlier load are still in the adapter.
     */
    private fun setListEmpty(isEmpty: Boolean) {
        binding.tvEmpty.toggleVisibility(isEmpty)
        binding.rvHistory.toggleVisibility(!isEmpty)
    }

    fun navigateToEpa(history: AssessmentHistory) {
        // Opens the exam screen for this entry in the activity's content container. It is called
        // from the adapter's row click.
        parentActivity?.showFragmentSlide(ExamFragment.newInstance(history, assessment), R.id.flContent)
    }

    override val fragmentTitle: String get() =
        getString(R.string.student_name_format, UserManager.firstName.get(), UserManager.lastName.get())

    companion object {
        const val EXTRA_ASSESSMENT = "extra.Assessment"
        const val EXTRA_HISTORIES = "extra.Histories"

        // Puts the assessment into the arguments bundle, which is the only place onCreate reads it
        // from.
        fun newInstance(assessment: Assessment): StudentHistoryFragment {
            return StudentHistoryFragment().apply {
                arguments = bundleOf(EXTRA_ASSESSMENT to assessment)
            }
        }
    }
}
