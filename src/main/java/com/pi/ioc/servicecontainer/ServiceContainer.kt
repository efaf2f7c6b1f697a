/*
 * Exposes one process-wide Container through static get and register calls. The reified overloads
 * take the class key from the type argument. The delegate below resolves its service on every
 * read.
 */
package com.pi.ioc.servicecontainer

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object ServiceContainer {
  private val container = Container()

  operator fun <T : Any> get(clazz: Class<T>): T = container[clazz]

  inline fun <reified T : Any> get(): T = get(T::class.java)

  /**
   * The key is the inferred T, not the runtime class, so registering an implementation under an
   * interface needs T set to that interface.
   */
  inline fun <reified T : Any> register(instance: T) = register(T::class.java, instance)

  fun <T : Any> register(clazz: Class<T>, instance: T) = container.register(clazz, instance)
}

inline fun <reified T : Any> serviceContainer(): ReadOnlyProperty<Any, T> =
    object : ReadOnlyProperty<Any, T> {
      // Each property read looks the service up again, so a delegate created before registration
      // still works once registration happens.
      override fun getValue(thisRef: Any, property: KProperty<*>): T = ServiceContainer[T::class.java]
    }
