/*
 * Holds one instance per class; registering a class again replaces its instance, and getting an
 * unregistered class throws IllegalArgumentException.
 */
package com.pi.ioc.servicecontainer

internal class Container {
  private val services = mutableMapOf<Class<*>, Any>()

  operator fun <T : Any> get(clazz: Class<T>): T =
      services[clazz] as? T ?: throw IllegalArgumentException("No service registered for type ${clazz.simpleName}")

  fun <T : Any> register(clazz: Class<T>, instance: T) {
    services[clazz] = instance
  }
}
