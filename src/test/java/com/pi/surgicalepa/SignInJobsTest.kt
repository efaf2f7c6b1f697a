/*
 * Drives the sign-in flows through the app's real activities under Robolectric, against the local
 * EpaServer that Backend holds. A flow starts at LoginActivity's form or at the splash, then makes
 * a server call that answers on another thread, and the result lands in UserManager's session. It
 * ends in one of three ways: a started landing activity, a dialog, or a RotationActivity request
 * whose result the test hands back by hand with receiveResult. UserManager's session and the
 * server's accounts and tokens are shared by every test. So the server is reset first, and every
 * wait on network work goes through idleUntil rather than a single looper idle.
 */
package com.pi.surgicalepa

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pi.surgicalepa.instructor.InstructorLandingActivity
import com.pi.surgicalepa.launch.SplashActivity
import com.pi.surgicalepa.login.LoginActivity
import com.pi.surgicalepa.models.ProfileType
import com.pi.surgicalepa.rotation.RotationActivity
import com.pi.surgicalepa.settings.SettingsActivity
import com.pi.surgicalepa.student.StudentLandingActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * The first touch of Backend.server starts the server and sets surgicalepa.server, so this
     * must run before any activity is built. Reset also forgets every token, so the server refuses
     * any session an earlier test left in UserManager.
     */
    @Before
    fun startBackend() = Backend.reset()

    /**
     * setup() runs the activity through create, start and resume, so its views can be found and
     * clicked at once.
     */
    private fun openLogin() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun submit(login: Activity, email: String, password: String) {
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        // The click only starts the sign-in; the answer comes on another thread, so callers wait
        // with idleUntil.
        login.findViewById<View>(R.id.bSubmit).performClick()
    }

    /**
     * Null until some dialog has been shown; the text is read from the dialog's standard message
     * view.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so a second call sees the next
     * start or null.
     */
    private fun startedClass(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun splashRoutesSignedInUsersByRole() {
        for ((email, landing) in listOf("anna.keller@example.org" to InstructorLandingActivity::class.java,
                                        "daniel.park@example.org" to StudentLandingActivity::class.java)) {
            // Without the logout, the token from the previous pass is still set, and signIn's wait
            // on token.isSet would return before the new sign-in is done.
            UserManager.logout()
            signIn(email, if (landing == StudentLandingActivity::class.java) "park123" else "keller123")
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Runs everything the splash posts with a delay of up to two seconds before the
            // started activity is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(landing.name, startedClass(splash))
        }
    }

    @Test
    fun signInKeepsTheUserAndOpensTheLandingOfTheRole() {
        val login = openLogin()
        // The padded password still signs in. The server compares passwords exactly, so the app
        // must trim " park123 " to "park123" before sending it.
        submit(login, "daniel.park@example.org", " park123 ")
        idleUntil { login.isFinishing }
        assertEquals(StudentLandingActivity::class.java.name, startedClass(login))
        assertEquals(ProfileType.STUDENT, UserManager.profileType.get())
        // Both numbers come from the server's login answer for this account: its student_id and
        // its rotation.
        assertEquals(11, UserManager.id.get())
        assertEquals(8, UserManager.rotation.get())
        assertTrue(UserManager.isLoggedIn())
    }

    @Test
    fun signInRefusesTheFirstInvalidFieldWithItsMessage() {
        val login = openLogin()
        // Both fields are invalid here, yet only the email message is waited for, since validation
        // stops at the first bad field.
        submit(login, "not-an-email", "")
        idleUntil { texts(login).contains(login.getString(R.string.validation_please_enter_email)) }
        // A password of only a space counts as missing, in line with the trimming shown in the
        // sign-in test.
        submit(login, "daniel.park@example.org", " ")
        idleUntil { texts(login).contains(login.getString(R.string.validation_enter_password)) }
        assertFalse(UserManager.token.isSet)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = openLogin()
        submit(login, "daniel.park@example.org", "wrong")
        idleUntil { dialogMessage() != null }
        // The dialog shows the server's 401 message unchanged.
        assertEquals("The email or password is incorrect.", dialogMessage())
        assertFalse(UserManager.token.isSet)
    }

    @Test
    fun forgotPasswordConfirmsAndReturnsToSignIn() {
        val login = openLogin()
        val password = login.findViewById<View>(R.id.tilPassword)
        login.findViewById<View>(R.id.bForgotPassword).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, password.visibility)

        // Back while the reset form is shown restores the password field instead of closing the
        // screen.
        login.onBackPressed()
        assertEquals(View.VISIBLE, password.visibility)
        assertFalse(login.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<View>(R.id.bForgotPassword).performClick()
        login.findViewById<EditText>(R.id.etEmail).setText("emma.lind@example.org")
        login.findViewById<View>(R.id.bSubmit).performClick()
        idleUntil { dialogMessage() != null }
        // The dialog shows the app's own confirmation string, not the server's message, and the
        // form is back in sign-in mode afterwards.
        assertEquals(login.getString(R.string.launch_reset_password_submitted), dialogMessage())
        assertEquals(View.VISIBLE, password.visibility)
    }

    /** Signs in a user who has no rotation yet, and returns the login screen with its picker request. */
    private fun signInWithoutRotation(): Pair<LoginActivity, ShadowActivity.IntentForResult> {
        val login = openLogin()
        submit(login, "emma.lind@example.org", "lind123")
        // peek leaves the request queued, so the nextStartedActivityForResult call below still
        // gets it.
        idleUntil { shadowOf(login).peekNextStartedActivityForResult() != null }
        return login to shadowOf(login).nextStartedActivityForResult
    }

    @Test
    fun rotationPickedAfterSignInIsStoredAndOpensTheLanding() {
        val (login, request) = signInWithoutRotation()
        assertEquals(RotationActivity::class.java.name, request.intent.component?.className)

        // The picker is built from the request intent, as the system would start it.
        val picker = Robolectric.buildActivity(RotationActivity::class.java, request.intent).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.rvRotations)
        // Twelve rotations are listed. The row at position 2 gives rotation 3, as the checks below
        // show, so each position is one less than its rotation number.
        assertEquals(12, rows.adapter?.itemCount)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(picker.isFinishing)

        // Robolectric delivers no activity result by itself; the picker's result code and intent
        // are handed to the login's onActivityResult here.
        shadowOf(login).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idleUntil { login.isFinishing }
        assertEquals(StudentLandingActivity::class.java.name, startedClass(login))
        // The app and the server both hold 3, so the picked rotation was kept locally and also
        // saved on the server.
        assertEquals(3, UserManager.rotation.get())
        assertEquals(3, Backend.server.rotationOf("emma.lind@example.org"))
    }

    @Test
    fun aRotationTheServerRefusesShowsItsMessage() {
        val (login, request) = signInWithoutRotation()
        // The reset forgets the token from this sign-in, so the set_rotation call that the result
        // triggers gets the server's 401 message.
        Backend.reset()
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(RotationActivity.EXTRA_ROTATION, 3))
        idleUntil { dialogMessage() != null }
        assertEquals("Please sign in again.", dialogMessage())
        assertFalse(login.isFinishing)
    }

    @Test
    fun backingOutOfTheRotationPickerSignsOut() {
        val (login, request) = signInWithoutRotation()
        // A cancelled picker clears the session while the result is handled; nothing is waited for
        // before the checks.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertFalse(UserManager.token.isSet)
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun settingsChangesTheRotationAndLogsOut() {
        signIn("anna.keller@example.org", "keller123")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val label = settings.findViewById<TextView>(R.id.tvRotation)
        // The label shows the name of the rotation the server holds for this instructor.
        assertEquals("Rotation: Surgery", label.text.toString())

        label.performClick()
        val request = shadowOf(settings).nextStartedActivityForResult
        assertEquals(RotationActivity::class.java.name, request.intent.component?.className)
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK,
                                         Intent().putExtra(RotationActivity.EXTRA_ROTATION, 6))
        // The label changes only after the server has accepted the rotation, hence the wait.
        idleUntil { label.text.toString() == "Rotation: Pediatrics" }
        assertEquals(6, UserManager.rotation.get())
        assertEquals(6, Backend.server.rotationOf("anna.keller@example.org"))

        // The reset invalidates the token, so the second change is refused, and the label and
        // UserManager keep rotation 6.
        Backend.reset()
        label.performClick()
        shadowOf(settings).receiveResult(shadowOf(settings).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                                         Intent().putExtra(RotationActivity.EXTRA_ROTATION, 2))
        idleUntil { dialogMessage() != null }
        assertEquals("Please sign in again.", dialogMessage())
        assertEquals("Rotation: Pediatrics", label.text.toString())
        assertEquals(6, UserManager.rotation.get())

        // Logging out clears the token without waiting on the network and opens LoginActivity.
        settings.findViewById<View>(R.id.tvLogout).performClick()
        assertFalse(UserManager.token.isSet)
        assertEquals(LoginActivity::class.java.name, startedClass(settings))
    }
}
