/*
 * EpaStore that reads a JSON asset file on the given coroutine context and parses it with Gson
 * into a list of Epa.
 */
package com.pi.surgicalepa.core.stores

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pi.general.FileUtils
import com.pi.surgicalepa.core.interfaces.stores.EpaStore
import com.pi.surgicalepa.models.Epa
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class JsonAssetsEpaStore(
    private val context: Context,
    private val coroutineContext: CoroutineContext,
    private val fileName: String
) : EpaStore {
    override suspend fun fetchEpas(): List<Epa> {
        val json = withContext(coroutineContext) { FileUtils.readAssetFile(context, fileName) }
        // The anonymous TypeToken subclass keeps the generic List<Epa> type, so Gson builds Epa
        // elements instead of untyped maps.
        val type = object: TypeToken<List<Epa>>(){}.type
        return GsonBuilder().create().fromJson(json, type)
    }
}
