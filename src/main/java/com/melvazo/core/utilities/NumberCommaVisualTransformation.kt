/*
 * Shows a digit-only text field with grouping separators while the edited value stays plain
 * digits. filter strips every non-digit, parses the digits as a Long and formats them with the
 * "#,###" pattern. It pairs the display text with an OffsetMapping that moves the cursor by
 * counting digits: forward it walks the display text until enough digits pass, and backward it
 * counts the digits before the display offset.
 */
package com.melvazo.core.utilities

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat

class NumberCommaVisualTransformation() : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val inputText = text.text

        // Keep only digits
        val rawDigits = inputText.filter { it.isDigit() }

        // With no digits the display is empty, so every offset in both directions must map to 0.
        if (rawDigits.isEmpty()) {
            return TransformedText(AnnotatedString(""), object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int = 0
                override fun transformedToOriginal(offset: Int): Int = 0
            })
        }

        // More than 19 digits overflow Long, so toLongOrNull returns null and the input is shown
        // unformatted with an identity mapping.
        val numericValue = rawDigits.toLongOrNull()
            ?: return TransformedText(text, OffsetMapping.Identity)

        val formatted = DecimalFormat("#,###").format(numericValue)

        val transformedOffsetMap = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Walk the shown text until as many digits as lie before the cursor are passed.
                var index = 0
                var digitsSeen = 0
                // For "1,234" and offset 2, the loop passes '1', ',' and '2' and returns 3, which
                // puts the cursor after "1,2".
                while (index < formatted.length && digitsSeen < offset) {
                    if (formatted[index].isDigit()) digitsSeen++
                    index++
                }
                return index.coerceIn(0, formatted.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // For "1,234" and display offset 3, "1,2" holds two digits, so the original offset
                // is 2.
                val digitsCount = formatted.take(offset).count { it.isDigit() }
                return digitsCount.coerceIn(0, rawDigits.length)
            }
        }

        return TransformedText(AnnotatedString(formatted), transformedOffsetMap)
    }
}
