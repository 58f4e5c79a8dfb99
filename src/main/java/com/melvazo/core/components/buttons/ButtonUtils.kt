/*
 * Builds the app's shared Compose buttons: filled primary buttons, outlined or bordered secondary
 * ones, borderless tertiary ones, an image-over-label tile, a heart toggle and a loading variant
 * of the primary button. Most variants read their colours and corner radius from AppTheme when
 * they compose, and the Text-based labels use the Lato font with the Int fontSize passed through
 * dpToSp. The named-argument PrimaryButton and SecondaryButton overloads only forward to the full
 * forms. The loading overload chooses between PrimaryButtonShimmer and the normal button each time
 * it recomposes. FavoriteButton is the only composable that keeps a toggle value of its own.
 */
package com.melvazo.core.components.buttons

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import com.melvazo.core.R
import com.melvazo.core.components.general.AnimatedPreloader
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.dpToSp

val primaryButtonShape: Shape = RoundedCornerShape(4.dp)
val secondaryButtonShape: Shape = RoundedCornerShape(4.dp)

/**
 * Filled button that is 40 dp tall and fills the available width. The caller's modifier comes
 * first in the chain, so its padding or size limits apply before fillMaxWidth. When isEnabled is
 * false, Material uses the disabled container and content colours and ignores taps. Content
 * padding is zero, so the label is centred in the full 40 dp box with no inner inset.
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
    Button(
        onClick = onClickListener,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(AppTheme.cornerRadius.small),
        colors = ButtonDefaults.buttonColors(
            AppTheme.colors.textBlue,
            contentColor = AppTheme.colors.mainWhite,
            disabledContainerColor = AppTheme.colors.borderDisabled,
            disabledContentColor = AppTheme.colors.textSecondary
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The same Int sets both fontSize and lineHeight, each passed through dpToSp, so the
        // default 16 gives a single line exactly as tall as the text size.
        Text(
            text = buttonText,
            fontSize = fontSize.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.lato)),
            lineHeight = fontSize.dp.dpToSp()
        )
    }
}

/**
 * The same primary button for callers that name its arguments text / enabled / onClick.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) = PrimaryButton(buttonText = text, modifier = modifier, isEnabled = enabled, onClickListener = onClick)

/**
 * As above, with a loading flag: while loading it shows the preloader variant
 * (PrimaryButtonShimmer) instead. loading has no default, so calls without it keep the form above.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean,
    onClick: () -> Unit
) {
    // While loading, the enabled flag and onClick are not used. The shimmer receives an empty
    // listener, so a tap does nothing until loading turns false and the normal button comes back.
    if (loading) {
        // PrimaryButtonShimmer takes no modifier, so this Box carries the caller's modifier, and
        // the shimmer's fillMaxWidth fills the Box.
        Box(modifier = modifier) { PrimaryButtonShimmer(buttonText = text, onClickListener = {}) }
    } else {
        PrimaryButton(buttonText = text, modifier = modifier, isEnabled = enabled, onClickListener = onClick)
    }
}

/**
 * Loading look of the primary button: the same 40 dp full-width blue block, with an animation
 * placed before the label. It is a plain clickable Box rather than a Material Button, so it has no
 * enabled or disabled state.
 */
@Composable
fun PrimaryButtonShimmer(
    buttonText: String,
    fontSize: Int = 16,
    onClickListener: () -> Unit
) {
    // clip comes before background and clickable, so both the blue fill and the tap ripple follow
    // the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(AppTheme.cornerRadius.small))
            .background(AppTheme.colors.textBlue)
            .clickable(
                onClick = onClickListener
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The animation is 40 dp, the same as the block's height, so it spans the button
            // vertically next to the label.
            AnimatedPreloader(
                animationSize = 40.dp,
                animationName = "call_wiggle_no bg.json"
            )
            Text(
                text = buttonText,
                modifier = Modifier.padding(end = 18.dp),
                color = AppTheme.colors.mainWhite,
                fontSize = fontSize.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.lato))
            )
        }
    }
}

/**
 * Icon-above-label tile that wraps its content and is clickable as a whole. isRemoteFetchedImage
 * chooses the image source: true loads imageUrl through Coil's AsyncImage, and false draws the
 * drawable resource id. Only the chosen source is read; the other argument can keep its default.
 */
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
    Column(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .clickable(
                onClick = onClickListener
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both branches draw a 24 × 24 dp image, so switching the source does not change the
        // layout.
        if (isRemoteFetchedImage) {
            AsyncImage(
                model = imageUrl,
                contentDescription = contentDescription,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )
        } else {
            Image(
                painter = painterResource(id = drawable),
                contentDescription = contentDescription,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )
        }
        // After an 8 dp gap, the label is drawn 80 dp wide with minLines and maxLines both set to
        // 2. Every tile is therefore two lines tall whatever the label length. A one-word label
        // gets a blank second line, and longer text is cut with an ellipsis.
        Spacer(modifier = Modifier.height(8.dp))
        // Text
        Para(
            text = buttonText,
            modifier = Modifier
                .width(80.dp),
            color = textColor,
            maxLines = 2,
            minLines = 2,
            textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Text-style button with an optional 16 dp icon, drawn as a Row rather than a Material Button. It
 * has no enabled flag, no background and no ripple.
 */
@Composable
fun TertiaryButton(
    buttonText: String,
    modifier: Modifier,
    fontSize: Int = 14,
    icon: Int? = null,
    iconColorFilter: Boolean? = true,
    onClickListener: () -> Unit
) {
    // iconColorFilter is nullable. Only an explicit true tints the icon with mainLight; null and
    // false both leave the image in its own colours.
    val colorFilter = if (iconColorFilter == true) {
        ColorFilter.tint(AppTheme.colors.mainLight)
    } else {
        null
    }
    // indication = null removes the ripple. The interaction source is remembered so the same
    // instance is kept across recompositions.
    Row(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClickListener
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 10 dp spacer is added only together with the icon, so a text-only button starts
        // flush with its label.
        if (icon != null) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = colorFilter
            )
            Spacer(modifier = Modifier.width(10.dp))
        }
        Text(
            text = buttonText,
            color = AppTheme.colors.mainLight,
            fontSize = fontSize.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.lato)),
            lineHeight = fontSize.dp.dpToSp()
        )
    }
}

/**
 * Heart toggle whose checked state lives only inside this composable. It starts as favourited, is
 * not reported to any caller and resets once the composable leaves the composition.
 */
@Composable
fun FavoriteButton(modifier: Modifier = Modifier, color: Color = Color(0xFFE91E63)) {
    // remember keeps the flag across recompositions. Each tap flips it and swaps between the
    // filled and the outlined heart.
    var isFavorite by remember { mutableStateOf(true) }
    IconToggleButton(
        checked = isFavorite,
        onCheckedChange = { isFavorite = !isFavorite }
    ) {
        // The modifier goes to the Icon, not to IconToggleButton, so size changes affect the heart
        // inside the toggle's own touch area.
        Icon(
            imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Default.FavoriteBorder,
            contentDescription = null,
            modifier = modifier,
            tint = color
        )
    }
}

/**
 * Bordered secondary button with an optional icon. Its border and icon tint change with isEnabled,
 * while the container stays backgroundSecondary in both states. Horizontal content padding is 8
 * dp.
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
    // This colour matches the button's content colour in each state: mainLight when enabled,
    // textTertiary when disabled. Tinting the icon with it keeps the icon in step with the label.
    val textColor = if (isEnabled) AppTheme.colors.mainLight else AppTheme.colors.textTertiary
    Button(
        onClick = onClickListener,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(AppTheme.cornerRadius.small),
        colors = ButtonDefaults.buttonColors(
            AppTheme.colors.backgroundSecondary,
            contentColor = AppTheme.colors.mainLight,
            disabledContainerColor = AppTheme.colors.backgroundSecondary,
            disabledContentColor = AppTheme.colors.textTertiary
        ),
        border = BorderStroke(
            1.dp,
            if (isEnabled) AppTheme.colors.mainLight else AppTheme.colors.borderPrimary
        ),
        contentPadding = PaddingValues(start = 8.dp, end = 8.dp)
    ) {
        val colorFilter = if (iconColorFilter == true) {
            ColorFilter.tint(textColor)
        } else {
            null
        }
        // The Row has its own clickable with the same listener and enabled flag. Taps on the icon
        // or label are handled by the Row, and taps elsewhere on the button by the Button.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable(enabled = isEnabled, onClick = onClickListener),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = colorFilter
                )
            }
            // With empty buttonText, both the spacer and the label are skipped, leaving the icon
            // alone with no trailing gap.
            if (buttonText.isNotEmpty()) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = buttonText,
                    fontSize = fontSize.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.lato)),
                    lineHeight = fontSize.dp.dpToSp()
                )
            }
        }
    }
}


/**
 * Filled primary button with an optional 16 dp icon before the label. It uses the same colours as
 * PrimaryButton but has 8 dp horizontal padding instead of zero.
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
    // The tint follows the content colours given below: mainWhite when enabled, textSecondary when
    // disabled.
    val textColor = if (isEnabled) AppTheme.colors.mainWhite else AppTheme.colors.textSecondary
    Button(
        onClick = onClickListener,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(AppTheme.cornerRadius.small),
        colors = ButtonDefaults.buttonColors(
            AppTheme.colors.textBlue,
            contentColor = AppTheme.colors.mainWhite,
            disabledContainerColor = AppTheme.colors.borderDisabled,
            disabledContentColor = AppTheme.colors.textSecondary
        ),
        contentPadding = PaddingValues(start = 8.dp, end = 8.dp)
    ) {
        val colorFilter = if (iconColorFilter == true) {
            ColorFilter.tint(textColor)
        } else {
            null
        }
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable(enabled = isEnabled, onClick = onClickListener),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike SecondaryButtonIcon, the spacer here depends on the icon and the label is
            // always drawn, so an empty buttonText still leaves an empty Text after the icon.
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = colorFilter
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = buttonText,
                fontSize = fontSize.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.lato)),
                lineHeight = fontSize.dp.dpToSp()
            )
        }
    }
}

/**
 * The same secondary button for callers that name its arguments text / enabled / onClick.
 */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) = SecondaryButton(buttonText = text, modifier = modifier, isEnabled = enabled, onClickListener = onClick)

/**
 * Full-width 40 dp outlined button using OutlinedButton's default content padding. The border is
 * mainLight when enabled and borderPrimary when disabled.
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
    // When disabled, the container becomes textTertiary and the content becomes
    // backgroundSecondary, so the disabled label is drawn in the enabled fill colour.
    OutlinedButton(
        onClick = onClickListener,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(AppTheme.cornerRadius.small),
        colors = ButtonDefaults.outlinedButtonColors(
            AppTheme.colors.backgroundSecondary,
            contentColor = AppTheme.colors.mainLight,
            disabledContainerColor = AppTheme.colors.textTertiary,
            disabledContentColor = AppTheme.colors.backgroundSecondary
        ),
        border = BorderStroke(
            1.dp,
            if (isEnabled) AppTheme.colors.mainLight else AppTheme.colors.borderPrimary
        ),
    ) {
        // Inside the Box, the untinted 24 dp icon is pinned to the start edge and the label is
        // aligned to the centre of the full width. The text stays centred whether or not an icon
        // is shown.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                )
            }
            Text(
                text = buttonText,
                modifier = Modifier.align(Alignment.Center),
                fontSize = fontSize.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.lato)),
                lineHeight = fontSize.dp.dpToSp()
            )
        }
    }
}

/**
 * Outlined variant with a small 12 dp icon before the label and no clickable of its own inside.
 * Here the disabled border is borderDisabled rather than borderPrimary. iconColorFilter is a
 * non-null Boolean with no default, so every caller must choose whether to tint.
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
    OutlinedButton(
        onClick = onClickListener,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(AppTheme.cornerRadius.small),
        colors = ButtonDefaults.outlinedButtonColors(
            AppTheme.colors.backgroundSecondary,
            contentColor = AppTheme.colors.mainLight,
            disabledContainerColor = AppTheme.colors.textTertiary,
            disabledContentColor = AppTheme.colors.backgroundSecondary
        ),
        border = BorderStroke(
            1.dp,
            if (isEnabled) AppTheme.colors.mainLight else AppTheme.colors.borderDisabled
        ),
    ) {
        // true tints the icon with mainLight in both enabled and disabled states. false keeps the
        // image's own colours.
        val colorFilter = if (iconColorFilter == true) {
            ColorFilter.tint(AppTheme.colors.mainLight)
        } else {
            null
        }

        Row(
            modifier = Modifier
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp),
                    colorFilter = colorFilter
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = buttonText,
                fontSize = fontSize.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.lato)),
                lineHeight = fontSize.dp.dpToSp()
            )
        }


    }
}

/**
 * Text-only outlined button with zero content padding, so the label centres in the whole 40 dp
 * full-width box.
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
        onClick = onClickListener,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(AppTheme.cornerRadius.small),
        colors = ButtonDefaults.outlinedButtonColors(
            AppTheme.colors.backgroundSecondary,
            contentColor = AppTheme.colors.mainLight,
            disabledContainerColor = AppTheme.colors.textTertiary,
            disabledContentColor = AppTheme.colors.backgroundSecondary
        ),
        border = BorderStroke(
            1.dp,
            if (isEnabled) AppTheme.colors.mainLight else AppTheme.colors.borderPrimary
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(
            text = buttonText,
            fontSize = fontSize.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.lato)),
            lineHeight = fontSize.dp.dpToSp()
        )
    }
}

/**
 * Compact outlined button 24 dp tall. It does not call fillMaxWidth, so its width wraps the label
 * unless the caller's modifier sets one.
 */
@Composable
fun SecondaryButtonSmall(
    buttonText: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    fontSize: Int = 12,
    onClickListener: () -> Unit
) {
    // Padding is 8 dp at the sides and 0 dp at top and bottom, so a 12-unit label fits the 24 dp
    // height. maxLines = 1 keeps the label to one line.
    OutlinedButton(
        onClick = onClickListener,
        modifier = modifier
            .padding(0.dp)
            .height(24.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(AppTheme.cornerRadius.small),
        colors = ButtonDefaults.outlinedButtonColors(
            AppTheme.colors.backgroundSecondary,
            contentColor = AppTheme.colors.mainLight,
            disabledContainerColor = AppTheme.colors.textTertiary,
            disabledContentColor = AppTheme.colors.backgroundSecondary
        ),
        border = BorderStroke(
            1.dp,
            if (isEnabled) AppTheme.colors.mainLight else AppTheme.colors.borderPrimary
        ),
        contentPadding = PaddingValues(8.dp, 0.dp)
    ) {
        Text(
            text = buttonText,
            fontSize = fontSize.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.lato)),
            lineHeight = fontSize.dp.dpToSp(),
            maxLines = 1,
        )
    }
}

/**
 * Borderless button on a transparent container, 40 dp tall and full width, with the icon drawn
 * before the label. It has no enabled parameter.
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
    // enabled is fixed to true, so taps always reach onClickListener.
    Button(
        onClick = onClickListener,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = true,
        shape = RoundedCornerShape(AppTheme.cornerRadius.small),
        colors = ButtonDefaults.buttonColors(
            AppTheme.colors.transparent,
            contentColor = AppTheme.colors.mainLight,
            disabledContainerColor = AppTheme.colors.transparent,
            disabledContentColor = AppTheme.colors.textTertiary
        ),
        contentPadding = PaddingValues(start = 2.dp, end = 2.dp)
    ) {
        // Same rule as TertiaryButton: only an explicit true tints the icon with mainLight.
        val colorFilter = if (iconColorFilter == true) {
            ColorFilter.tint(AppTheme.colors.mainLight)
        } else {
            null
        }
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable(onClick = onClickListener),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = colorFilter
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = buttonText,
                fontSize = fontSize.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.lato))
            )
        }
    }
}

/**
 * Two previews render the same content, one with the system light mode and one with dark.
 */
@Preview(name = "Light theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun AppButtonPreview() {
    fun click() {}

    // isSystemInDarkTheme reads the preview's uiMode, so each preview draws the matching AppTheme
    // colours.
    AppTheme(isSystemInDarkTheme()) {
        Column {
            PrimaryButton(
                buttonText = "Primary",
                modifier = Modifier,
                isEnabled = true,
                onClickListener = { click() }
            )
            SecondaryButton(
                buttonText = "Secondary",
                modifier = Modifier,
                isEnabled = true,
                onClickListener = { click() }
            )
        }
    }
}
