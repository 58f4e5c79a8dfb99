/*
 * Lays out one numbered step as a row, with the number drawn by InsuranceStepNumber followed by a
 * description, plus two previews that show a full step and the number on its own.
 */
package com.melvazo.composeComponents.productpagescomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

@Composable
fun StepsItem(
    description: String, index: Int, modifier: Modifier
) {
    // The caller's modifier is extended rather than replaced, so whatever it sets still applies
    // before the 16dp horizontal inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // index is turned into text as it is, so 1 shows "1"; zero or negative values are not
        // rejected.
        InsuranceStepNumber("$index", Modifier)
        // Its own 16dp start padding adds to the row's, which puts the description 16dp after the
        // number.
        Dt(
            text = description,
            textAlign = TextAlign.Start,
            color = AppTheme.colors.textSecondary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun StepsItem() {
    StepsItem(
        description = stringResource(com.melvazo.R.string.expert_in_handling),
        index = 1,
        modifier = Modifier
    )
}

@Preview(showBackground = true)
@Composable
fun StepCount() {
    InsuranceStepNumber("1", Modifier)
}
