package com.pi.rxvalidation

/** One check's outcome; [message] says what is wrong, and is null when the value is valid. */
data class ValidationResult(val isValid: Boolean, val message: String?)
