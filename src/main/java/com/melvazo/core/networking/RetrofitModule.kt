/*
 * Hilt module that builds the networking singletons as a chain. The logging interceptor and a 10
 * MiB disk cache feed the OkHttpClient. That client is wrapped in DynamicTimeoutCallFactory.
 * Retrofit uses this factory, together with a null-serializing Gson converter and the build's base
 * URL, to create ApiService. The IApiService entry point exposes that ApiService to code that Hilt
 * cannot inject into.
 */
package com.melvazo.core.networking

import android.app.Application
import com.google.gson.GsonBuilder
import com.melvazo.core.helpers.BuildPropertiesProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Singleton
    @Provides
    fun provideLogging(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BODY level logs headers and full request and response bodies; it is attached only in
        // debug builds below.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        return logging
    }

    @Singleton
    @Provides
    internal fun provideOkHttpCache(application: Application): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, kept under the app's cache directory.
        val cacheSize = 10 * 1024 * 1024 // 10 MiB
        return Cache(application.cacheDir, cacheSize.toLong())
    }

    @Singleton
    @Provides
    fun provideOKHTTPClient(
        application: Application,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        cache: Cache,
        props: BuildPropertiesProvider
    ): OkHttpClient {
        // These 30-second timeouts are only defaults: DynamicTimeoutCallFactory derives a client
        // per request with TimeoutConfig values, which replace them for each Retrofit call.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .cache(cache)
            .followRedirects(true)
            .followSslRedirects(true)

        if (props.isDebugBuild) {
            builder.addInterceptor(httpLoggingInterceptor)
        }
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideCallFactory(
        okHttpClient: OkHttpClient
    ): okhttp3.Call.Factory = DynamicTimeoutCallFactory(okHttpClient)


    @Singleton
    @Provides
    fun providesRetrofit(
        allFactory: okhttp3.Call.Factory, props: BuildPropertiesProvider
    ): Retrofit {
        // serializeNulls makes null fields go out as explicit nulls instead of being omitted.
        return Retrofit.Builder().addConverterFactory(
            GsonConverterFactory.create(GsonBuilder().serializeNulls().create())
        ).baseUrl(props.baseUrl).callFactory(allFactory).build()
    }

    @Singleton
    @Provides
    fun providesUserApi(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface IApiService {
        fun apiService(): ApiService
    }
}
