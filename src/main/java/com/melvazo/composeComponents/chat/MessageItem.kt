/*
 * Builds Compose pieces for a chat screen: a message input with a send button, a bubble for one
 * conversation reply, a bottom sheet for entering an offer, and a card that summarises an ad. The
 * input's text lives in a MutableState the caller owns. The send button runs the caller's callback
 * and then hides the keyboard, but never clears the text. The offer sheet shares a Boolean
 * MutableState with its caller: each change of that flag relaunches an effect that shows the
 * sheet, and all three ways of closing it (dismiss, Cancel, a valid Send) set the flag back to
 * false. All colours and text styles come from AppTheme.
 */
package com.melvazo.composeComponents.chat

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.components.general.RemoteImage
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.RegularText
import com.melvazo.core.typography.dpToSp
import com.melvazo.core.utilities.cardShadow
import com.melvazo.dto.AdResult
import com.melvazo.dto.ConversationReplyDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The text is hoisted into msgToSend, so the caller can read it when sendMessage fires and can
 * reset it afterwards.
 */
@Composable
fun ChatInputField(msgToSend: MutableState<String>, sendMessage: () -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // Both indicator colours are transparent, so the field draws no underline and blends into the
    // Box's matching secondary background.
    val textFieldColors = TextFieldDefaults.textFieldColors(
        textColor = AppTheme.colors.textPrimary,
        backgroundColor = AppTheme.colors.backgroundSecondary,
        focusedIndicatorColor = AppTheme.colors.transparent,
        unfocusedIndicatorColor = AppTheme.colors.transparent,
        placeholderColor = AppTheme.colors.textTertiary,
    )

    // A Box lets the send IconButton sit on top of the right end of the text field instead of
    // beside it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .background(
                color = AppTheme.colors.backgroundSecondary,
            )
            .fillMaxWidth()
    ) {

        // Every keystroke writes straight into msgToSend. The 40dp end padding keeps typed text
        // out from under the send icon aligned at CenterEnd.
        TextField(
            value = msgToSend.value, onValueChange = {
                msgToSend.value = it
            }, modifier = Modifier
                .height(50.dp)
                .matchParentSize()
                .padding(end = 40.dp),
            readOnly = false,
            textStyle = AppTheme.typography.regularText,
            placeholder = { Text(text = "Type a message") },
            singleLine = false,
            shape = RectangleShape,
            colors = textFieldColors,
        )
        // sendMessage runs before the keyboard is hidden. msgToSend is left untouched, so the
        // caller must clear it if the field should empty after sending.
        IconButton(onClick = {
            sendMessage()
            keyboardController?.hide()
        }, content = {
            Icon(imageVector = Icons.Filled.Send, contentDescription = null)
        }, modifier = Modifier
            .align(Alignment.CenterEnd)
            .height(50.dp)
        )
    }
}

/**
 * Renders one reply as a rounded bubble inside a full-width Box, pinned to the top end for the
 * user's own messages and to the top start for everyone else's.
 */
@Composable
fun MessageItem(msg: ConversationReplyDTO) {
    Box(
        modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {

        // Own messages get the main light colour and other messages the disabled-border colour.
        // The text colour below is chosen from the same flag so it contrasts with the bubble.
        val bgColor =
            if (msg.isMyMessage) AppTheme.colors.mainLight else AppTheme.colors.borderDisabled
        Box(modifier = Modifier
            .padding(top = 10.dp)
            .background(
                color = bgColor, shape = RoundedCornerShape(8.dp)
            )
            .align(
                if (msg.isMyMessage) Alignment.TopEnd
                else Alignment.TopStart
            ),
            contentAlignment = Alignment.TopStart) {

            val textColors =
                if (msg.isMyMessage) AppTheme.colors.mainWhite else AppTheme.colors.textPrimary
            // msg.message is asserted non-null, so a reply with a null message throws a
            // NullPointerException during composition.
            RegularText(
                msg.message!!,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                color = textColors
            )
        }
    }
}

/**
 * Shows a modal sheet where the user types an offer. A blank offer only sets an error flag, and a
 * non-blank offer is passed to function before the sheet hides. The sheet is driven by
 * rememberModalBottomSheetState, and the caller's scope runs its show and hide animations.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MakeAnOfferBottomSheet(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    function: (String) -> Unit,
) {
    val modalBottomSheetState = rememberModalBottomSheetState()
    // The offer text and the error flag are remembered, so they survive recomposition but start
    // fresh whenever this composable re-enters composition.
    val offer = remember { mutableStateOf("") }
    val textFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = AppTheme.colors.textPrimary,
        unfocusedTextColor = AppTheme.colors.textTertiary,
        focusedBorderColor = AppTheme.colors.borderDisabled,
        unfocusedBorderColor = AppTheme.colors.borderDisabled,
        focusedContainerColor = AppTheme.colors.transparent,
        unfocusedContainerColor = AppTheme.colors.transparent,
        cursorColor = AppTheme.colors.textPrimary,
    )
    val textStyle = AppTheme.typography.regularText
    val showError = remember { mutableStateOf(false) }

    // Keyed on state.value, so it runs on first composition and again each time the flag changes,
    // launching show() on the caller's scope.
    LaunchedEffect(state.value) {
        scope.launch { modalBottomSheetState.show() }
    }

    // Returns early while the sheet state reports not visible, so ModalBottomSheet is composed
    // only once show() has made the state visible.
    if (!modalBottomSheetState.isVisible) return

    // Swiping or tapping outside starts the hide animation and clears the caller's flag in the
    // same step.
    ModalBottomSheet(
        onDismissRequest = {
            scope.launch { modalBottomSheetState.hide() }
            state.value = false
        },
        modifier = Modifier.fillMaxWidth(),
        sheetState = modalBottomSheetState,
        containerColor = AppTheme.colors.backgroundPrimary,
        dragHandle = {}
    ) {

        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header row puts the title at the start and the Cancel button at the end. Cancel
            // closes the sheet the same way a dismiss does.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                H4(stringResource(R.string.make_your_offer))
                TertiaryButton(stringResource(R.string.lbl_cancel), Modifier, 13, onClickListener = {
                    scope.launch { modalBottomSheetState.hide() }
                    state.value = false
                })
            }

            Divider(color = AppTheme.colors.borderDisabled)

            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                Para(
                    stringResource(R.string.interested_in_making_an_offer) + " :",
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 26.dp)
                        .fillMaxWidth(),
                    color = AppTheme.colors.textTertiary,
                )
                // KeyboardType.Number only picks the soft keyboard layout, so the value can still
                // hold any characters. Done clears focus and hides the keyboard without
                // submitting. Any edit clears a shown error.
                OutlinedTextField(value = offer.value,
                    readOnly = false,
                    modifier = Modifier
                        .padding(0.dp)
                        .fillMaxWidth(),
                    textStyle = textStyle,
                    placeholder = { Text(text = "Enter your offer") },
                    isError = showError.value,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }),
                    onValueChange = {
                        offer.value = it
                        showError.value = false
                    }, singleLine = false,
                    colors = textFieldColors
                )
                // The error line appears only after Send is pressed with a blank offer and
                // disappears on the next edit. Its Lato font family is rebuilt on each composition
                // that shows it.
                if (showError.value) {
                    val myFontFamily = FontFamily(Font(R.font.lato))
                    Text(
                        text = stringResource(R.string.make_offer_msg),
                        color = AppTheme.colors.errorPrimary,
                        fontSize = dpToSp(10.dp),
                        fontWeight = FontWeight.W600,
                        fontFamily = myFontFamily,
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))

                // isBlank treats an empty or whitespace-only entry as missing. For example, "  "
                // turns on the error and leaves the sheet open, while "500" calls function("500"),
                // starts the hide animation and sets state.value to false, in that order.
                PrimaryButton(
                    stringResource(R.string.lbl_send),
                    Modifier,
                    true,
                    onClickListener = {
                        if (offer.value.isBlank()) {
                            showError.value = true
                        } else {
                            showError.value = false
                            function(offer.value)
                            scope.launch { modalBottomSheetState.hide() }
                            state.value = false
                        }
                    })

                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }
}

/**
 * Previews two bubbles and the input in both light and dark mode.
 */
@Preview(name = "Light Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", showSystemUi = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun msgPreview() {
    val msg1 = ConversationReplyDTO()
    msg1.name = "name"
    msg1.message = "This is some msg"

    msg1.isMyMessage = true
    val msgToSend = remember { mutableStateOf("") }

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The same DTO is reused for both bubbles. Each MessageItem reads isMyMessage when it is
        // composed in call order, so the first bubble is end-aligned and the second, after the
        // flag flips, is start-aligned.
        MessageItem(msg1)
        msg1.isMyMessage = false
        MessageItem(msg1)
        // The empty lambda makes the send button do nothing beyond hiding the keyboard.
        ChatInputField(msgToSend, {})
    }
}

/**
 * Shows one ad as a clickable card with a 38dp thumbnail beside its title and a formatted price. A
 * tap anywhere on the card calls onClick.
 */
@Composable
fun AdCard(value: AdResult, onClick: () -> Unit) {
    val colors = CardDefaults.cardColors(
        containerColor = AppTheme.colors.backgroundSecondary
    )
    val cardRoundness = RoundedCornerShape(4.dp)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .cardShadow(4.dp)
            .clickable { onClick() },
        shape = cardRoundness,
        colors = colors
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .background(AppTheme.colors.backgroundSecondary),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {

            // Takes the first picture's thumbnail and falls back to an empty string when pictures
            // is null or empty. The trailing !! still throws if that first thumbnail is itself
            // null.
            val url = with(value.pictures) {
                if (!isNullOrEmpty()) this[0].thumbnail else ""
            }!!

            RemoteImage(
                url = url,
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp)
                    .width(38.dp)
                    .height(38.dp)
                    .clip(RoundedCornerShape(4.dp))
            )

            Column(
                modifier = Modifier.padding(start = 10.dp, top = 8.dp),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // Long titles are cut with an ellipsis rather than pushing the price down.
                Dt(
                    value.title,
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis
                )

                // The price string comes from getPriceInLacs with the current Context and is
                // inserted as the argument of the price_with_pkr resource.
                val price = value.getPriceInLacs(LocalContext.current)
                H3(
                    stringResource(R.string.price_with_pkr, price),
                    modifier = Modifier.padding(top = 5.dp),
                    color = AppTheme.colors.textPrimary,
                )
            }
        }
    }
}
