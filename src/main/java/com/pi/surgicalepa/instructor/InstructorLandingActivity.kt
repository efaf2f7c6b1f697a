/*
 * Hosts the instructor screens in one content container and starts with the student list.
 */
package com.pi.surgicalepa.instructor

import android.os.Bundle
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.R
import com.pi.surgicalepa.databinding.ActivityFragmentBinding

class InstructorLandingActivity : AbstractBaseActivity() {

    /**
     * Fragments read this binding's coordinator to show messages.
     */
    lateinit var binding: ActivityFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only runs on first creation, because after recreation the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) {
            showFragment(
                StudentListFragment(),
                R.id.flContent,
                false
            )
        }
    }
}
