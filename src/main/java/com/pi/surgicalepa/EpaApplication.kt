/*
 * Performs one-time process setup when the application is created. Bugsnag crash reporting starts
 * first and Timber logs are routed into a BugsnagTree. Next, UserManager is bound to preferences.
 * Then an EpaRepository is built from a JSON assets store, wrapped in CachedEpaRepository, and
 * registered in ServiceContainer. Because the tree is planted first, Timber logging from the later
 * steps already goes through it.
 */
package com.pi.surgicalepa

import android.app.Application
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.pi.ioc.servicecontainer.ServiceContainer
import com.pi.surgicalepa.core.interfaces.repositories.EpaRepository
import com.pi.surgicalepa.core.interfaces.stores.EpaStore
import com.pi.surgicalepa.core.repositories.CachedEpaRepository
import com.pi.surgicalepa.core.stores.JsonAssetsEpaStore
import com.pi.surgicalepa.logging.BugsnagTree
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

/**
 * Name of the assets file the store reads assessments from.
 */
private const val ASSESSMENTS_ASSET_FILENAME = "assessments.json"

class EpaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        initializeBugsnag()
        UserManager.init(this)
        initializeEpaRepository()
    }

    private fun initializeBugsnag() {
        val config: Configuration = Configuration.load(this)
        // The release stage is fixed, whatever the build type.
        config.releaseStage = "production"
        Bugsnag.start(this, config)

        Timber.plant(BugsnagTree())
    }

    @Suppress("UnstableApiUsage")
    private fun initializeEpaRepository() {
        // The EPA Repository is registered into the service container using an assets file as the
        // EPA Store
        val epaStore: EpaStore = JsonAssetsEpaStore(this,
                                                    Dispatchers.IO,
                                                    ASSESSMENTS_ASSET_FILENAME)
        val epaRepository: EpaRepository = CachedEpaRepository(epaStore)

        // Other code obtains this single instance from ServiceContainer using the EpaRepository
        // interface as the key.
        ServiceContainer.register(EpaRepository::class.java, epaRepository)
    }
}
