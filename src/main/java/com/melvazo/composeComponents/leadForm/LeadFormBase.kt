/*
 * Builds a lead-form screen shell: a gradient background holding a top bar, a step progress
 * header, a description row with an optional timer, then a rounded scrolling sheet for the
 * caller's fields, with a fixed call-to-action card drawn over the bottom. LeadFormBase keeps no
 * state of its own. It reads everything from CustomToolBarParams and HeaderState, and the caller
 * decides ctaEnabled and what ctaAction does. The preview renders the shell in both night modes
 * with sample steps and three text fields.
 */
package com.melvazo.composeComponents.leadForm

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.general.Timer
import com.melvazo.core.components.buttons.RoundedButton
import com.melvazo.core.components.formFields.PWTextField
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.XLargeText

/**
 * formContent is composed inside a single LazyColumn item, so the whole form is built at once and
 * scrolls as one block. ctaEnabled and ctaAction go straight to the bottom button.
 */
@Composable
fun LeadFormBase(
    toolBarParams: CustomToolBarParams,
    headerState: HeaderState,
    ctaText: String,
    ctaEnabled: Boolean,
    formContent: @Composable ColumnScope.() -> Unit,
    ctaAction: () -> Unit,
) {
    // The Box stacks its children in order. The Column fills the screen first, and the Card
    // declared after it is drawn on top of it, pinned to the bottom edge.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.linearGradiantStart), colorResource(
                            R.color.linearGradiantEnd
                        )
                    )
                )
            )
    ) {
        Column(modifier = Modifier) {
            // Each toolbar field is passed through unchanged, so the back and action behaviour is
            // set entirely by the caller's CustomToolBarParams.
            CustomTopBar(
                title = toolBarParams.screenName,
                backEnabled = toolBarParams.backEnabled,
                backAction = toolBarParams.backAction,
                actionItemIcon = toolBarParams.actionItemIcon,
                actionItemClick = toolBarParams.actionItemClick
            )

            // The step index and step names go to ProgressHeader as given. The preview passes 2
            // with four names.
            ProgressHeader(currentScreen = headerState.currentScreen, screens = headerState.screens)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // SpaceBetween pushes the description to the start and the timer to the end. When
                // the timer is hidden, the description sits alone at the start.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 16 dp end padding keeps a long description from running into the timer
                    // beside it.
                    XLargeText(
                        headerState.screenDescription,
                        color = AppTheme.colors.mainWhite,
                        modifier = Modifier.padding(
                            top = 8.dp,
                            bottom = 0.dp,
                            start = 0.dp,
                            end = 16.dp
                        )
                    )
                    // The Timer is only composed when showTimer is true. Otherwise mins and secs
                    // are never read.
                    if (headerState.showTimer)
                        Timer(
                            null,
                            headerState.mins,
                            headerState.secs,
                            Modifier.padding(top = 8.dp),
                            R.color.mainWhite
                        )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // fillMaxSize takes whatever height is left under the header and spacer. The top-only
            // rounded corners give the sheet look against the gradient. The bottom content padding
            // is the CTA bar's height (8 + 56 + 32 dp), so the last fields scroll clear of it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        colorResource(id = R.color.backgroundPrimary),
                        RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                    )
                    .padding(top = 16.dp),
                contentPadding = PaddingValues(bottom = 96.dp)
            ) {
                // With one item, LazyColumn recycles nothing here. It only supplies scrolling and
                // the bottom content padding for the form.
                item {
                    formContent()
                }
            }
        }
        // The Card is a flat full-width bar whose 10 dp elevation casts a shadow over the sheet
        // scrolling beneath it. The four positional CardColors are container, content, disabled
        // container and disabled content, so the bar looks the same whether or not it is enabled.
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            shape = RectangleShape,
            colors = CardColors(
                colorResource(R.color.backgroundSecondary),
                colorResource(R.color.mainWhite),
                colorResource(R.color.backgroundSecondary),
                colorResource(R.color.mainWhite)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The 8 dp top and 32 dp bottom padding around the button make up the bar height
                // that the LazyColumn's 96 dp bottom content padding assumes. Changing either one
                // means updating the other.
                RoundedButton(
                    Modifier.padding(top = 8.dp, bottom = 32.dp),
                    ctaText,
                    ctaEnabled
                ) {
                    ctaAction()
                }
            }
        }
    }
}

@Preview(showBackground = false, showSystemUi = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(showBackground = false, showSystemUi = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun LeadFormPreview() {
    // The context is read here, during composition, because the click lambda runs later outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val toolBarParams = CustomToolBarParams(
        screenName = "Car Info",
        backEnabled = true,
        backAction = {},
        actionItemIcon = R.drawable.ic_close,
        actionItemClick = {}
    )
    val headerState = HeaderState(
        currentScreen = 2,
        screens = listOf("Basic Info", "Car Info", "Expert Visit", "Checkout"),
        screenDescription = "Your basic info"
    )
    // The same instance is passed to all three preview fields, so any state it holds is shared
    // between them.
    val textFieldViewModel = TextFieldViewModel(
        icon = R.drawable.cnic_icon,
        label = "Enter your name",
        helperText = "Enter name",
        errorText = "Enter a valid name",
    )
    // The dark flag comes from the system setting, which each preview's uiMode sets, so the two
    // annotations show the dark and light themes.
    AppTheme(isSystemInDarkTheme()) {
        // ctaEnabled is false, so the preview shows the button in its disabled state.
        LeadFormBase(
            toolBarParams, headerState, stringResource(id = R.string.lbl_continue), false,
            {
                PWTextField(textFieldViewModel, Modifier.padding(start = 16.dp))
                Spacer(modifier = Modifier.height(16.dp))
                PWTextField(textFieldViewModel, Modifier.padding(start = 16.dp))
                Spacer(modifier = Modifier.height(16.dp))
                PWTextField(textFieldViewModel, Modifier.padding(start = 16.dp))
            },
            {
                // The Toast uses the context captured above.
                Toast.makeText(context, "Clicked", Toast.LENGTH_SHORT).show()
            }
        )
    }
}
