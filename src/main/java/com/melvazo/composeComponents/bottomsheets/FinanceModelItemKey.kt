/*
 * Adapts a per-item key function into a lookup by index over the captured items.
 */
package com.melvazo.composeComponents.bottomsheets

private class FinanceModelItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
