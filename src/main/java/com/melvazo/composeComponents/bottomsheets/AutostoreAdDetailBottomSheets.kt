/*
 * Declares three private composable lambdas that take no parameters. The first two render nothing.
 * The third draws the header drawable image with 10 dp of top padding and no content description.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvazo.R

private val index0 : @Composable () -> Unit = {

}

private val index1 : @Composable () -> Unit = {

}

  private val index2 : @Composable () -> Unit = {
    Image(
        painterResource(id = R.drawable.ic_remove_ad_bottomsheet_header),
        null,
        modifier = Modifier.padding(top = 10.dp)
    )
}
