@file:JvmName("ServiceContainerKt")

package com.pi.ioc.servicecontainer

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Resolves from ServiceContainer on every property read and caches nothing. A later register for T
 * changes what the property returns, and a read before registration throws.
 */
inline fun <reified T : Any> serviceContainer(): ReadOnlyProperty<Any, T> =
    object : ReadOnlyProperty<Any, T> {
      override fun getValue(thisRef: Any, property: KProperty<*>): T = ServiceContainer[T::class.java]
    }
