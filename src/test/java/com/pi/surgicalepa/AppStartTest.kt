/*
 * Starts the app from its launcher intent with no sign-in set up. It checks that the application
 * class is EpaApplication and that an EpaRepository is registered in ServiceContainer. It then
 * checks that the splash screen opens LoginActivity only once about two seconds of main-looper
 * time have passed.
 */
package com.pi.surgicalepa

import android.content.Intent
import android.os.Looper
import com.pi.ioc.servicecontainer.ServiceContainer
import com.pi.surgicalepa.core.interfaces.repositories.EpaRepository
import com.pi.surgicalepa.launch.SplashActivity
import com.pi.surgicalepa.login.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun signedOutStartOpensLoginAfterTheSplashDelay() {
        assertTrue(RuntimeEnvironment.getApplication() is EpaApplication)
        assertTrue(ServiceContainer.get(EpaRepository::class.java) is EpaRepository)

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()

        // idleFor advances the paused main looper's clock by the given time and runs what falls
        // due. At 1900 ms nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // At 2100 ms in total, the next started activity is the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
