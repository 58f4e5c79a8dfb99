/*
 * Supplies Hilt's singleton component with the AppNavigator binding, backed by NavigationModule.
 */
package com.melvazo.di

import android.content.Context
import com.melvazo.core.di.AppNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppNavigatorProvider {
    /**
     * Not scoped, so Hilt builds a new NavigationModule each time an AppNavigator is injected.
     */
    @Provides
    fun provideAppNavigator(@ApplicationContext context: Context): AppNavigator = NavigationModule()
}
