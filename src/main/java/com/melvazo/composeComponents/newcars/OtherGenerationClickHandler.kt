package com.melvazo.composeComponents.newcars

/**
 * See-all handler of the other-generations carousel; the carousel shows no see-all link and each
 * card opens its model itself, so it does nothing.
 */
internal object OtherGenerationClickHandler : Function0<Unit> {
    override fun invoke() {
    }
}
