/*
 * Read access to Epa models, either the whole list or one by its id.
 */
package com.pi.surgicalepa.core.interfaces.repositories

import com.pi.surgicalepa.models.Epa

interface EpaRepository {
    suspend fun getEpas(): List<Epa>
    suspend fun getEpa(id: Long): Epa
}
