package com.melvazo.insaurance.activities

// Default per-item value for lazy list items: always null.
object DefaultItemKey : (Any?) -> Nothing? {
    /**
     * Always returns null, whatever item is given.
     */
    override fun invoke(item: Any?): Nothing? = null
}
