/*
 * Builds RxJava streams of validity from Android views, such as text changes and checkbox state,
 * and from plain values such as phone numbers, emails and Joda DateTime comparisons.
 * withErrorMessage pairs a Boolean stream with a message. areAllEntriesValid combines Boolean
 * streams and emits on every change, while validateOnce takes the first combined result, reports a
 * failure through its callback and completes. Combining emits nothing until every source has
 * emitted at least once.
 */
package com.pi.rxvalidation

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.joda.time.DateTime

object RxValidation {
  @JvmStatic
  fun areAllEntriesValid(vararg sources: ObservableSource<Boolean>): Observable<Boolean> =
      Observable.combineLatest<Boolean, Boolean>(sources.toList(), { allObjectsValid(it) })

  @JvmStatic
  private fun allObjectsValid(objects: Array<out Any>): Boolean = objects.map { it as Boolean }.all { it }

  @JvmStatic
  fun validateOnce(
      onInvalid: (result: ValidationResult) -> Unit,
      vararg sources: ObservableSource<ValidationResult>
  ): Single<ValidationResult> =
      Observable
          .combineLatest<ValidationResult, ValidationResult>(sources.toList(), {
            val firstInvalidObject = getFirstInvalidObject(it)
            when (firstInvalidObject) {
              // When every source is valid, a fresh valid result with a null message is returned.
              null -> ValidationResult(isValid = true, message = null)
              else -> firstInvalidObject
            }
          })
          .firstOrError()
          .doOnSuccess {
            if (!it.isValid) onInvalid(it)
          }

  @Deprecated("Deprecated in favor of passing kotlin function instead of consumer object",
      ReplaceWith("validateOnce()"))
  @JvmStatic
  fun validateOnce(
      onInvalid: Consumer<ValidationResult>,
      vararg sources: ObservableSource<ValidationResult>
  ): Single<ValidationResult> =
      Observable
          .combineLatest<ValidationResult, ValidationResult>(sources.toList(), {
            val firstInvalidObject = getFirstInvalidObject(it)
            when (firstInvalidObject) {
              null -> ValidationResult(isValid = true, message = null)
              else -> firstInvalidObject
            }
          })
          .firstOrError()
          .doOnSuccess {
            if (!it.isValid) onInvalid.accept(it)
          }

  @JvmStatic
  private fun getFirstInvalidObject(objects: Array<out Any>): ValidationResult? =
      objects.map { it as ValidationResult }.filter { !it.isValid }.firstOrNull()

  @JvmStatic
  fun getTextChangesAsString(textView: TextView): Observable<String> =
      RxTextView.textChanges(textView).map { it.toString() }

  @JvmStatic
  fun isFieldFilled(editText: EditText): Observable<Boolean> =
      getTextChangesAsString(editText).map { it.isNotBlank() }

  @JvmStatic
  fun withErrorMessage(
      upstream: Observable<Boolean>,
      errorMessage: String
  ): Observable<ValidationResult> = upstream.flatMap {
    // A valid value carries a null message, and an invalid one carries errorMessage.
    Observable.just(ValidationResult(it, if (it) null else errorMessage))
  }

  @JvmStatic
  fun doesFieldHaveMinLength(editText: EditText, minLength: Int): Observable<Boolean> =
      getTextChangesAsString(editText).map { it.isNotEmpty() && it.length >= minLength }

  @JvmStatic
  fun viewHasE164FormatPhoneNumber(editText: EditText): Observable<Boolean> =
      getTextChangesAsString(editText).flatMap { isStringE164FormatPhoneNumber(it) }

  @JvmStatic
  fun isStringE164FormatPhoneNumber(phoneNumber: String?): Observable<Boolean> {
    val e164RegexMatcher = Function<String, Boolean> {
      // Needs '+', a first digit from 1 to 9, then 10 to 14 more digits. For example, "+1 (555)
      // 123-4567" normalizes to "+15551234567", which has 11 digits and matches.
      val e164Regex = """^\+[1-9]\d{10,14}$""".toRegex()
      it.matches(e164Regex)
    }
    // Drops spaces, dashes and parentheses but keeps every '+', so a '+' in the middle still fails
    // the match.
    val phoneNumberNormalizer = Function<String, String> { it.filter { it.isDigit() || it == '+' } }

    return Observable.just(phoneNumber ?: "")
        .map(phoneNumberNormalizer)
        .map(e164RegexMatcher)
  }

  @JvmStatic
  fun viewHasEmail(editText: EditText): Observable<Boolean> {
    return getTextChangesAsString(editText).flatMap { emailString -> isStringEmail(emailString) }
  }

  @JvmStatic
  fun isStringEmail(email: String?): Observable<Boolean> {
    val emailMatcher = Function<String, Boolean> {
      android.util.Patterns.EMAIL_ADDRESS.matcher(it).matches()
    }

    // A null email becomes an empty string, which the Android email pattern rejects.
    return Observable.just(email ?: "").map(emailMatcher)
  }

  @JvmStatic
  fun isTimeAfter(dateTime: DateTime, secondTime: DateTime): Observable<Boolean> {
    // Evaluated once when called; equal instants yield false.
    return Observable.just(dateTime.isAfter(secondTime))
  }

  @JvmStatic
  fun isDateTimeAfterNow(dateTime: DateTime): Observable<Boolean> {
    // Compares calendar dates only, so any time today passes.
    return Observable.just(dateTime.year > DateTime.now().year ||
        (dateTime.year == DateTime.now().year && dateTime.dayOfYear >= DateTime.now().dayOfYear))
  }

  @JvmStatic
  fun isTimeAfterNow(dateTime: DateTime): Observable<Boolean> {
    // True for a later second today or any time on a later date. For example, if the time is now
    // 14:00:00, a value of today at 14:00:00 passes.
    return Observable.just(
        isAfterCurrentTimeOnCurrentDate(dateTime) || isDateAfterToday(dateTime))
  }

  @JvmStatic
  private fun isAfterCurrentTimeOnCurrentDate(dateTime: DateTime): Boolean {
    return dateTime.withTimeAtStartOfDay().isEqual(DateTime.now().withTimeAtStartOfDay()) && dateTime.secondOfDay >= DateTime.now().secondOfDay
  }

  @JvmStatic
  private fun isDateAfterToday(dateTime: DateTime): Boolean {
    return dateTime.withTimeAtStartOfDay().isAfter(DateTime.now().withTimeAtStartOfDay())
  }

  @JvmStatic
  fun isDateTimeBeforePeriodEnd(startTime: DateTime?, endTime: DateTime): Observable<Boolean> {
    // A null start or equal times yield false.
    return Observable.just(startTime != null && startTime.isBefore(endTime))
  }

  @JvmStatic
  fun isCheckboxChecked(checkBox: CheckBox): Observable<Boolean> =
      RxCompoundButton.checkedChanges(checkBox)

  @JvmStatic
  fun isFieldEqualTo(editText: EditText, value: CharSequence): Observable<Boolean> =
      getTextChangesAsString(editText).map {
        // TextUtils.equals compares characters, so a String matches any CharSequence with the same
        // content.
        TextUtils.equals(it, value)
      }

  @JvmStatic
  fun isTrue(predicate: Boolean): Observable<Boolean> = Observable.fromCallable { predicate }
}
