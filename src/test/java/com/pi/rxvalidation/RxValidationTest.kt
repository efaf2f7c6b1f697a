/*
 * Exercises RxValidation on real Robolectric widgets. One test checks validateOnce, which reports
 * the first failing source in argument order to a callback. One checks areAllEntriesValid, which
 * emits again each time an input changes. The rest read single checks for text fields, e-mail,
 * E.164 phone numbers and date or time comparisons through their first emission.
 */
package com.pi.rxvalidation

import android.widget.CheckBox
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RxValidationTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun field(text: String) = EditText(context).apply { setText(text) }

    /**
     * Every check asserted with now() emits at once on subscription, so its first value is its
     * current result.
     */
    private fun Observable<Boolean>.now() = blockingFirst()

    @Test
    fun validateOnceReportsTheFirstInvalidSourceInArgumentOrder() {
        // Only failing results reach the callback; the valid run at the end adds nothing to this
        // list.
        val reported = mutableListOf<String?>()
        val email = field("not an email")
        val password = field("")
        val result = RxValidation.validateOnce(
            { reported += it.message },
            RxValidation.withErrorMessage(RxValidation.viewHasEmail(email), "email"),
            RxValidation.withErrorMessage(RxValidation.isFieldFilled(password), "password")
        ).blockingGet()
        // Both fields fail, but only the first source listed is returned and reported.
        assertEquals(ValidationResult(false, "email"), result)
        assertEquals(listOf<String?>("email"), reported)

        email.setText("a@b.org")
        // An explicit Consumer works as well as the lambda form.
        val second = RxValidation.validateOnce(
            Consumer { reported += it.message },
            RxValidation.withErrorMessage(RxValidation.viewHasEmail(email), "email"),
            RxValidation.withErrorMessage(RxValidation.isFieldFilled(password), "password")
        ).blockingGet()
        assertEquals("password", second.message)

        password.setText("secret")
        val valid = RxValidation.validateOnce({ reported += it.message },
            RxValidation.withErrorMessage(RxValidation.isFieldFilled(password), "password")).blockingGet()
        assertEquals(ValidationResult(true, null), valid)
        // Three runs, two failures: the list holds exactly one message per failed run.
        assertEquals(listOf<String?>("email", "password"), reported)
    }

    @Test
    fun allEntriesAreValidOnlyWhileEachIs() {
        val name = field("Ann")
        val box = CheckBox(context)
        val seen = mutableListOf<Boolean>()
        val subscription = RxValidation.areAllEntriesValid(
            RxValidation.isFieldFilled(name), RxValidation.isCheckboxChecked(box)).subscribe { seen += it }
        box.isChecked = true
        name.setText(" ")
        subscription.dispose()
        // Three emissions: false on subscribe (box unchecked), true once the box is checked, false
        // again when the name becomes a single space.
        assertEquals(listOf(false, true, false), seen)
    }

    @Test
    fun fieldChecks() {
        // Whitespace alone does not count as filled.
        assertFalse(RxValidation.isFieldFilled(field(" \t")).now())
        assertTrue(RxValidation.doesFieldHaveMinLength(field("abc"), 3).now())
        assertFalse(RxValidation.doesFieldHaveMinLength(field("ab"), 3).now())
        // An empty field fails even with a minimum length of 0.
        assertFalse(RxValidation.doesFieldHaveMinLength(field(""), 0).now())
        assertTrue(RxValidation.isFieldEqualTo(field("same"), "same").now())
        // The comparison is case-sensitive.
        assertFalse(RxValidation.isFieldEqualTo(field("same"), "Same").now())
        assertTrue(RxValidation.viewHasEmail(field("ann.lee@example.org")).now())
        assertFalse(RxValidation.isStringEmail(null).now())
        assertTrue(RxValidation.isTrue(true).now())
        // A valid result carries no message, even when one is attached.
        assertNull(RxValidation.withErrorMessage(Observable.just(true), "wrong").blockingFirst().message)
    }

    @Test
    fun phoneNumbersMustBeE164AfterNormalising() {
        // Spaces, brackets and dashes are dropped, leaving "+15551234567": a plus, a non-zero
        // country digit and 11 digits in all.
        assertTrue(RxValidation.isStringE164FormatPhoneNumber("+1 (555) 123-4567").now())
        assertTrue(RxValidation.viewHasE164FormatPhoneNumber(field("+441234567890")).now())
        // No leading plus fails.
        assertFalse(RxValidation.isStringE164FormatPhoneNumber("15551234567").now())
        // A 0 right after the plus fails.
        assertFalse(RxValidation.isStringE164FormatPhoneNumber("+05551234567").now())
        // Ten digits are too few.
        assertFalse(RxValidation.isStringE164FormatPhoneNumber("+1555123456").now())
        // Sixteen digits are too many.
        assertFalse(RxValidation.isStringE164FormatPhoneNumber("+1234567890123456").now())
        assertFalse(RxValidation.isStringE164FormatPhoneNumber(null).now())
    }

    @Test
    fun dateAndTimeChecks() {
        val now = DateTime.now()
        val startOfToday = now.withTimeAtStartOfDay()
        assertTrue(RxValidation.isTimeAfter(now.plusMinutes(1), now).now())
        assertFalse(RxValidation.isTimeAfter(now, now).now())

        // The start of today still counts as after now, so this check compares days, not instants:
        // one second earlier is yesterday and fails.
        assertTrue(RxValidation.isDateTimeAfterNow(startOfToday).now())
        assertFalse(RxValidation.isDateTimeAfterNow(startOfToday.minusSeconds(1)).now())
        assertTrue(RxValidation.isDateTimeAfterNow(now.plusYears(1).withDayOfYear(1)).now())

        // Here the full moment counts: midnight tomorrow passes even though its clock time is
        // earlier than now.
        assertFalse(RxValidation.isTimeAfterNow(now.minusHours(1)).now())
        assertTrue(RxValidation.isTimeAfterNow(now.plusHours(1)).now())
        assertTrue(RxValidation.isTimeAfterNow(startOfToday.plusDays(1)).now())

        assertTrue(RxValidation.isDateTimeBeforePeriodEnd(now, now.plusDays(1)).now())
        // The end must be strictly later than the date, and a null date always fails.
        assertFalse(RxValidation.isDateTimeBeforePeriodEnd(now, now).now())
        assertFalse(RxValidation.isDateTimeBeforePeriodEnd(null, now).now())
    }
}
