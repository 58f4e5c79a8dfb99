package com.melvazo.composeComponents.chat

import androidx.compose.runtime.MutableState

// Accepts digit-only input and clears the error once the price is non-blank.
internal class PriceInputFilter(
    private val text: MutableState<String>,
    private val isError: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(_text: String) {
        // An edit with any non-digit character is dropped whole, so "12a" keeps the previous
        // value.
        if (_text.all { it.isDigit() })
            text.value = _text

        // Checks the stored value, so a rejected edit can still clear the error.
        if (text.value.trim() != "")
            isError.value = false
    }
}
