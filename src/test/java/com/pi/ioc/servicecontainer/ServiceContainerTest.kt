/*
 * Checks that ServiceContainer finds a service only by the exact type it was registered under. It
 * also checks that the serviceContainer() delegate looks the service up on every read instead of
 * once.
 */
package com.pi.ioc.servicecontainer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ServiceContainerTest {
    interface Greeter { fun greet(): String }
    class English : Greeter { override fun greet() = "Hello" }
    class French : Greeter { override fun greet() = "Bonjour" }
    interface NeverRegistered

    private class Holder {
        /**
         * Neither delegate is resolved when Holder is built, so the missing registration only
         * fails when the property is read.
         */
        val greeter: Greeter by serviceContainer()
        val missing: NeverRegistered by serviceContainer()
    }

    @Test
    fun servicesAreFoundByTheExactTypeTheyWereRegisteredUnder() {
        val english = English()
        ServiceContainer.register<Greeter>(english)
        assertSame(english, ServiceContainer.get<Greeter>())
        assertSame(english, ServiceContainer[Greeter::class.java])
        // Registering under Greeter does not make the object findable under its own class.
        assertThrows(IllegalArgumentException::class.java) { ServiceContainer.get<English>() }
        assertThrows(IllegalArgumentException::class.java) { ServiceContainer.get<NeverRegistered>() }
    }

    @Test
    fun theDelegateReadsTheContainerAtEachRead() {
        val holder = Holder()
        ServiceContainer.register(Greeter::class.java, English())
        assertEquals("Hello", holder.greeter.greet())
        // Registering again under the same type replaces the earlier service, and the next read
        // returns the new one.
        ServiceContainer.register(Greeter::class.java, French())
        assertEquals("Bonjour", holder.greeter.greet())
        assertThrows(IllegalArgumentException::class.java) { holder.missing }
    }
}
