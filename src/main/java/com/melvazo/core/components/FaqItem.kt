/*
 * Pairs one FAQ question with its answer as an immutable value that uses data class equality.
 */
package com.melvazo.core.components

data class FaqItem(val question: String, val answer: String)
