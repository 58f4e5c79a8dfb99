/*
 * Shows a modal bottom sheet in which the user narrows a numeric search range, either by typing a
 * minimum and a maximum or by dragging a two-thumb slider, and then applies it.
 * RangeSliderBottomSheet keeps three pieces of remembered state in step: the slider's Float range
 * and two digit-only texts. Typing rewrites the matching end of the range, and dragging rewrites
 * both texts. The bounds, icon and label come from a RangeWidgetBuilder, and RangeBottomSheetTitle
 * draws the header. The chosen values reach the caller only when the apply button passes them as
 * strings, while dismissal is reported separately through onDismissAction.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.builder.search.RangeWidgetBuilder
import com.melvazo.composeComponents.newcars.widgets.visibility
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.SmallText
import com.melvazo.utils.Util

/**
 * Header row: the drawable is drawn at 40dp, centred in a Box that paints the disabled-border
 * colour as a circle behind it, with 10dp of end padding before the title; the icon carries no
 * content description.
 */
@Composable
fun RangeBottomSheetTitle(icon: Int, title: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(end = 10.dp)
                .background(color = AppTheme.colors.borderDisabled, shape = CircleShape)
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(40.dp)
            )
        }

        H3(
            text = title,
            color = AppTheme.colors.textPrimary
        )
    }
}

/**
 * currentMinRange and currentMaxRange seed the state only on first composition, because every
 * holder below is created inside remember without keys, so later changes to these arguments do not
 * reach a sheet that is already composed. function receives the minimum and the maximum as decimal
 * strings, and onDismissAction runs when the sheet asks to be dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RangeSliderBottomSheet(
    rangeSliderWidget: RangeWidgetBuilder,
    currentMinRange: Long,
    currentMaxRange: Long,
    function: (String, String) -> Unit,
    onDismissAction: () -> Unit
) {
    // The context is used only by Util.convertNumToWord in the word row.
    val context = LocalContext.current
    // Positional SliderColors for the track, in the same order as the labelled argument lists
    // given to the two thumbs below, so the track and the thumbs share one palette.
    val colors = SliderColors(
        AppTheme.colors.mainWhite,
        AppTheme.colors.mainPrimary,
        AppTheme.colors.mainPrimary,
        AppTheme.colors.borderDisabled,
        AppTheme.colors.mainWhite,
        AppTheme.colors.borderDisabled,
        AppTheme.colors.mainPrimary,
        AppTheme.colors.borderDisabled,
        AppTheme.colors.mainPrimary,
        AppTheme.colors.borderDisabled
    )
    // Each thumb gets its own remembered interaction source, which is passed both to RangeSlider
    // and to that thumb's SliderDefaults.Thumb, so each thumb is drawn from the presses and drags
    // the slider records for its own handle.
    val startInteractionSource = remember { MutableInteractionSource() }
    val endInteractionSource = remember { MutableInteractionSource() }

    // Each flag is true when the caller's value equals the builder's bound. In the code shown,
    // these flags are read only when the texts below are first created, where they choose an empty
    // text over a number; the slider callback rewrites them later.
    val isInitialStart =
        remember { mutableStateOf(currentMinRange == rangeSliderWidget.minPossibleValue) }
    val isInitialEnd =
        remember { mutableStateOf(currentMaxRange == rangeSliderWidget.maxPossibleValue) }
    // Slider state
    val sliderValues = remember {
        // Both ends are capped at 200,000,000 before conversion to Float; for example, a current
        // maximum of 350,000,000 starts the end at 200000000f, while smaller values pass through
        // unchanged.
        mutableStateOf(
            currentMinRange.coerceAtMost(200_000_000).toFloat()..currentMaxRange.coerceAtMost(200_000_000).toFloat()
        )
    }

    // TextField states synced with slider values
    val startText =
        remember { mutableStateOf(if (isInitialStart.value) "" else currentMinRange.coerceAtMost(200_000_000).toString()
        ) }
    // The end text follows the same rule as the start text: an end equal to maxPossibleValue
    // starts empty, so the field shows its placeholder instead of the number.
    val endText =
        remember { mutableStateOf(if (isInitialEnd.value) "" else currentMaxRange.coerceAtMost(200_000_000).toString()) }
    
    // The SheetState is remembered across recompositions and starts Expanded; the sheet leaves
    // when it is hidden or when the caller stops composing it after onDismissAction.
    val sheetDensity = LocalDensity.current
    // Because remember has no keys, one SheetState lasts for the life of this call site, and
    // skipPartiallyExpanded together with the initial Expanded value opens the sheet at full
    // height straight away.
    remember {
        SheetState(
            skipPartiallyExpanded = true,
            density = sheetDensity,
            initialValue = SheetValue.Expanded
        )
    }.let { sheetState ->
        if (sheetState.isVisible) {
            // The sheet is composed only while the state reports visible. The empty dragHandle
            // lambda draws no handle, and onDismissRequest forwards to onDismissAction without
            // touching the sheet state here.
            ModalBottomSheet(
                onDismissRequest = { onDismissAction() },
                modifier = Modifier.fillMaxWidth(),
                sheetState = sheetState,
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                containerColor = AppTheme.colors.backgroundPrimary,
                dragHandle = {},
                windowInsets = WindowInsets.navigationBars
            ) {
                // The horizontal padding applies to all content, and the navigation-bar padding
                // keeps the apply button clear of the system bar.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .navigationBarsPadding(),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(16.dp))

                    RangeBottomSheetTitle(
                        icon = rangeSliderWidget.startDrawable,
                        title = rangeSliderWidget.labelText
                    )

                    Spacer(Modifier.height(16.dp))
                    // Three stacked parts read the same state: the typed fields, their values in
                    // words, and the slider.
                    Column {
                        // TextFields for minimum and maximum value
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // The start field writes only the start of sliderValues and keeps the
                            // current endInclusive.
                            BasicTextField(
                                value = startText.value,
                                onValueChange = { newValue ->
                                    if (startText.value != newValue) {
                                        // The guard compares the stored, already-filtered text
                                        // with the raw input, so callbacks that bring back the
                                        // same text are skipped. Typing "1,500" stores "1500" and
                                        // moves the slider start to 1500f.
                                        startText.value = newValue.filter { it.isDigit() }
                                        // The slider start is parsed from the digit-filtered
                                        // text; an empty field resets it to the floor.
                                        sliderValues.value = (startText.value.toFloatOrNull()
                                            ?: rangeSliderWidget.minPossibleValue.toFloat())..sliderValues.value.endInclusive
                                    }
                                },
                                modifier = Modifier
                                    .background(
                                        AppTheme.colors.backgroundSecondary,
                                        RoundedCornerShape(3.dp)
                                    )
                                    .height(30.dp)
                                    .weight(1f),
                                textStyle = AppTheme.typography.dt.copy(
                                    color = AppTheme.colors.textPrimary,
                                    textAlign = TextAlign.Center
                                ),
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Done
                                ),
                                singleLine = true,
                                maxLines = 1,
                                decorationBox = { innerTextField ->
                                    Box(contentAlignment = Alignment.Center) {
                                        // While the text is empty, the builder's minimum is shown
                                        // in the tertiary text colour. That is also the value the
                                        // apply button sends for an empty start.
                                        if (startText.value.isEmpty()) {
                                            Dt(
                                                rangeSliderWidget.minPossibleValue.toString(),
                                                Modifier,
                                                AppTheme.colors.textTertiary
                                            )
                                        }
                                        // The editable text is drawn after the placeholder inside
                                        // the same centred Box, so the two occupy the same spot.
                                        innerTextField()
                                    }
                                }
                            )


                            // This separator sits between the two weighted fields, and the word
                            // row below repeats it with the same text and padding.
                            Dt(
                                text = stringResource(R.string.to),
                                modifier = Modifier.padding(horizontal = 16.dp),
                            )


                            // The end field mirrors the start field but writes only endInclusive,
                            // keeping the current start.
                            BasicTextField(
                                value = endText.value,
                                onValueChange = { newValue ->
                                    if (endText.value != newValue) {
                                        // Only digits are kept before parsing, and the fallback to
                                        // maxPossibleValue covers the empty text; for example,
                                        // typing "75000" sets the end to 75000f.
                                        endText.value = newValue.filter { it.isDigit() }
                                        // The slider end is parsed from the digit-filtered
                                        // text; an empty field resets it to maxPossibleValue.
                                        sliderValues.value =
                                            sliderValues.value.start..(endText.value.toFloatOrNull()
                                                ?: rangeSliderWidget.maxPossibleValue.toFloat())
                                    }
                                },
                                modifier = Modifier
                                    .background(
                                        AppTheme.colors.backgroundSecondary,
                                        RoundedCornerShape(3.dp)
                                    )
                                    .height(30.dp)
                                    .weight(1f),
                                textStyle = AppTheme.typography.dt.copy(
                                    color = AppTheme.colors.textPrimary,
                                    textAlign = TextAlign.Center
                                ),
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Done
                                ),
                                singleLine = true,
                                maxLines = 1,
                                decorationBox = { innerTextField ->
                                    Box(contentAlignment = Alignment.Center) {
                                        // The end placeholder is the literal "Any", matching the
                                        // word row, while the apply button sends maxPossibleValue
                                        // for an empty end.
                                        if (endText.value.isEmpty()) {
                                            Dt(
                                                "Any",
                                                Modifier,
                                                AppTheme.colors.textTertiary
                                            )
                                        }
                                        innerTextField()
                                    }
                                }
                            )
                        }

                        // The word row shows each field's number again through
                        // Util.convertNumToWord, in two columns weighted like the fields above.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 10.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // An empty start text is converted as minPossibleValue; otherwise the
                            // text is parsed as a Double, with the same minimum as the fallback if
                            // parsing fails.
                            val startWords = when {
                                startText.value.isEmpty() ->
                                    Util.convertNumToWord(
                                        context,
                                        rangeSliderWidget.minPossibleValue.toDouble()
                                    )

                                else -> Util.convertNumToWord(
                                    context,
                                    startText.value.toDoubleOrNull()
                                        ?: rangeSliderWidget.minPossibleValue.toDouble()
                                )
                            }

                            // The when has only an else branch, so it acts as a plain if: an empty
                            // end text shows "Any", and otherwise the parsed value is converted,
                            // falling back to maxPossibleValue if parsing fails.
                            val endWords = when {
                                else -> {
                                    if (endText.value.isEmpty())
                                        "Any"
                                    else
                                        Util.convertNumToWord(
                                            context,
                                            endText.value.toDoubleOrNull()
                                                ?: rangeSliderWidget.maxPossibleValue.toDouble()
                                        )
                                }
                            }
                            // Both word columns are centred and weighted 1f, the same weight as
                            // the fields above.
                            SmallText(
                                text = startWords,
                                Modifier.weight(1f), textAlign = TextAlign.Center
                            )
                            // This mirrors the field-row separator in text and padding, with
                            // visibility(false) applied to it.
                            Dt(
                                stringResource(R.string.to),
                                Modifier.padding(horizontal = 16.dp).visibility(false)
                            )
                            SmallText(
                                text = endWords,
                                modifier = Modifier.weight(1f), textAlign = TextAlign.Center
                            )

                        }

                        //Slider
                        RangeSlider(
                            value = sliderValues.value,
                            onValueChange = { newRange ->
                                // Update slider values
                                val clampedEnd = newRange.endInclusive
                                    .coerceAtLeast(newRange.start + 1) // Ensure at least 1 unit difference
                                    .coerceAtMost(rangeSliderWidget.maxPossibleValue.toFloat()) // Clamp to max value

                                if (clampedEnd >= newRange.start + 1 && clampedEnd <= rangeSliderWidget.maxPossibleValue.toFloat()) {
                                    // clampedEnd is at least start + 1 and at most
                                    // maxPossibleValue. With bounds 0..100, a drag to 40..40 gives
                                    // clampedEnd 41, so 40..41 is stored. A start dragged to 100
                                    // gives 101, which is capped to 100; the test 100 >= 101 then
                                    // fails, and the else branch stores 100..100.
                                    sliderValues.value = newRange.start..clampedEnd
                                } else {
                                    // This branch stores the start unchanged, with the end pinned
                                    // at the builder's maximum.
                                    sliderValues.value = newRange.start..rangeSliderWidget.maxPossibleValue.toFloat()
                                }

                                // Handle onReset when slider goes to the minimum value
                                if (newRange.start == rangeSliderWidget.minPossibleValue.toFloat()) {
                                    // At the floor, the start text becomes the minimum's digits
                                    // rather than empty, so the field shows the number and not the
                                    // placeholder.
                                    startText.value = rangeSliderWidget.minPossibleValue.toString()
                                    isInitialStart.value = true
                                } else {
                                    isInitialStart.value = false
                                    // Otherwise the text follows the stored start, truncated
                                    // toward zero by toLong; for example, 1234.7f shows as "1234".
                                    startText.value = sliderValues.value.start.toLong().toString()

                                }

                                // Handle onReset when slider goes to the maximum value
                                if (clampedEnd == rangeSliderWidget.maxPossibleValue.toFloat()) {
                                    // This compares clampedEnd rather than newRange.endInclusive,
                                    // so an end that was capped to the maximum also lands here and
                                    // writes maxPossibleValue's digits.
                                    endText.value = rangeSliderWidget.maxPossibleValue.toString()
                                    isInitialEnd.value = true
                                } else {
                                    isInitialEnd.value = false
                                    // The end text is read back from sliderValues after the
                                    // adjustment above, so it shows the adjusted end, such as "41"
                                    // for the 40..40 drag.
                                    endText.value = sliderValues.value.endInclusive.toLong().toString()
                                }

                            },
                            valueRange = (rangeSliderWidget.minPossibleValue.toFloat())..(rangeSliderWidget.maxPossibleValue.toFloat()),
                            colors = colors,
                            startInteractionSource = startInteractionSource,
                            endInteractionSource = endInteractionSource,
                            startThumb = {
                                SliderDefaults.Thumb(
                                    interactionSource = startInteractionSource,
                                    thumbSize = DpSize(24.dp, 24.dp),
                                    colors = SliderColors(
                                        /* thumbColor = */ AppTheme.colors.mainWhite,
                                        /* activeTrackColor = */ AppTheme.colors.mainPrimary,
                                        /* activeTickColor = */ AppTheme.colors.mainPrimary,
                                        /* inactiveTrackColor = */ AppTheme.colors.borderDisabled,
                                        /* inactiveTickColor = */ AppTheme.colors.mainWhite,
                                        /* disabledThumbColor = */ AppTheme.colors.borderDisabled,
                                        /* disabledActiveTrackColor = */ AppTheme.colors.mainPrimary,
                                        /* disabledActiveTickColor = */ AppTheme.colors.borderDisabled,
                                        /* disabledInactiveTrackColor = */ AppTheme.colors.mainPrimary,
                                        /* disabledInactiveTickColor = */ AppTheme.colors.borderDisabled
                                    )
                                )
                            },
                            endThumb = {
                                SliderDefaults.Thumb(
                                    interactionSource = endInteractionSource,
                                    thumbSize = DpSize(24.dp, 24.dp),
                                    colors = SliderColors(
                                        /* thumbColor = */ AppTheme.colors.mainWhite,
                                        /* activeTrackColor = */ AppTheme.colors.mainPrimary,
                                        /* activeTickColor = */ AppTheme.colors.mainPrimary,
                                        /* inactiveTrackColor = */ AppTheme.colors.borderDisabled,
                                        /* inactiveTickColor = */ AppTheme.colors.mainWhite,
                                        /* disabledThumbColor = */ AppTheme.colors.borderDisabled,
                                        /* disabledActiveTrackColor = */ AppTheme.colors.mainPrimary,
                                        /* disabledActiveTickColor = */ AppTheme.colors.borderDisabled,
                                        /* disabledInactiveTrackColor = */ AppTheme.colors.mainPrimary,
                                        /* disabledInactiveTickColor = */ AppTheme.colors.borderDisabled
                                    )
                                )
                            },
                        )
                    }

                    //Button
                    Spacer(Modifier.height(16.dp))
                    // Apply passes both values as strings, and an empty field sends the builder's
                    // bound; for example, an empty end with maxPossibleValue 500000 sends
                    // "500000". The click itself does not hide the sheet, and the positional true
                    // is passed to PrimaryButton as given.
                    PrimaryButton(
                        buttonText = stringResource(R.string.apply_filters),
                        modifier = Modifier.padding(8.dp),
                        true,
                        onClickListener = {
                            function(
                                if (startText.value.isEmpty()) rangeSliderWidget.minPossibleValue.toString() else startText.value,
                                if (endText.value.isEmpty()) rangeSliderWidget.maxPossibleValue.toString() else endText.value
                            )
                        }
                    )
                    // This is the bottom gap under the button, inside the column's navigation-bar
                    // padding.
                    Spacer(Modifier.height(25.dp))
                }
            }
        }
    }
}


/**
 * This preview entry is rendered twice, once dark and once light. It builds a SheetState without
 * keeping it and opens AppTheme with the system dark setting and an empty body, so
 * RangeSliderBottomSheet is not called here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview(name = "darkMode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "lightMode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun _previewRangeSliderBottomSheet() {
    SheetState(
        skipPartiallyExpanded = true,
        density = LocalDensity.current,
        initialValue = SheetValue.Expanded
    )
    AppTheme(isSystemInDarkTheme()) {
    }
}
