package com.pi.surgicalepa

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.pi.surgicalepa.launch.SplashActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in Robolectric from its launcher intent and prints each screen it reaches: the
 * activity and its visible texts. With -Dapp.email and -Dapp.password it signs in on the login
 * screen and prints the screen that follows. Run by the README's start command, not by `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    @Test
    fun run() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        print(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity = follow(activity) ?: return

        val email = System.getProperty("app.email") ?: return
        activity.findViewById<EditText>(R.id.etEmail)?.setText(email)
        activity.findViewById<EditText>(R.id.etPassword)?.setText(System.getProperty("app.password", ""))
        activity.findViewById<View>(R.id.bSubmit)?.performClick()
        val signedIn = activity
        runCatching { idleUntil { shadowOf(signedIn).peekNextStartedActivity() != null } }
        follow(activity) ?: print(activity)
    }

    private fun follow(from: Activity): Activity? {
        val next = shadowOf(from).nextStartedActivity ?: return null
        val activityClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activityClass, next).setup().get().also {
            // Lets the screen's own loading, from the assets or the server, come in.
            repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
            print(it)
        }
    }

    private fun print(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        texts(activity).forEach { println("   $it") }
    }
}
