/*
 * Shows the assessments of one EPA as a list. Subclasses supply the title, the EPA id and where a
 * tapped assessment leads. This class inflates the layout, wires the back button and fills the
 * list from the repository call in bindEpa. The binding exists only while the view does.
 */
package com.pi.surgicalepa.epas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.databinding.FragmentEpaListBinding
import com.pi.surgicalepa.epas.adapters.AssessmentAdapter
import com.pi.surgicalepa.models.Assessment
import kotlinx.coroutines.launch

abstract class EpaAssessmentsListFragment<A : AbstractBaseActivity>() : AbstractEpaFragment<A>() {

    private var _binding: FragmentEpaListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    protected abstract val title: String
    protected abstract val epaId: Long
    /**
     * Called through the adapter's click callback with the tapped assessment; the subclass decides
     * where to go.
     */
    protected abstract fun navigateToExam(assessment: Assessment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEpaListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener {
            parentActivity?.onBackPressed()
        }
        binding.tvTitle.text = title

        // The title shows at once, while the list stays empty until the suspend repository call
        // returns. The call is tied to the view, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            bindEpa()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be garbage-collected while the fragment
        // instance may live on.
        _binding = null
    }

    private suspend fun bindEpa() {
        val epa = repository.getEpa(epaId)
        // A fresh adapter is set each time the view is created, so a recreated view reloads the
        // EPA instead of reusing old rows.
        binding.rvEpas.adapter = AssessmentAdapter(epa.assessments) {
            navigateToExam(it)
        }
    }
}
