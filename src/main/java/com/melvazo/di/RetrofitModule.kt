/*
 * Hilt module that builds one shared network stack in the singleton component. The disk cache
 * feeds the OkHttpClient, the client feeds Retrofit, and Retrofit creates the ApiService
 * implementation. Every provider except the application cast is @Singleton, so each object is
 * built once and reused. The IApiService entry point lets code that Hilt does not inject pull the
 * same ApiService from the singleton component.
 */
package com.melvazo.di

import android.app.Application
import android.content.Context
import com.google.gson.GsonBuilder
import com.melvazo.application.MelvaZoApplication
import com.melvazo.utils.BasicAuthInterceptor
import com.melvazo.utils.Config
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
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

    @Provides
    fun providesMainApplicationInstance(@ApplicationContext context: Context): MelvaZoApplication {
        // The cast throws ClassCastException unless the manifest declares MelvaZoApplication as
        // the application class.
        return context as MelvaZoApplication
    }

    @Provides
    @Singleton
    fun provideLogging(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // BODY logs request and response lines, headers and full bodies.
        level = HttpLoggingInterceptor.Level.BODY
    }



    @Provides
    @Singleton
    internal fun provideOkHttpCache(application: Application): Cache {
        val cacheSize = 10L * 1024L * 1024L; // 10 MiB
        // The app's private cache directory, which Android may clear when storage runs low; OkHttp
        // evicts entries once their total passes cacheSize.
        val httpCacheDirectory = application.getCacheDir()
        return Cache(httpCacheDirectory, cacheSize)
    }

    @Provides
    @Singleton
    fun provideOKHTTPClient(
        application: MelvaZoApplication,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        cache: Cache
    ): OkHttpClient {
        // The 120-second limits apply separately to connecting and to each read and write.
        val builder =
            OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .cache(cache)
                .followRedirects(true)
                .followSslRedirects(true)

        // Outside production builds, every request also passes through a BasicAuthInterceptor
        // built from the staging credentials in Config.
        if (!Config.isProductionBuild()) {
            builder.addInterceptor(BasicAuthInterceptor(
                Config.getStagingAuthUserName(),
                Config.getStagingAuthPassword()
            ))
        }

        return builder.build()
    }

    @Provides
    @Singleton
    fun providesRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // serializeNulls makes Gson write null fields as JSON null instead of dropping them from
        // request bodies.
        val gson = GsonBuilder().serializeNulls().create()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(Config.getBaseURLForRetrofit())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun providesUserApi(retrofit: Retrofit): ApiService {
        // create returns a proxy that turns each annotated ApiService method into an HTTP call on
        // this Retrofit.
        return retrofit.create(ApiService::class.java)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface IApiService {
        fun apiService(): ApiService
    }


}
