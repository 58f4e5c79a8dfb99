/*
 * Builds a Compose screen that offers the user two ad options as stacked cards under a heading and
 * a top bar with a back action. SIFMPrePitchingScreen reads each card's button label from
 * RemoteConfigHelper and passes the card's title, checklist lines, image, optional animation and
 * optional "learn more" text into SIFMPitchingScreenCard. Inside each card, TextWithTickIcon draws
 * one row for each checklist line. All user actions are handed back to the caller through the
 * lambdas. The only state kept here is the remembered interaction source and the Lottie animation
 * state.
 */
package com.melvazo.composeActivities.sifmPrePitching

import android.content.res.Configuration
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melvazo.R
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.keys.RCValues
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.dpToSp
import com.melvazo.core.utilities.cardShadow

/**
 * Stateless entry point. The caller supplies each card's checklist strings and four callbacks, and
 * a button or link press simply invokes the matching callback.
 */
@Composable
fun SIFMPrePitchingScreen(
    normalCardContent: List<String>,
    sifmCardContent: List<String>,
    onBackClick: () -> Unit,
    onSIFMSelection: () -> Unit,
    onNormalAdSelection: () -> Unit,
    onLearnMoreClick: () -> Unit,
) {

    // navigationBarsPadding keeps the whole scaffold clear of the system navigation bar. The
    // paddingValues passed to the body then push the content below the top bar.
    Scaffold(
        topBar = {
            CustomTopBar(
                title = stringResource(R.string.sifm_pre_sell_pitching_screen_title_variant_a),
                backEnabled = true,
                backAction = { onBackClick() },
                null,
                {}
            )
        }, modifier = Modifier.navigationBarsPadding()
    ) { paddingValues ->

        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(AppTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            val headingDesc = stringResource(R.string.pre_pitching_heading)
            Text(
                text = headingDesc,
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                color = AppTheme.colors.textPrimary,
                fontSize = dpToSp(24.dp),
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily(Font(R.font.lato)),
                textAlign = TextAlign.Start,
                lineHeight = dpToSp(29.dp)
            )

            // The button label comes from a remote config key, not a string resource. The `!!`
            // below makes a non-null value a precondition: a null result throws
            // NullPointerException during composition.
            val normalCTAText =
                RemoteConfigHelper.getString(RCValues.ab_test_sifm_prepitching_variant_a_normal_cta_text.toString())


            val normalCardTitle = stringResource(R.string.normal_ad_card_text1)

            // The normal card passes null for animationPath and learnMoreText. It therefore shows
            // only its static image, gets an 8 dp spacer where the link would be, and shows no
            // cities note. Its learn-more lambda is a no-op.
            SIFMPitchingScreenCard(
                title = normalCardTitle,
                content = normalCardContent,
                image = R.drawable.ic_sifm_pitching_image_normal_ad,
                ctaText = normalCTAText!!,
                animationPath = null,
                learnMoreText = null,
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                onButtonClick = { onNormalAdSelection() },
                onLearnMoreClick = {})

            // Uses a different remote config key from the normal card, so the two button labels
            // are set independently.
            val sifmCTAText =
                RemoteConfigHelper.getString(RCValues.ab_test_sifm_prepitching_variant_b_sifm_cta_text.toString())

            val sifmCardTitle = stringResource(R.string.sifm_card_text1)
            val learnMoreText = stringResource(R.string.learn_more)
            // This card supplies both an animation asset and learn-more text. It shows the
            // clickable link, draws the animation over its image, and adds the limited-cities note
            // below the checklist.
            SIFMPitchingScreenCard(
                title = sifmCardTitle,
                content = sifmCardContent,
                image = R.drawable.ic_sifm_pitching_image,
                ctaText = sifmCTAText!!,
                animationPath = "prePitchingAnimation.json",
                learnMoreText = learnMoreText,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                onButtonClick = { onSIFMSelection() },
                onLearnMoreClick = { onLearnMoreClick() })
        }
    }
}

/**
 * One checklist row: a fixed tick icon followed by the text. Top alignment keeps the icon beside
 * the first line when the text wraps.
 */
@Composable
fun TextWithTickIcon(text: String, modifier: Modifier = Modifier) {

    Row(
        modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // size is applied before padding, so the icon occupies a 16 dp square but is drawn at 12
        // dp wide, with the remaining 4 dp as a gap before the text.
        Image(
            painter = painterResource(id = R.drawable.ic_tick_rounded_green),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .padding(end = 4.dp)
        )
        Para(text, color = AppTheme.colors.textPrimary)
    }
}

/**
 * Renders one option card. Two parameters decide what appears: a null animationPath hides the
 * animation, and a null learnMoreText hides both the link and the cities note. The image is drawn
 * only when it is non-null.
 */
@Composable
fun SIFMPitchingScreenCard(
    title: String,
    content: List<String>,
    @DrawableRes image: Int?,
    ctaText: String,
    animationPath: String?,
    learnMoreText: String?,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    onLearnMoreClick: () -> Unit
) {
    val cardShape = RoundedCornerShape(8.dp)

    // All Material elevation levels are zero, so the card does not change height on press, focus,
    // hover or drag. Any shadow comes from the cardShadow modifier.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .cardShadow(8.dp),
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundSecondary),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            draggedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween puts the title at the start and the link or spacer at the end. Bottom
            // alignment lines up the bottom edges of those two items.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {

                H1(
                    title,
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Start
                )
                // The link needs text that is both non-null and non-empty. For an empty string
                // this branch shows the spacer, while the cities note further down still appears
                // because that check only tests for null.
                if (learnMoreText != null && learnMoreText.isNotEmpty()) {
                    // The source is remembered so it survives recomposition. Passing indication =
                    // null together with it means tapping the link shows no ripple.
                    val learnMoreInteractionSource = remember { MutableInteractionSource() }

                    Para(
                        learnMoreText,
                        modifier = Modifier.clickable(
                            interactionSource = learnMoreInteractionSource,
                            indication = null,
                            onClick = { onLearnMoreClick() }),
                        color = AppTheme.colors.mainLight,
                        textAlign = TextAlign.End
                    )
                } else {
                    // Placeholder that gives the title row a small minimum size when there is no
                    // link.
                    Spacer(modifier = Modifier.size(2.dp, 8.dp))
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the checklist all the row width the image box leaves over. An
                // empty content list leaves this column empty while the image still shows.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    content.forEach { s ->
                        TextWithTickIcon(
                            text = s, modifier = Modifier.padding(end = 8.dp, bottom = 8.dp)
                        )
                    }
                }
                // Children of the Box stack in order, so the 60 dp animation is drawn centred on
                // top of the 88 dp image.
                Box(contentAlignment = Alignment.Center) {
                    image?.let {
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier.size(88.dp)
                        )
                    }
                    // The animation is composed only when a path is given and the device runs API
                    // 24 or higher. On older devices only the static image appears.
                    if (animationPath != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        // Loads the asset by name from the app's assets folder. The composition
                        // stays null until loading finishes, and LottieAnimation draws nothing in
                        // the meantime.
                        val composition by rememberLottieComposition(
                            spec = LottieCompositionSpec.Asset(animationPath)
                        )
                        // IterateForever with isPlaying = true keeps the progress value looping
                        // from start to end for as long as this block stays in composition.
                        val preloaderProgress by animateLottieCompositionAsState(
                            composition,
                            iterations = LottieConstants.IterateForever,
                            isPlaying = true
                        )
                        LottieAnimation(
                            composition = composition,
                            progress = preloaderProgress,
                            modifier = Modifier
                                .size(60.dp)
                                .align(Alignment.Center)
                        )
                    }
                }
            }
            // Tied to learnMoreText being non-null, so only a card that offers the link shows this
            // note.
            if (learnMoreText != null) {
                val citesTitle = stringResource(R.string.available_only_in_limited_cities)
                Dt(
                    citesTitle,
                    Modifier.padding(start = 12.dp, end = 12.dp),
                    color = AppTheme.colors.textTertiary
                )
            }
            // The button is always enabled. Each press forwards to the card's onButtonClick.
            PrimaryButton(
                buttonText = ctaText,
                modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp),
                isEnabled = true,
                onClickListener = { onButtonClick() }
            )
            // Bottom gap so the button does not sit on the card's lower edge.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

}

/**
 * The two annotations render the preview twice, with uiMode set to night and to day.
 * isSystemInDarkTheme reads that uiMode, so each render picks the matching theme.
 */
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES, name = "Dark theme")
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO, name = "Light theme")
@Composable
fun _previewSIFMPrePitchingScreen() {
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        // Fills both cards with two checklist items each and uses no-op callbacks. The button
        // labels still go through RemoteConfigHelper.
        SIFMPrePitchingScreen(
            normalCardContent = listOf(
                stringResource(R.string.normal_ad_list_item_1),
                stringResource(R.string.normal_ad_list_item_2)
            ),
            sifmCardContent = listOf(
                stringResource(R.string.sifm_list_item_1), stringResource(R.string.sifm_list_item_2)
            ),
            onBackClick = {},
            onSIFMSelection = {},
            onNormalAdSelection = {},
            onLearnMoreClick = {})
    }
}
