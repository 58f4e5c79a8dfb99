/*
 * Builds a modal bottom sheet with a gradient header and a round image, followed by one of three
 * bodies chosen by a BottomSheets value: a star rating with a feedback field, a list of inspection
 * rescheduling rules, or a list of next-step notes. ModalBottomSheet hosts BottomSheetDefaultUi in
 * a Material ModalBottomSheetLayout whose visibility is driven by the caller's sheet state.
 * BottomSheetDefaultUi draws the header through OverlappingBoxesPreview and then picks the body.
 * The rating and feedback text live in MutableState objects owned by the caller, so their values
 * outlive the sheet's recompositions. Only the feedback body checks input before calling back.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.melvazo.composeComponents.BottomSheets
import com.melvazo.composeComponents.SingleButtonAlertDialog
import com.melvazo.core.components.buttons.SecondaryButton
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.LargeText

/**
 * Private composable lambda that renders nothing.
 */
private val index0 : @Composable () -> Unit = {}

/**
 * Close icon tinted textTertiary, with an empty content description. OverlappingBoxesPreview
 * invokes it inside its close button.
 */
private val index1 : @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "",
        tint = AppTheme.colors.textTertiary
    )
}

 /**
  * Row-scoped button content: a done icon, an 8 dp gap and the text "Dismiss".
  */
 private val index2 : @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Done, contentDescription = "Dismiss")
    Spacer(Modifier.width(8.dp))
    Text("Dismiss")
}

/**
 * Paragraph showing the feedback hint string across the full width in textTertiary.
 */
private val index3 : @Composable () -> Unit = {
    Para(
        text = stringResource(R.string.write_your_feedback_here),
        modifier = Modifier
            .fillMaxWidth(),
        color = AppTheme.colors.textTertiary
    )
}


/**
 * Draws the sheet header: a 104 dp gradient band, a title chosen by sheetType, and a 112 dp circle
 * holding painterImage. A close button sits over the top end corner; because it is declared after
 * the column, the outer Box stacks it on top.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OverlappingBoxesPreview(
    sheetType: BottomSheets,
    onCrossBottomSheet: () -> Unit,
    painterImage: Painter
) {

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The negative 100 dp spacing pulls the following column up over the 104 dp band, so the
        // title and circle start only 4 dp below the band's top edge.
        Column(
            verticalArrangement = Arrangement.spacedBy((-100).dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Big rectangle box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(104.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                AppTheme.colors.linearGradiantStart,
                                AppTheme.colors.linearGradiantEnd
                            )
                        )
                    )
            )

            // In this column, the circle's vertical gradient has five transparent stops followed
            // by six mainLight stops across eleven even positions. Its top 40 percent is therefore
            // clear, and it turns fully mainLight by the midpoint.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // FeedBack gives "Share Feedback", Informative gives "Rescheduling  Guidelines",
                // and any other type falls through to "What's next?".
                H1(
                    text = if (sheetType == BottomSheets.FeedBack)
                        "Share Feedback"
                    else if (sheetType == BottomSheets.Informative)
                        "Rescheduling  Guidelines"
                    else "What's next?",
                    modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
                    color = AppTheme.colors.mainWhite
                )
                // Small circle box
                Box(
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    AppTheme.colors.transparent,
                                    AppTheme.colors.transparent,
                                    AppTheme.colors.transparent,
                                    AppTheme.colors.transparent,
                                    AppTheme.colors.transparent,

                                    AppTheme.colors.mainLight,
                                    AppTheme.colors.mainLight,
                                    AppTheme.colors.mainLight,
                                    AppTheme.colors.mainLight,
                                    AppTheme.colors.mainLight,
                                    AppTheme.colors.mainLight

                                )
                            ),
                            shape = CircleShape
                        )
                        .width(112.dp)
                        .height(112.dp),
                    contentAlignment = Alignment.Center
                ) {
                    if (sheetType == BottomSheets.Informative) {
                        Image(
                            painter = painterImage,
                            contentDescription = null,
                            modifier = Modifier.clip(CircleShape)
                        )
                    } else {
                        Image(
                            painter = painterImage,
                            contentDescription = null,
                            modifier = Modifier.clip(CircleShape)
                        )
                    }
                }
            }
        }
        // The icon button shows the close icon and calls onCrossBottomSheet when tapped at the
        // top end.
        IconButton(
            onClick = { onCrossBottomSheet() },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .drawBehind { }
        ) {
            // index1 supplies the close icon.
            index1()
        }
    }
}


/**
 * Design-time preview of the header layout with a fixed title, a button with no content and a
 * sample drawable.
 */
@Composable
@Preview(showBackground = true)
fun value() {
    // Uses the same -100 dp overlap as the real header. The band's gradient repeats the end colour
    // three times across four even stops, so it reaches that colour a third of the way down.
    Column(
        verticalArrangement = Arrangement.spacedBy((-100).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(onClick = { }) {

        }
        // Big rectangle box
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(104.dp)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            AppTheme.colors.linearGradiantStart,
                            AppTheme.colors.linearGradiantEnd,
                            AppTheme.colors.linearGradiantEnd,
                            AppTheme.colors.linearGradiantEnd,

                            )
                    )
                )
        )


        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            H1(
                text = "bottomSheetTitle",
                modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
                color = AppTheme.colors.mainWhite
            )

            // Small circle box
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                AppTheme.colors.transparent,
                                AppTheme.colors.transparent,
                                AppTheme.colors.transparent,
                                AppTheme.colors.transparent,
                                AppTheme.colors.transparent,
                                AppTheme.colors.mainLight,
                                AppTheme.colors.mainLight,
                                AppTheme.colors.mainLight,
                                AppTheme.colors.mainLight,
                                AppTheme.colors.mainLight,
                                AppTheme.colors.mainLight

                            )
                        ),
                        shape = CircleShape
                    )
                    .width(112.dp)
                    .height(112.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.eligibitly_cred),
                    contentDescription = null,
                    modifier = Modifier.clip(CircleShape)
                )
            }
        }
    }
}

/**
 * Wraps BottomSheetDefaultUi in ModalBottomSheetLayout with rounded 16 dp top corners and empty
 * screen content. Showing and hiding are controlled entirely through bottomSheetSate. For FeedBack
 * sheets, rating and feedbackText must be non-null; the other types use
 * onButtonPressedWithoutParams, which may be null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheet(

    rating: MutableState<Int>?,
    feedbackText: MutableState<String>?,
    bottomSheetSate: ModalBottomSheetState,
    feedBack: BottomSheets,
    onButtonPressed: (Int, String) -> Unit,
    onButtonPressedWithoutParams: (() -> Unit)?,
    painterImage: Painter,
    onCrossBottomSheet: () -> Unit,
) {
    val shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )

    // The nullable no-argument callback is wrapped in a lambda that does nothing when it is null.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetDefaultUi(
                rating = rating,
                feedbackText = feedbackText,
                sheetType = feedBack,
                onButtonPressed = { ratingValue, text -> onButtonPressed(ratingValue, text) },
                onButtonPressedWithoutParams = { onButtonPressedWithoutParams?.invoke() },
                painterImage = painterImage,
                onCrossBottomSheet = onCrossBottomSheet,
            )
        },
        modifier = Modifier.padding(0.dp), sheetState = bottomSheetSate,
        sheetShape = shape,
        content = {

        }
    )
}

/**
 * Places the header and a 16 dp gap above the body chosen by sheetType, on a backgroundPrimary
 * column. Precondition: for FeedBack, rating and feedbackText must not be null, because they are
 * unwrapped with !!.
 */
@Composable
fun BottomSheetDefaultUi(
    rating: MutableState<Int>?,
    feedbackText: MutableState<String>?,
    sheetType: BottomSheets,
    onButtonPressed: (Int, String) -> Unit,
    onButtonPressedWithoutParams: (() -> Unit)?,
    painterImage: Painter,
    onCrossBottomSheet: () -> Unit,
) {

    Column(
        modifier = Modifier
            .background(
                AppTheme.colors.backgroundPrimary
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        OverlappingBoxesPreview(sheetType, onCrossBottomSheet, painterImage)
        Spacer(modifier = Modifier.height(16.dp))

        if (sheetType == BottomSheets.FeedBack) {
            FeedBackBottomSheetContent(
                onButtonPressed = onButtonPressed,
                rating = rating!!,
                feedbackText = feedbackText!!,
            )
        } else if (sheetType == BottomSheets.Informative) {
            // Informative shows the rescheduling rules; every other type that is not FeedBack
            // shows the next-step notes.
            WhatsNextBottomSheetContentInspection(
                onButtonPressed = onButtonPressedWithoutParams
            )
        } else {
            WhatsNextBottomSheetContent(
                onButtonPressed = onButtonPressedWithoutParams
            )
        }


    }
}

/**
 * Draws a bullet character before a paragraph, both in the same colour. The row adds 16 dp of
 * horizontal padding after the caller's modifier, so a caller padding of 8 dp gives 24 dp from the
 * edge in total.
 */
@Composable
fun BulletTextRow(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The bullet is aligned to the row's top, so it stays level with the first line when the
        // paragraph wraps.
        LargeText(
            text = "•",
            modifier = Modifier
                .padding(end = 8.dp)
                .clip(shape)
                .align(Alignment.Top),
            color = color,
        )
        Para(
            text = text,
            color = color,
        )
    }

}


/**
 * Shows an icon and a heading above a single-line outlined text field bound to onTextChanged.
 * isError only colours the border with errorPrimary. Typing any text clears it, while setting it
 * is left to the caller, as FeedBackBottomSheetContent does.
 */
@Composable
fun FeedbackTextViewWidget(
    isError: MutableState<Boolean>,
    onTextChanged: MutableState<String>,
    text: String
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp, vertical = 8.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        )
        {
            Image(
                painter = painterResource(R.drawable.ic_feedback),
                contentDescription = null
            )
            H2(
                text = text,
                modifier = Modifier.padding(
                    horizontal = 8.dp, vertical = 0.dp
                ),
                color = AppTheme.colors.textPrimary
            )

        }
        // Writes the new text into the caller's state first, then clears the error once the text
        // is non-empty. An empty edit leaves isError as it was.
        OutlinedTextField(
            value = onTextChanged.value,
            onValueChange = {
                onTextChanged.value = it
                if (onTextChanged.value.isNotEmpty() && onTextChanged.value.length > 0) {
                    isError.value = false
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            placeholder = { },
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text
            ),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = AppTheme.colors.textPrimary,
                cursorColor = AppTheme.colors.textBlue,
                errorCursorColor = AppTheme.colors.errorPrimary,
                focusedBorderColor = if (isError.value) AppTheme.colors.errorPrimary else AppTheme.colors.textTertiary,
                unfocusedBorderColor = if (isError.value) AppTheme.colors.errorPrimary else AppTheme.colors.textTertiary,
            )
        )
    }
}

/**
 * Draws maxStars tappable stars with 18 dp gaps, with the unsatisfactory and excellent labels
 * under the two ends. The default maxStars of 0 draws no stars, because 1..0 is empty. Stars
 * numbered up to rating are selected. Tapping star i reports i through onRatingChanged, and the
 * bar changes only when the caller passes the new rating back in.
 */
@Composable
fun StarRatingBar(
    maxStars: Int = 0,
    rating: Int,
    onRatingChanged: (Int) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {

            for (i in 1..maxStars) {
                val isSelected = i <= rating
                // Icons.Default is the same set as Icons.Filled, so both cases use one star shape
                // and only the tint marks selection. Example: rating 3 with 5 stars gives stars 1
                // to 3 the first tint and stars 4 and 5 the second.
                val icon = if (isSelected) Icons.Filled.Star else Icons.Default.Star
                val iconTint = if (isSelected) Color(0xFFFFC700) else Color(0xFF777671)
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = iconTint,
                    modifier = Modifier
                        .selectable(
                            selected = isSelected,
                            onClick = { onRatingChanged(i) }
                        )
                        .width(36.dp)
                        .height(36.dp)
                )

                // The gap is skipped after the last star so the row stays centred.
                if (i < maxStars) Spacer(modifier = Modifier.width(18.dp))

            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Para(
                text = stringResource(
                    id = R.string.unsatisfactory
                ),
                color = AppTheme.colors.textPrimary
            )
            // The weighted spacer pushes the two labels to opposite ends of the row.
            Spacer(modifier = Modifier.weight(1F))
            Para(
                text = stringResource(
                    id = R.string.excellent
                ),
                color = AppTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Next-step body: four bullet rows with the same paragraph, followed by an acknowledgement button
 * that invokes onButtonPressed if it is not null.
 */
@Composable
fun WhatsNextBottomSheetContent(
    onButtonPressed: (() -> Unit)?,
) {
    val textPrimary = AppTheme.colors.textPrimary
    BulletTextRow(
        text = "Our agent will contact you shortly to confirm the details you have requested. They will ensure that all the necessary information is accurate and up to date Our agent will guide you through the next steps of the process. They will provide clear instructions and explain what actions will be taken to provide you with the best possible experience",
        color = textPrimary,
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 4.dp
        )
    )
    BulletTextRow(
        text = "Our agent will contact you shortly to confirm the details you have requested. They will ensure that all the necessary information is accurate and up to date Our agent will guide you through the next steps of the process. They will provide clear instructions and explain what actions will be taken to provide you with the best possible experience",
        color = AppTheme.colors.textPrimary,
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 4.dp
        )
    )
    BulletTextRow(
        text = "Our agent will contact you shortly to confirm the details you have requested. They will ensure that all the necessary information is accurate and up to date Our agent will guide you through the next steps of the process. They will provide clear instructions and explain what actions will be taken to provide you with the best possible experience",
        color = AppTheme.colors.textPrimary,
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 4.dp
        )
    )
    BulletTextRow(
        text = "Our agent will contact you shortly to confirm the details you have requested. They will ensure that all the necessary information is accurate and up to date Our agent will guide you through the next steps of the process. They will provide clear instructions and explain what actions will be taken to provide you with the best possible experience",
        color = AppTheme.colors.textPrimary,
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 4.dp
        )
    )
    SecondaryButton(
        stringResource(
            id = R.string.i_understand
        ),
        Modifier.padding(
            16.dp
        ), true
    ) {
        onButtonPressed?.let { it.invoke() }
    }
}

/**
 * Feedback body: a 5-star bar and a text field that both write into the caller's states, then a
 * submit button. On submit, a rating of 0 opens the dialog. Otherwise, text that is blank after
 * trimming marks the field in error. onButtonPressed is called with both values only when there is
 * a rating and some text. isError and showDialog are local and remembered across recompositions.
 */
@Composable
fun FeedBackBottomSheetContent(
    onButtonPressed: (Int, String) -> Unit,
    rating: MutableState<Int>,
    feedbackText: MutableState<String>,
) {
    val isError = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }


    StarRatingBar(
        maxStars = 5,
        rating = rating.value,
        onRatingChanged = {
            rating.value = it
        }
    )
    FeedbackTextViewWidget(
        isError = isError,
        text = stringResource(
            id = R.string.tell_us_more_so_we_can_improve
        ), onTextChanged = feedbackText
    )
    SecondaryButton(
        stringResource(
            id = R.string.share_my_feedback
        ),
        modifier = Modifier.padding(16.dp), isEnabled = true

    ) { // Call the callback function when the button is pressed
        if (rating.value == 0) {
            showDialog.value = true
        } else if (feedbackText.value.trim().isEmpty() && feedbackText.value.trim().isBlank()) {
            isError.value = true
        } else {
            onButtonPressed(rating.value, feedbackText.value)
        }
    }
    // The dialog is composed only while showDialog is true, and it receives the state object
    // itself. The onDismiss lambda passed here is empty.
    if (showDialog.value) {
        SingleButtonAlertDialog(
            message = stringResource(
                id = R.string.cool_ride_zero_rating_error
            ),
            buttonText = stringResource(
                id = R.string.ok
            ),
            showDialog = showDialog, onDismiss = { })
    }
}

/**
 * Informative body: five bullet rows of rescheduling rules followed by the same acknowledgement
 * button as the next-step body.
 */
@Composable
fun WhatsNextBottomSheetContentInspection(
    onButtonPressed: (() -> Unit)?,
) {
    val textPrimary = AppTheme.colors.textPrimary
    BulletTextRow(
        text = "Rescheduling cancels your previous appointment, even if incomplete. Our representative will help you find a suitable slot.",
        color = textPrimary,
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 4.dp
        )
    )
    BulletTextRow(
        text = "Reschedule for free if done at least 5 hours and 15 minutes before the original inspection time.",
        color = AppTheme.colors.textPrimary,
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 4.dp
        )
    )
    BulletTextRow(
        text = "A 1,000 PKR charge applies for rescheduling within 5 hours and 15 minutes of the inspection.",
        color = AppTheme.colors.textPrimary,
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 4.dp
        )
    )
    BulletTextRow(
        text = "Contact customer support if 20 minutes or less remain before your inspection",
        color = AppTheme.colors.textPrimary,
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 4.dp
        )
    )
    BulletTextRow(
        text = "If your chosen slot is unavailable, our representative will assist in scheduling a suitable time.",
        color = AppTheme.colors.textPrimary,
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 4.dp
        )
    )
    SecondaryButton(
        stringResource(
            id = R.string.i_understand
        ),
        Modifier.padding(
            16.dp
        ), true
    ) {
        onButtonPressed?.let { it.invoke() }
    }
}

/**
 * Preview that feeds FeedbackTextViewWidget a text state seeded with "test" and an error state of
 * false. The state named rating is passed as the text field's value.
 */
@Composable
@Preview
fun FeedbackTextViewWidgetPreview() {
    val rating = remember { mutableStateOf<String>("test") }
    val isError = remember { mutableStateOf(false) }

    FeedbackTextViewWidget(isError = isError, rating, text = "feed back testing")
}
