package com.pi.surgicalepa.logging

import android.util.Log
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import timber.log.Timber

/**
 * A Timber tree that reports throwables to Bugsnag.
 * Only reports INFO, WARNING, and ERROR levels.
 */
class BugsnagTree : Timber.Tree() {

    /**
     * Reports the throwable, if any, at a matching severity. Performs no reporting for other priorities, such as [Log.VERBOSE] or [Log.DEBUG].
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only the throwable is reported; tag and message are dropped. A call without a throwable,
        // or at any other priority, sends nothing.
        when (priority) {
            Log.INFO -> t?.let { Bugsnag.notify(t) { event ->
                event.severity = Severity.INFO
                // Returning true keeps the event so Bugsnag sends it.
                true
            } }
            Log.WARN -> t?.let { Bugsnag.notify(t) { event ->
                event.severity = Severity.WARNING
                true
            } }
            Log.ERROR -> t?.let { Bugsnag.notify(t) { event ->
                event.severity = Severity.ERROR
                true
            } }
        }
    }
}
