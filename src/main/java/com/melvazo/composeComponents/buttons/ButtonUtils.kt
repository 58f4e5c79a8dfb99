/*
 * Builds the app's button variants as Compose functions: most wrap a Material3 Button or
 * OutlinedButton with a fixed height, while a few draw plain Rows or Columns that are made
 * clickable. Colours come from AppTheme.colors and text uses the Lato font. Each integer fontSize
 * is read as dp and turned into text units by dpToSp. The only state held here is the local toggle
 * inside FavoriteButton. Every other variant is stateless: callers pass the enabled flag and the
 * click lambda on each recomposition. The preview at the end renders one variant under both light
 * and dark system modes.
 */
package com.melvazo.composeComponents.buttons

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader
import com.melvazo.composeComponents.dpToSp
import com.melvazo.composeComponents.themes.AppTheme
import com.melvazo.composeComponents.typography.Para

/**
 * Used by every Button-based variant in this file, including SecondaryButtonIcon and
 * TertiaryButtonIcon, which use it instead of secondaryButtonShape.
 */
val primaryButtonShape: Shape = RoundedCornerShape(4.dp)
/**
 * Used by the OutlinedButton-based variants. Both shapes have the same 4dp radius, so changing one
 * alters only its own group of buttons.
 */
val secondaryButtonShape: Shape = RoundedCornerShape(4.dp)

/**
 * Filled 40dp-high primary button whose whole content is a single text line. Passing isEnabled =
 * false switches Material3 to the disabled fill colour, keeps the text white and stops
 * onClickListener from firing.
 */
@Composable
fun PrimaryButton(
    buttonText: String,
    modifier: Modifier,
    isEnabled: Boolean,
    fontSize: Int = 16,
    icon: Int? = null,
    onClickListener: () -> Unit
) {
    // fillMaxWidth and height are chained after the caller's modifier, so the caller's padding or
    // width limits apply first, and the button then fills whatever width is left.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        onClick = onClickListener,
        enabled = isEnabled,
        shape = primaryButtonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.primaryButtonFill,
            contentColor = AppTheme.colors.white,
            disabledContainerColor = AppTheme.colors.disabledPrimaryButtonFill,
            disabledContentColor = AppTheme.colors.white
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The FontFamily is built inside the content lambda, so it is created again on each
        // recomposition of this content.
        val font = FontFamily(Font(R.font.lato))
        // Size and line height both come from fontSize, so the line box is exactly one font size
        // tall. For example, fontSize 16 gives 16.dp converted to sp for both. With zero content
        // padding, that line is centred in the 40dp height.
        Text(
            text = buttonText,
            fontSize = fontSize.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = fontSize.dp.dpToSp() // Adjust this value to match the font size in pixels
        )
    }
}

/**
 * Button-like loading look with no enabled state. It always shows the primary fill and an
 * animation next to the text, and stays tappable while shown.
 */
@Composable
fun PrimaryButtonShimmer(
    buttonText: String,
    fontSize: Int = 16, onClickListener: () -> Unit
) {
    // The outer Box fixes the 40dp height and clips to primaryButtonShape. The inner Row's
    // background is painted inside the clip, which gives it rounded corners.
    Box(modifier = Modifier
        .height(40.dp)
        .clip(primaryButtonShape),
        contentAlignment = Alignment.TopStart,
        content = {
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(AppTheme.colors.primaryButtonFill)
                .clickable(onClick = onClickListener),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically, content = {
                    Spacer(Modifier.width(18.dp))
                    AnimatedPreloader(animationSize = 40.dp, animationName = "call_wiggle_no bg.json")
                    Text(
                        text = buttonText,
                        Modifier.fillMaxWidth(fraction = 0.4f),
                        color = AppTheme.colors.white,
                        fontSize = fontSize.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(
                            Font(R.font.lato)
                        )

                    )
                })
        })

}

//***************************************************************
//  Image button
//***************************************************************
@Composable
fun ImageButton(
    modifier: Modifier,
    isRemoteFetchedImage: Boolean = false,
    imageUrl: String? = "",
    drawable: Int = 0,
    contentDescription: String,
    buttonText: String,
    textColor: Color,
    onClickListener: () -> Unit
) {
    // An icon sits above a caption, and the whole wrapped column is one click target. The caption
    // is fixed at 80dp wide, so the column is at least that wide even when the icon is 24dp.
    Column(modifier = modifier
        .wrapContentWidth()
        .wrapContentHeight()
        .clickable(onClick = onClickListener),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        content = {
            if (isRemoteFetchedImage) {
                // The remote path hands imageUrl to Coil as the model. drawable is ignored in this
                // branch.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                )
            } else {
                // The local path needs a real drawable resource id. Callers that leave
                // isRemoteFetchedImage false must pass drawable, because the default of 0 is not a
                // resource.
                Image(
                    painter = painterResource(id = drawable),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Para(text = buttonText,
                modifier = Modifier.width(80.dp),
                color = textColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center
            )
        })
}

//*****************************************************************
//  Tertiary button
//*****************************************************************

@Composable
fun TertiaryButton(
    buttonText: String,
    modifier: Modifier,
    fontSize: Int = 14,
    icon: Int? = null,
    iconColorFilter: Boolean? = true,
    onClickListener: () -> Unit
) {
    // The check is == true, so both null and false give an untinted icon. Only an explicit true,
    // which is also the default, tints it with tertiaryText.
    val colorFilter: ColorFilter? = if(iconColorFilter == true) {
        ColorFilter.tint(
            AppTheme.colors.tertiaryText
        )
    } else {
        null
    }
    // A plain Row, not a Material button: it has no fixed height, no enabled flag and no container
    // colour. Its size follows its content and the caller's modifier.
    Row(
        modifier.clickable(onClick = onClickListener),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            icon?.let {
                // The icon has an empty content description and is drawn only when an icon id is
                // given. Without one, the text starts flush at the Row's start with no spacer.
                Image(
                    painter = painterResource(id = it), "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = colorFilter
                )
                // This 10dp gap exists only alongside the icon, so a text-only tertiary button has
                // no leading space.
                Spacer(modifier = Modifier.width(10.dp))
            }

            val font = FontFamily(Font(R.font.lato))
            Text(
                text = buttonText,
                color = AppTheme.colors.tertiaryText,
                fontSize = fontSize.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = font,
                lineHeight = fontSize.dp.dpToSp() // Adjust this value to match the font size in pixels
            )
        })
}

/**
 * Heart toggle that keeps its own checked state and reports nothing to the caller. Parents cannot
 * read or set whether it is a favourite.
 */
@Composable
fun FavoriteButton(modifier: Modifier = Modifier, color: Color = Color(0xFFE91E63)) {
    // The state starts as true, so the filled heart shows first. remember keeps it only while this
    // call stays in the composition; leaving and re-entering resets it to true.
    var isFavorite by remember { mutableStateOf(true) }

    // The caller's modifier is passed to the Icon below, not to IconToggleButton, so it sizes or
    // pads the heart inside the toggle's own touch area.
    IconToggleButton(
        checked = isFavorite,
        onCheckedChange = {
            isFavorite = !isFavorite
        }
    ) {
        // Both icons use the same tint, so only the filled versus outlined shape shows the state.
        Icon(
            tint = color,
            imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Default.FavoriteBorder,
            contentDescription = null,
            modifier = modifier
        )
    }
}

/**
 * Filled with secondaryButtonFill but laid out like PrimaryButtonIcon: an optional 18dp icon, then
 * text in secondaryText. The explicit text colour overrides the white content colour.
 */
@Composable
fun SecondaryButtonIcon(
    buttonText: String,
    modifier: Modifier,
    isEnabled: Boolean,
    fontSize: Int = 16,
    icon: Int? = null,
    onClickListener: () -> Unit,
    iconColorFilter: Boolean? = true
) {
    // Even when disabled, the container takes the primary disabled fill, the same one
    // PrimaryButtonIcon uses.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        onClick = onClickListener,
        enabled = isEnabled,
        shape = primaryButtonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.secondaryButtonFill,
            contentColor = AppTheme.colors.white,
            disabledContainerColor = AppTheme.colors.disabledPrimaryButtonFill,
            disabledContentColor = AppTheme.colors.white
        ),
        contentPadding = PaddingValues(start = 8.dp, end = 8.dp)
    ) {
        // The tint follows the same == true rule as TertiaryButton. An explicit true or the
        // default tints the icon with placeholders, while false or null leaves its own colours.
        val colorFilter: ColorFilter? = if(iconColorFilter == true) {
            ColorFilter.tint(
                AppTheme.colors.placeholders
            )
        } else {
            null
        }
        // The inner Row has its own clickable that uses the same listener and enabled flag. Taps
        // on the icon or text are handled by the Row, and taps on the padding around it are
        // handled by the Button.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable(enabled = isEnabled, onClick = onClickListener),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its 8dp gap appear only when an icon id is given. Otherwise the text
            // sits alone inside the 8dp side padding.
            icon?.let {
                Image(
                    painter = painterResource(id = it), "",
                    modifier = Modifier.size(18.dp),
                    colorFilter = colorFilter
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            val font = FontFamily(Font(R.font.lato))
            Text(
                text = buttonText,
                color = AppTheme.colors.secondaryText,
                fontSize = fontSize.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = font,
                lineHeight = fontSize.dp.dpToSp() // Adjust this value to match the font size in pixels
            )
        }
    }
}

/**
 * Primary-coloured variant of SecondaryButtonIcon. The icon is 16dp, and the default tint is
 * white, matching the white text.
 */
@Composable
fun PrimaryButtonIcon(
    buttonText: String,
    modifier: Modifier,
    isEnabled: Boolean,
    fontSize: Int = 16,
    icon: Int? = null,
    onClickListener: () -> Unit,
    iconColorFilter: Boolean? = true
) {
    // The side padding is 8dp, unlike PrimaryButton's zero padding, so a leading icon does not
    // touch the rounded edge.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        onClick = onClickListener,
        enabled = isEnabled,
        shape = primaryButtonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.primaryButtonFill,
            contentColor = AppTheme.colors.white,
            disabledContainerColor = AppTheme.colors.disabledPrimaryButtonFill,
            disabledContentColor = AppTheme.colors.white
        ),
        contentPadding = PaddingValues(start = 8.dp, end = 8.dp)
    ) {
        // With the default tint, a coloured drawable becomes solid white. Passing false keeps its
        // own colours.
        val colorFilter: ColorFilter? = if(iconColorFilter == true) {
            ColorFilter.tint(
                AppTheme.colors.white
            )
        } else {
            null
        }
        // Taps inside the Row reach onClickListener through the Row's clickable. It is gated by
        // isEnabled, so a disabled button ignores those taps as well.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable(enabled = isEnabled, onClick = onClickListener),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon?.let {
                Image(
                    painter = painterResource(id = it), "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = colorFilter
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            val font = FontFamily(Font(R.font.lato))
            Text(
                text = buttonText,
                color = AppTheme.colors.white,
                fontSize = fontSize.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = font,
                lineHeight = fontSize.dp.dpToSp() // Adjust this value to match the font size in pixels
            )
        }
    }
}

/**
 * Outlined button whose border colour follows isEnabled: buttonStroke when enabled and grey when
 * disabled. The Material disabled colours handle the fill and text.
 */
@Composable
fun SecondaryButton(
    buttonText: String,
    modifier: Modifier,
    isEnabled: Boolean,
    fontSize: Int = 16,
    icon: Int? = null,
    onClickListener: () -> Unit
) {
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        onClick = onClickListener,
        enabled = isEnabled,
        shape = secondaryButtonShape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = AppTheme.colors.secondaryButtonFill,
            contentColor = AppTheme.colors.secondaryBlue,
            disabledContainerColor = AppTheme.colors.disableSecondaryButtonFill,
            disabledContentColor = AppTheme.colors.primaryText
        ),
        border = BorderStroke(
            1.dp,
            color = if (isEnabled) AppTheme.colors.buttonStroke else AppTheme.colors.grey
        )
    ) {
        // A Box is used here instead of a Row so the icon and text are positioned independently of
        // each other.
        Box(
            Modifier.fillMaxWidth()
        ) {
            // The icon is pinned to the start edge, keeps its own colours and has no content
            // description.
            icon?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                )
            }
            val font = FontFamily(Font(R.font.lato))
            // Centring against the full Box width keeps the text in the middle of the button
            // whether or not an icon is shown. A long label can run underneath the icon.
            Text(
                text = buttonText,
                modifier = Modifier.align(Alignment.Center),
                fontSize = fontSize.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = font,
                lineHeight = fontSize.dp.dpToSp() // Adjust this value to match the font size in pixels
            )
        }
    }
}

/**
 * Outlined variant with a small 12dp icon and text in a Row. iconColorFilter is a required Boolean
 * with no default, so every caller must pick tinting explicitly.
 */
@Composable
fun SecondaryButtonAutoStoreIcon(
    buttonText: String,
    modifier: Modifier,
    isEnabled: Boolean,
    fontSize: Int = 16,
    icon: Int? = null,
    onClickListener: () -> Unit,
    iconColorFilter: Boolean
) {
    // The container, border and disabled colours are the same as SecondaryButton, so both look
    // alike apart from their content layout.
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        onClick = onClickListener,
        enabled = isEnabled,
        shape = secondaryButtonShape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = AppTheme.colors.secondaryButtonFill,
            contentColor = AppTheme.colors.secondaryBlue,
            disabledContainerColor = AppTheme.colors.disableSecondaryButtonFill,
            disabledContentColor = AppTheme.colors.primaryText
        ),
        border = BorderStroke(
            1.dp,
            color = if (isEnabled) AppTheme.colors.buttonStroke else AppTheme.colors.grey
        )
    ) {
        // This is a plain Boolean test, not == true, because the parameter cannot be null. When
        // true, the icon is tinted with primaryButtonFill.
        val colorFilter: ColorFilter? = if(iconColorFilter) {
            ColorFilter.tint(
                AppTheme.colors.primaryButtonFill
            )
        } else {
            null
        }
        // The inner clickable is gated by isEnabled, just like the Button, so a disabled button
        // ignores taps on its content too.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable(enabled = isEnabled, onClick = onClickListener),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without an icon, the Row holds only the text. Because the Row wraps its width, the
            // label starts at the content's start edge rather than the centre.
            icon?.let {
                Image(
                    painter = painterResource(id = it), "",
                    modifier = Modifier.size(12.dp),
                    colorFilter = colorFilter
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            val font = FontFamily(Font(R.font.lato))
            // No colour is passed, so the text inherits the button's content colour: secondaryBlue
            // when enabled, primaryText when disabled.
            Text(
                text = buttonText,
                fontSize = fontSize.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = font,
                lineHeight = fontSize.dp.dpToSp() // Adjust this value to match the font size in pixels
            )
        }
    }
}

/**
 * The container is transparent in both states, so only the border colour and text colour change
 * when isEnabled flips.
 */
@Composable
fun SecondaryButtonGeneral(
    buttonText: String,
    modifier: Modifier,
    isEnabled: Boolean,
    fontSize: Int = 16,
    onClickListener: () -> Unit
) {
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        onClick = onClickListener,
        enabled = isEnabled,
        shape = secondaryButtonShape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = AppTheme.colors.transparent,
            contentColor = AppTheme.colors.tertiaryText,
            disabledContainerColor = AppTheme.colors.transparent,
            disabledContentColor = AppTheme.colors.primaryText
        ),
        border = BorderStroke(
            1.dp,
            color = if (isEnabled) AppTheme.colors.buttonStroke else AppTheme.colors.grey
        ), contentPadding = PaddingValues(0.dp)
    ) {
        // With zero content padding and one text child, the label is centred by the
        // OutlinedButton's own content row.
        val font = FontFamily(Font(R.font.lato))
        Text(
            text = buttonText, fontSize = fontSize.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = fontSize.dp.dpToSp() // Adjust this value to match the font size in pixels
        )
    }
}

/**
 * Compact 24dp outlined button. Unlike the other outlined variants, it does not fill the width, so
 * its width comes from the label plus 8dp on each side.
 */
@Composable
fun SecondaryButtonSmall(
    buttonText: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    fontSize: Int = 12,
    onClickListener: () -> Unit
) {
    // padding(0.dp) adds no space. The 24dp height is set after the caller's modifier, so it
    // overrides any earlier height the caller set.
    OutlinedButton(
        modifier = modifier
            .padding(0.dp)
            .height(24.dp),
        onClick = onClickListener,
        enabled = isEnabled,
        shape = secondaryButtonShape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = AppTheme.colors.secondaryButtonFill,
            contentColor = AppTheme.colors.secondaryBlue,
            disabledContainerColor = AppTheme.colors.disableSecondaryButtonFill,
            disabledContentColor = AppTheme.colors.primaryText
        ),
        border = BorderStroke(
            1.dp,
            color = if (isEnabled) AppTheme.colors.buttonStroke else AppTheme.colors.grey
        ),
        contentPadding = PaddingValues(8.dp, 0.dp)
    ) {
        // Vertical content padding is zero so a one-line label fits the 24dp height.
        val font = FontFamily(Font(R.font.lato))
        // The text colour is set from isEnabled to the same two values as the content colours.
        // maxLines = 1 keeps a long label from wrapping and overflowing the short height.
        Text(
            text = buttonText, fontSize = fontSize.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            color = if (isEnabled) AppTheme.colors.secondaryBlue else AppTheme.colors.primaryText,
            lineHeight = fontSize.dp.dpToSp(),
            maxLines = 1
        )
    }
}

/**
 * Unlike the other filled variants, it takes no isEnabled parameter. The button is always enabled,
 * so it always accepts taps.
 */
@Composable
fun TertiaryButtonIcon(
    buttonText: String,
    modifier: Modifier,
    fontSize: Int = 14,
    icon: Int? = null,
    iconColorFilter: Boolean? = true,
    onClickListener: () -> Unit
) {
    // The 2dp side padding is the smallest of the filled variants, leaving most of the width for
    // the icon and text.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        onClick = onClickListener,
        enabled = true,
        shape = primaryButtonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.secondaryButtonFill,
            contentColor = AppTheme.colors.white,
            disabledContainerColor = AppTheme.colors.disabledPrimaryButtonFill,
            disabledContentColor = AppTheme.colors.white
        ),
        contentPadding = PaddingValues(start = 2.dp, end = 2.dp)
    ) {

        // The tint follows the same == true rule. An explicit true or the default tints the icon
        // with primaryButtonFill; false or null leaves it untinted.
        val colorFilter: ColorFilter? = if(iconColorFilter == true) {
            ColorFilter.tint(
                AppTheme.colors.primaryButtonFill
            )
        } else {
            null
        }
        // This inner clickable has no enabled argument, which matches the always-enabled Button
        // around it.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable(onClick = onClickListener),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon?.let {
                Image(
                    painter = painterResource(id = it), "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = colorFilter
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            val font = FontFamily(Font(R.font.lato))
            // No lineHeight is set here, unlike most variants, so the font's default line height
            // applies. The text is secondaryBlue, overriding the white content colour.
            Text(
                text = buttonText,
                color = AppTheme.colors.secondaryBlue,
                fontSize = fontSize.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = font
            )
        }
    }
}

/**
 * The two annotations render the same composable once with the night UI mode off and once with it
 * on.
 */
@Preview(
    name = "Light theme",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark theme",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Preview-only entry point that shows SecondaryButtonAutoStoreIcon with a small font and an
 * untinted info icon.
 */
@Composable
fun AppButtonPreview() {
    // A local no-op, so taps in the preview do nothing.
    fun click() { }

    // isSystemInDarkTheme reads each preview's uiMode, so the light preview gets the light palette
    // and the dark preview the dark one.
    AppTheme(isDarkMode = isSystemInDarkTheme()) {
        SecondaryButtonAutoStoreIcon(
            buttonText = "Add To Auto Store", modifier = Modifier
                .fillMaxWidth(), isEnabled = true, icon = R.drawable.ic_outline_info, onClickListener = {
                click()
            }, fontSize = 12, iconColorFilter = false
        )
    }
}
