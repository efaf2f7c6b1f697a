package com.pi.surgicalepa.models

/**
 * An Entrustable Professional Activity.
 *
 * @param id EPA ID.
 * @param type EPA type.
 * @param title Title.
 * @param subtitle Subtitle.
 * @param assessments List of assessments for the student to fill out, about how well he performed this EPA.
 */
data class Epa(
        val id: Long,
        val type: EpaType,
        val title: String,
        val subtitle: String,
        val assessments: List<Assessment>
)
