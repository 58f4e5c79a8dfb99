/*
 * Holds a package-internal composable lambda that emits no UI when invoked.
 */
package com.melvazo.core.components.formFields

import androidx.compose.runtime.Composable

internal val ComposableSingletonsPWCheckbox: @Composable () -> Unit = {}
