/*
 * Keeps one composable lambda that draws nothing, created once with this singleton object and
 * shared wherever it is referenced.
 */
package com.melvazo.composeComponents.pushNotificationPermission

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$PushNotificationPermissionComposablesKt` {

    // Composable slot that renders nothing
    internal val `lambda-1`: @Composable () -> Unit = {}
}
