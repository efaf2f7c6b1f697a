/*
 * Checks the Timber tree the app planted. Throwables logged at info, warning and error reach
 * Bugsnag with the matching severity, while debug, verbose and calls with no throwable send
 * nothing. An OnErrorCallback collects every event while the test runs and is removed in finally,
 * so it does not outlive the test.
 */
package com.pi.surgicalepa.logging

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Event
import com.bugsnag.android.OnErrorCallback
import com.bugsnag.android.Severity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class BugsnagTreeTest {
    private val events = mutableListOf<Event>()

    /** The severities of the events that one logging call sends, through the tree the app planted. */
    private fun severitiesOf(log: () -> Unit): Set<Severity> {
        // Only events added during this one call are counted; the set folds repeats together.
        val before = events.size
        log()
        return events.drop(before).map { it.severity }.toSet()
    }

    @Test
    fun loggedThrowablesReachBugsnagWithTheirSeverity() {
        // Returning true lets each event go on being sent after it is recorded.
        val callback = OnErrorCallback { events += it; true }
        Bugsnag.addOnError(callback)
        try {
            val failure = IllegalStateException("failure")
            assertEquals(setOf(Severity.INFO), severitiesOf { Timber.i(failure) })
            assertEquals(setOf(Severity.WARNING), severitiesOf { Timber.w(failure) })
            assertEquals(setOf(Severity.ERROR), severitiesOf { Timber.e(failure, "with a message") })
            assertTrue(severitiesOf { Timber.d(failure) }.isEmpty())
            assertTrue(severitiesOf { Timber.v(failure) }.isEmpty())
            assertTrue(severitiesOf { Timber.e("no throwable") }.isEmpty())
            // The last event comes from the error call and keeps the original exception, not just
            // the logged message.
            assertEquals("failure", events.last().originalError?.message)
        } finally {
            Bugsnag.removeOnError(callback)
        }
    }
}
