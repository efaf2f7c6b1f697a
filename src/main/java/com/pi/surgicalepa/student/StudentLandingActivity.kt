/*
 * Host for the student screens. On first creation it places the assessment list in the content
 * frame, passing the user from the intent when one is given, and it shows a one-off snackbar
 * message carried in the intent.
 */
package com.pi.surgicalepa.student

import android.os.Bundle
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.R
import com.pi.surgicalepa.databinding.ActivityFragmentBinding
import com.pi.surgicalepa.models.User

class StudentLandingActivity : AbstractBaseActivity() {

    lateinit var binding: ActivityFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val user: User? = intent.getParcelableExtra(EXTRA_DOCTOR)
        // Skipped on recreation, when the fragment manager restores the existing fragment, so a
        // second list is not stacked on top.
        if (savedInstanceState == null) {
            if (user == null) {
                showFragment(EpaListFragment(), R.id.flContent, false)
            } else {
                showFragment(EpaListFragment.newInstance(user), R.id.flContent, false)
            }
        }

        intent.getStringExtra(EXTRA_MESSAGE)?.let {
            showSnackbar(binding.coordinator, it)
        }
        // Removed after display, so any later read of this intent finds no message to show again.
        intent.removeExtra(EXTRA_MESSAGE)
    }

    companion object {
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        const val EXTRA_DOCTOR = "extra.User"
    }
}
