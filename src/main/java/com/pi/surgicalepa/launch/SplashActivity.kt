/*
 * Shows a splash screen and, after a delay, opens login, instructor landing or student landing
 * based on UserManager. onResume schedules nextAction and onPause cancels it, so navigation only
 * fires while the screen stays in front. Each navigate method sets shouldFinish, and onStop then
 * finishes this activity once the next screen has covered it.
 */
package com.pi.surgicalepa.launch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.UserManager
import com.pi.surgicalepa.databinding.ActivitySplashBinding
import com.pi.surgicalepa.instructor.InstructorLandingActivity
import com.pi.surgicalepa.login.LoginActivity
import com.pi.surgicalepa.student.StudentLandingActivity

class SplashActivity : AbstractBaseActivity() {
    /**
     * Set only after a navigation starts, so stopping the app during the delay does not finish the
     * splash.
     */
    private var shouldFinish = false

    private lateinit var binding: ActivitySplashBinding
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Rescheduled on every resume, so returning here restarts the full 2000 ms wait.
        handler.postDelayed(nextAction, SPLASH_DELAY_MS)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(nextAction)
    }

    override fun onStop() {
        super.onStop()

        if (shouldFinish) {
            finish()
        }
    }

    private val nextAction = Runnable {
        navigateToNext()
    }

    private fun navigateToNext() {
        // Role is checked only for logged-in users; anyone not an instructor gets student landing.
        if (!UserManager.isLoggedIn()) {
            navigateToLogin()
        } else if (UserManager.isInstructor()) {
            navigateToInstructorLanding()
        } else {
            navigateToStudentLanding()
        }
    }

    private fun navigateToLogin() {
        val intent = Intent(this, LoginActivity::class.java)

        // Scene transition names; the login layout must use matching names for these views to
        // animate across.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                Pair.create(binding.ivUsask, "ivUsask"),
                Pair.create(binding.tvSubtitle, "tvSubtitle"),
                Pair.create(binding.ivBackground, "ivBackground")
        )
        startActivity(intent, options.toBundle())

        shouldFinish = true
    }

    private fun navigateToStudentLanding() {
        val intent = Intent(this, StudentLandingActivity::class.java)

        startActivity(intent)

        shouldFinish = true
    }

    private fun navigateToInstructorLanding() {
        val intent = Intent(this, InstructorLandingActivity::class.java)

        startActivity(intent)

        shouldFinish = true
    }

    companion object {
        private const val SPLASH_DELAY_MS = 2000L
    }
}
