/*
 * Binds BuildPropertiesProvider to BuildProperties in Hilt's application-wide component.
 */
package com.melvazo.di

import com.melvazo.core.helpers.BuildPropertiesProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BuildPropertiesModule {

    @Provides
    @Singleton
    fun provideBuildPropertiesProvider(): BuildPropertiesProvider = BuildProperties()
}
