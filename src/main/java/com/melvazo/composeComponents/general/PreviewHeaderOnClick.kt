/*
 * Defines a no-op lambda of type () -> Unit that does nothing when invoked.
 */
package com.melvazo.composeComponents.general

val PreviewHeaderOnClick = {}
