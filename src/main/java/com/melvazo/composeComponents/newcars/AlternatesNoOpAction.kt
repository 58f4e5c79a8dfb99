/*
 * Supplies an action that does nothing when invoked, for the alternates list.
 */
package com.melvazo.composeComponents.newcars

internal object AlternatesNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
