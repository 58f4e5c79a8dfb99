/*
 * Forwards each invocation to the parameterless callback supplied at construction and adds nothing
 * else.
 */
package com.melvazo.composeComponents.bottomsheets

private class ModalCloseWithoutParamsAction(
    private val onButtonPressedWithoutParams: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onButtonPressedWithoutParams.invoke()
    }
}
