package com.pi.surgicalepa.models

import com.google.gson.annotations.SerializedName

/**
 * Type of UI views for how answers should be displayed.
 */
enum class AnswerType {
    /** Emoji Picker. */
    @SerializedName("emoji") EMOJI,

    /** Radio Buttons. */
    @SerializedName("selection") SELECTION
}
