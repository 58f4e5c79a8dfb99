/*
 * Stores a mutable callback taking a position; the default ignores it.
 */
package com.melvazo.composeComponents.newcars.widgets

var ReviewItemInner: (position: Int) -> Unit = { }
