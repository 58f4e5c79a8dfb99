/*
 * Builds a Material top app bar with a single-line bold title and a back arrow whose click runs
 * the caller's callback. The bar colors come from AppTheme, while the title text is fixed to
 * white.
 */
package com.melvazo.composeComponents

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp

@Composable
fun CustomToolbarScreen(title: String, navigationBackListener: () -> Unit) {
    // With maxLines set to 1 and ellipsis overflow, a long title is cut short with an ellipsis
    // instead of wrapping, and the end padding keeps a 10dp gap after it.
    TopAppBar(
        title = { Text(
            modifier = Modifier.padding(end = 10.dp),
            text = title,
            color = Color.White,
            fontSize = 18.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.lato)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        ) },
        navigationIcon = {
            IconButton(onClick = { navigationBackListener() }) {
                // "backIcon" is the content description that accessibility services read for the
                // back button.
                Icon(Icons.Filled.ArrowBack, "backIcon")
            }
        },
        backgroundColor = AppTheme.colors.mainHeader,
        contentColor = AppTheme.colors.mainWhite,
        elevation = 12.dp
    )
}
