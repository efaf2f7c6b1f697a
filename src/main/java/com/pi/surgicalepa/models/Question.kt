/*
 * Holds one question with its possible answers and the answer chosen so far, and lets it be passed
 * between Android components as a Parcel. writeToParcel and createFromParcel must keep the same
 * field order: id and type as enum names, text, subtitle, the answer count followed by each
 * answer, then a presence flag and the chosen answer.
 */
package com.pi.surgicalepa.models

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val id: QuestionType,
    val text: String,
    val type: AnswerType,
    val subtitle: String?,
    val answers: List<Answer>,
    var chosenAnswer: Answer? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Enums are written as their constant names, so valueOf throws if the parcel holds a
            // name that no constant has.
            val id = QuestionType.valueOf(parcel.readString()!!)
            val text = parcel.readString()!!
            val type = AnswerType.valueOf(parcel.readString()!!)
            val subtitle = parcel.readString()
            val size = parcel.readInt()
            // The count written before the list sets how many Answer records are read back, for
            // example 3 gives three calls.
            val answers = (0 until size).mapTo(mutableListOf()) { Answer.createFromParcel(parcel) }
            // A flag of 0 means no chosen answer was written; any other value means an Answer
            // record follows.
            val answer = if (parcel.readInt() == 0) null
            else Answer.createFromParcel(parcel)
            return Question(
                id = id,
                text = text,
                type = type,
                subtitle = subtitle,
                answers = answers,
                chosenAnswer = answer
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id.name)
        writeString(text)
        writeString(type.name)
        writeString(subtitle)
        writeInt(answers.size)
        answers.forEach { answer ->
            answer.writeToParcel(parcel, flags)
        }
        // The 0/1 marker is needed because the reader cannot otherwise tell whether an Answer
        // record follows.
        if (chosenAnswer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            chosenAnswer!!.writeToParcel(parcel, flags)
        }
    }
}
