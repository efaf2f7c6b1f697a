/*
 * Builds one Retrofit client for SurgicalEpaApi in the object's init block, so every caller shares
 * NetworkInstance.API. The client combines a plain OkHttpClient, a Gson with custom adapters and
 * an RxJava2 call adapter, all pointed at the base URL in BuildConfig.SERVER.
 */
package com.pi.surgicalepa.network

import com.google.gson.GsonBuilder
import com.pi.gson.deserializers.BooleanAsIntAdapter
import com.pi.gson.deserializers.DateTimeSerializerDeserializer
import com.pi.gson.deserializers.OptionalTypeAdapter
import com.pi.surgicalepa.BuildConfig
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkInstance {
    val API: SurgicalEpaApi

    private fun addLogger(builder: OkHttpClient.Builder) {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        builder.networkInterceptors().add(logging)
    }

    init {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()

        val client = builder.build()

        // Nulls are serialized, so request fields left null are sent as JSON null rather than
        // dropped. DateTime values use the ISO format without milliseconds, and primitive booleans
        // go through BooleanAsIntAdapter.
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(java.lang.Boolean.TYPE, BooleanAsIntAdapter())
            .registerTypeAdapter(DateTime::class.java, DateTimeSerializerDeserializer(ISODateTimeFormat.dateTimeNoMillis()))
            .registerTypeAdapterFactory(OptionalTypeAdapter.FACTORY)
            .create()

        // Each returned Single subscribes on the io scheduler, so callers only need to choose the
        // scheduler they observe on.
        API = Retrofit.Builder()
                .baseUrl(BuildConfig.SERVER)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(client)
                .build()
                .create(SurgicalEpaApi::class.java)
    }
}
