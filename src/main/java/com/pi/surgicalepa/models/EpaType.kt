/*
 * Lists the twelve EPA values; Gson maps each to a lowercase spelled-out number such as "one", so
 * JSON strings convert to and from these constants.
 */
package com.pi.surgicalepa.models

import com.google.gson.annotations.SerializedName

enum class EpaType {
    @SerializedName("one")
    ONE,

    @SerializedName("two")
    TWO,

    @SerializedName("three")
    THREE,

    @SerializedName("four")
    FOUR,

    @SerializedName("five")
    FIVE,

    @SerializedName("six")
    SIX,

    @SerializedName("seven")
    SEVEN,

    @SerializedName("eight")
    EIGHT,

    @SerializedName("nine")
    NINE,

    @SerializedName("ten")
    TEN,

    @SerializedName("eleven")
    ELEVEN,

    @SerializedName("twelve")
    TWELVE
}
