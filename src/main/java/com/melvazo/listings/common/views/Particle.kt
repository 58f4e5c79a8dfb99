/*
 * Holds one particle's angle, distance, size and alpha as immutable values.
 */
package com.melvazo.listings.common.views

data class Particle(
    val angle: Float,
    val distance: Float,
    val size: Float,
    val alpha: Float
)
