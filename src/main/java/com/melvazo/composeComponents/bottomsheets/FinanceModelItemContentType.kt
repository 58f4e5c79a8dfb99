/*
 * Adapts a per-item content-type function into a lookup by index over the captured item list.
 */
package com.melvazo.composeComponents.bottomsheets

private class FinanceModelItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
