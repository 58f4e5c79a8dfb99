/*
 * Key function that returns null for every item it is given.
 */
package com.melvazo.composeComponents.bottomsheets

private object NoItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
