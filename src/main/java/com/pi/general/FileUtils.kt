package com.pi.general

import android.content.Context

object FileUtils {
    /** The whole text of an asset file, read as UTF-8. */
    fun readAssetFile(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
