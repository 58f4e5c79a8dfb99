/*
 * Key function that returns null for every item it is given.
 */
package com.melvazo.composeComponents.general

class NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null

}
