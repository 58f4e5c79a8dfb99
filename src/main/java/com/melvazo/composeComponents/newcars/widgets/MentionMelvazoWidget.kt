/*
 * Offers two composables under one name: one shows a heading passed in by the caller as body text,
 * the other shows a fixed resource string.
 */
package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para

@Composable
fun MentionMelvazoWidget(heading : String?){
   // A null heading is not skipped: it is shown as empty text.
   Para(heading.orEmpty(), modifier = Modifier.padding(start=16.dp, end=16.dp, top=12.dp))
}

/**
 * This parameterless overload doubles as a design-time preview with a background; it uses H2
 * styling and no side padding.
 */
@Composable
@Preview(showBackground = true)
fun MentionMelvazoWidget(){
    H2(stringResource(id = R.string.mention_melvazo_text), Modifier.padding(top=12.dp))
}
