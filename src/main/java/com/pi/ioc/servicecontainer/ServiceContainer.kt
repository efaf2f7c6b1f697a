package com.pi.ioc.servicecontainer

/**
 * A single process-wide registry. Its reified overloads key on the type argument at the call site.
 * So register<Api>(impl) must be read back with get<Api>(), not with the impl's class.
 */
object ServiceContainer {
  private val container = Container()

  operator fun <T : Any> get(clazz: Class<T>): T = container[clazz]

  inline fun <reified T : Any> get(): T = get(T::class.java)

  inline fun <reified T : Any> register(instance: T) = register(T::class.java, instance)

  fun <T : Any> register(clazz: Class<T>, instance: T) = container.register(clazz, instance)
}
