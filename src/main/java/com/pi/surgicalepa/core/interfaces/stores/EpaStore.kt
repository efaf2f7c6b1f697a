/*
 * Source that loads the full list of Epa models in one call.
 */
package com.pi.surgicalepa.core.interfaces.stores

import com.pi.surgicalepa.models.Epa

interface EpaStore {
    suspend fun fetchEpas(): List<Epa>
}
