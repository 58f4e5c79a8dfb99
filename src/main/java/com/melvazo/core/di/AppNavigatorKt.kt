/*
 * Supplies the AppNavigator to composables, falling back to NoOpNavigator.
 */
@file:JvmName("AppNavigatorKt")

package com.melvazo.core.di

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppNavigator = staticCompositionLocalOf<AppNavigator> {
    NoOpNavigator
}
