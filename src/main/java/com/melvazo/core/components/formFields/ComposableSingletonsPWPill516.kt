/*
 * Defines a callback whose invocation leaves all state unchanged.
 */
package com.melvazo.core.components.formFields

val ComposableSingletonsPWPill516 : () -> Unit = {}
