package com.pi.surgicalepa.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A possible answer to a question.
 *
 * @param text Answer description.
 * @param id Answer ID.
 */
@Parcelize
data class Answer(val text: String, val id: Int) : Parcelable
