/*
 * Repository that asks its EpaStore once and then serves later getEpas and getEpa calls from the
 * kept list.
 */
package com.pi.surgicalepa.core.repositories

import com.pi.surgicalepa.core.interfaces.repositories.EpaRepository
import com.pi.surgicalepa.core.interfaces.stores.EpaStore
import com.pi.surgicalepa.models.Epa

class CachedEpaRepository(private val store: EpaStore) : EpaRepository {
    private var cache: List<Epa>? = null

    /**
     * Any non-null result is kept, so an empty list is cached too and the store is not asked
     * again.
     */
    override suspend fun getEpas(): List<Epa> =
        if (cache != null) cache!! else store.fetchEpas().also { cache = it }

    /**
     * Searches the cached list one by one and throws when no Epa has the id.
     */
    override suspend fun getEpa(id: Long) =
        getEpas().find { it.id == id } ?: throw Exception("EPA not found.")
}
