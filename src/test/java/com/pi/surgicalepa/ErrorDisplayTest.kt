/*
 * Checks how an activity turns failures into text and where it shows that text. HTTP errors give
 * the server's JSON message when there is one. Network failures give the connection string, and
 * anything else gives the generic string. With a CoordinatorLayout the message goes into a
 * snackbar; without one it goes into a dialog with an OK button.
 */
package com.pi.surgicalepa

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pi.surgicalepa.rotation.RotationActivity
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ErrorDisplayTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(RotationActivity::class.java).setup().get()

    /**
     * A 400 response whose body is the given text.
     */
    private fun httpError(body: String) = HttpException(Response.error<Any>(400, body.toResponseBody()))

    @Test
    fun errorsAreWordedByTheirKind() {
        val connection = activity.getString(R.string.error_connection)
        val generic = activity.getString(R.string.error_server_generic)
        // The message field of a JSON body is shown word for word.
        assertEquals("Rotation is required.", activity.getErrorMessage(httpError("""{"message":"Rotation is required."}""")))
        // A body that is not JSON falls back to the generic text.
        assertEquals(generic, activity.getErrorMessage(httpError("<html>Bad gateway</html>")))
        // JSON without a message field also falls back to the generic text.
        assertEquals(generic, activity.getErrorMessage(httpError("{}")))
        // The unknown-host, refused-connection and timeout failures all give the same connection
        // text.
        for (failure in listOf(UnknownHostException(), ConnectException(), SocketTimeoutException())) {
            assertEquals(connection, activity.getErrorMessage(failure))
        }
        // Any other exception gives the generic text.
        assertEquals(generic, activity.getErrorMessage(IllegalStateException("bug")))
    }

    @Test
    fun aCoordinatorGetsASnackbar() {
        // The layout's root view, the first child of the content frame, is the coordinator.
        val coordinator = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as CoordinatorLayout
        activity.showError(httpError("""{"message":"Server says no."}"""), coordinator)
        // The snackbar is shown through the main looper, so the looper must run before its text
        // can be read.
        shadowOf(Looper.getMainLooper()).idle()
        val text = coordinator.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Server says no.", text.text.toString())
        val size = activity.resources.getDimension(R.dimen.snackbar_text)
        // The size comes from the dimension resource in pixels, not from a scaled unit.
        assertEquals(size, text.textSize, 0.01f)
        assertEquals(TypedValue.COMPLEX_UNIT_PX, text.textSizeUnit)
    }

    @Test
    fun withoutACoordinatorADialogShowsTheMessageWithOk() {
        // Called with a string resource and no coordinator, so the message goes into a dialog.
        activity.showError(R.string.error_connection)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.error_connection),
                     dialog.findViewById<TextView>(android.R.id.message).text.toString())
        val ok = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(activity.getString(android.R.string.ok), ok.text.toString())
        // Pressing OK and running the looper closes the dialog.
        ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, dialog.isShowing)
    }
}
