/*
 * Maps each EPA type to a color resource, with types six apart sharing a color, so six colors
 * repeat across twelve types.
 */
package com.pi.surgicalepa.utils

import com.pi.surgicalepa.R
import com.pi.surgicalepa.models.EpaType

fun getEpaTypeColor(type: EpaType): Int {
    // The result is a resource ID, not a color value, so it must be resolved before drawing.
    return when (type) {
        EpaType.ONE, EpaType.SEVEN -> R.color.epaPurple
        EpaType.TWO, EpaType.EIGHT -> R.color.epaOrange
        EpaType.THREE, EpaType.NINE -> R.color.epaPink
        EpaType.FOUR, EpaType.TEN -> R.color.epaBlue
        EpaType.FIVE, EpaType.ELEVEN -> R.color.epaGreen
        EpaType.SIX, EpaType.TWELVE -> R.color.epaRed
    }
}
