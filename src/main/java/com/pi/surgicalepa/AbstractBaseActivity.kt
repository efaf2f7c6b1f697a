/*
 * Provides the shared behaviour for the app's activities. Rx subscriptions collected in
 * onStopDisposable are cleared whenever the activity stops, and the toolbar Up button acts as
 * back. Fragments are swapped into a container, optionally with slide animations and a back stack
 * entry. Errors flow from showError(Throwable) through getErrorMessage, which uses the
 * HttpException extension at the bottom to read the server's JSON message. The resulting text is
 * shown in a snackbar when a CoordinatorLayout is given, or in a dialog otherwise.
 */
package com.pi.surgicalepa

import android.content.DialogInterface
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.pi.general.DialogController
import com.pi.general.SimpleDialogFragment
import com.pi.surgicalepa.network.models.response.BaseResponse
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import timber.log.Timber

abstract class AbstractBaseActivity : AppCompatActivity() {
    /**
     * Callers add subscriptions here that should live only until onStop; clear() disposes them but
     * leaves the container usable, so later starts can add again.
     */
    protected val onStopDisposable = CompositeDisposable()

    override fun onStop() {
        onStopDisposable.clear()
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves like the back button, but the result of super is still returned, so the
            // event is not reported as consumed here.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Passes all four slide animations, so showFragment applies them: the new fragment enters from
     * the right and the old one exits left, and popping reverses this.
     */
    fun showFragmentSlide(fragment: AbstractBaseFragment<*>,
                          contentId: Int,
                          shouldAddToBackstack: Boolean = true) =
        showFragment(fragment,
                     contentId,
                     shouldAddToBackstack,
                     R.anim.enter_from_right,
                     R.anim.exit_to_left,
                     R.anim.enter_from_left,
                     R.anim.exit_to_right)

    // Animations will be applied if all are passed in, otherwise none will be
    internal fun showFragment(fragment: AbstractBaseFragment<*>,
                              contentId: Int,
                              shouldAddToBackstack: Boolean = true,
                              animIn: Int? = null,
                              animOut: Int? = null,
                              popAnimIn: Int? = null,
                              popAnimOut: Int? = null) {
        val transaction = supportFragmentManager.beginTransaction()

        if (animIn != null && animOut != null && popAnimIn != null && popAnimOut != null) {
            transaction.setCustomAnimations(animIn, animOut, popAnimIn, popAnimOut)
        }

        if (shouldAddToBackstack) {
            // The back stack entry name and the fragment tag are both the class name, so two
            // fragments of the same class share the same name.
            transaction.addToBackStack(fragment::class.java.name)
            // The Up arrow is only enabled once there is something to pop.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // replace removes whatever fragment currently occupies contentId before adding the new
        // one.
        transaction.replace(contentId, fragment, fragment::class.java.name).commit()
    }

    /**
     * Logs the throwable, then picks a message. An HttpException with body {"message":"Invalid
     * token"} yields "Invalid token". Unknown host, refused connection and timeout yield the
     * connection string. Anything else, or an HTTP error whose body gives no message, falls back
     * to the generic server string.
     */
    fun getErrorMessage(throwable: Throwable): String {
        Timber.e(throwable)

        var errorMessage: String? = null

        if (throwable is HttpException) {
            errorMessage = throwable.getErrorMessage()
        } else if (throwable is UnknownHostException || throwable is ConnectException || throwable is SocketTimeoutException) {
            errorMessage = getString(R.string.error_connection)
        }

        return errorMessage ?: getString(R.string.error_server_generic)
    }

    fun showError(throwable: Throwable, coordinator: CoordinatorLayout? = null) {
        showError(getErrorMessage(throwable), coordinator)
    }

    fun showError(messageId: Int, coordinator: CoordinatorLayout? = null) {
        showError(getString(messageId), coordinator)
    }

    /**
     * The presence of a coordinator alone decides between a snackbar and a modal dialog.
     */
    fun showError(message: String, coordinator: CoordinatorLayout? = null) {
        if (coordinator != null)
            showSnackbar(coordinator, message)
        else
            showDialog(message)
    }

    /**
     * Builds a dialog with only an OK button; a null listener just lets OK close it.
     */
    fun showDialog(message: String, positiveButtonListener: DialogInterface.OnClickListener? = null) {
        val fragment = SimpleDialogFragment.newInstance(true, true)
        fragment.getDialogBuilder(this).setMessage(message)
            .setPositiveButton(android.R.string.ok, positiveButtonListener)
        DialogController.instance.show(fragment,
                                       supportFragmentManager,
                                       "ERROR")
    }

    fun showSnackbar(coordinator: CoordinatorLayout,
                     message: String,
                     length: Int = Snackbar.LENGTH_LONG,
                     onClickListener: View.OnClickListener? = null,
                     actionString: String? = null) {
        val snackbar = Snackbar.make(coordinator, message, length)

        // An action is added only when actionString is given. Without a listener the action just
        // dismisses the snackbar, and a listener passed without actionString is ignored.
        actionString?.let {
            if (onClickListener != null) snackbar.setAction(actionString,
                                                            onClickListener)
            else snackbar.setAction(actionString) { snackbar.dismiss() }
        }


        // Overrides the snackbar text size in pixels from a dimension resource; the safe call
        // skips this if the text view is not found.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.snackbar_text))

        snackbar.show()
    }
}

/**
 * Reads the error body as a string, parses it with Gson into BaseResponse and returns its message.
 * It returns null when there is no response or no body, and when any exception is thrown during
 * reading or parsing, which is logged instead.
 */
fun HttpException.getErrorMessage(): String? {
    try {
        return this.response()?.errorBody()?.let { responseBody ->
            val errorResponse = Gson().fromJson<BaseResponse>(responseBody.string(),
                                                              BaseResponse::class.java)
            errorResponse.message
        }
    } catch (e: Exception) {
        Timber.e(e)
    }

    return null
}
