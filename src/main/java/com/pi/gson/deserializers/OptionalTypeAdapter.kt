/*
 * Maps java.util.Optional to JSON and back. A present value goes through the adapter for its inner
 * type, and an empty one becomes JSON null. FACTORY picks the inner adapter from the Optional's
 * type argument and passes on every other type.
 */
package com.pi.gson.deserializers

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.util.Optional

/** java.util.Optional as its value, or as null when it is empty. */
class OptionalTypeAdapter<T : Any>(private val valueAdapter: TypeAdapter<T>) : TypeAdapter<Optional<T>>() {
    override fun write(out: JsonWriter, value: Optional<T>?) {
        // A null Optional and an empty one are written alike, so reading either back gives
        // Optional.empty().
        if (value == null || !value.isPresent) out.nullValue() else valueAdapter.write(out, value.get())
    }

    override fun read(reader: JsonReader): Optional<T> =
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            Optional.empty()
        } else {
            // ofNullable, because the inner adapter may itself return null.
            Optional.ofNullable(valueAdapter.read(reader))
        }

    companion object {
        @JvmField
        val FACTORY = object : TypeAdapterFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                // Returning null lets Gson try its other factories for this type.
                if (type.rawType != Optional::class.java) return null
                // A raw Optional has no type argument, so its value falls back to Gson's adapter
                // for Object.
                val valueType = (type.type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
                return OptionalTypeAdapter(gson.getAdapter(TypeToken.get(valueType)) as TypeAdapter<Any>) as TypeAdapter<T>
            }
        }
    }
}
