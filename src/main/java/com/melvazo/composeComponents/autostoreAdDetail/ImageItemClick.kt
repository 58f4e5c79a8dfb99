/*
 * Wraps an index-taking callback as a no-argument one that passes the stored index.
 */
package com.melvazo.composeComponents.autostoreAdDetail

internal class ImageItemClick(
    private val onCLick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        onCLick(index)
    }
}
