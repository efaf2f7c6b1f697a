/*
 * Converts DateTime values to JSON strings and back through the one formatter given, so the
 * written form and the accepted form always match.
 */
package com.pi.gson.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

/** Writes and reads Joda DateTime values as strings in the given format. */
class DateTimeSerializerDeserializer(private val formatter: DateTimeFormatter) :
    JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    override fun serialize(src: DateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(formatter.print(src))

    /**
     * The element must be a primitive for asString to work, and parseDateTime throws when the text
     * does not fit the formatter's pattern.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime =
        formatter.parseDateTime(json.asString)
}
