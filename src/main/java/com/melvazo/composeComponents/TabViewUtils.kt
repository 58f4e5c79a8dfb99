/*
 * Draws a segmented text switch in Jetpack Compose whose highlighted tab follows a PagerState.
 * Both switch composables split the available width equally among the items, slide an indicator to
 * the pager's current page, and on a tap report the index and then animate the pager to that page.
 * The indicator is painted in two steps: a pill drawn under the row, then drawWithLayer knocks the
 * label glyphs out of a tab-sized block. The caller owns the PagerState and CoroutineScope and
 * shares them with the switch. TextSwitchTest wires TextSwitchNew to locally remembered state
 * inside AppTheme.
 */
package com.melvazo.composeComponents

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs block inside an offscreen layer so its blend modes only affect what the layer holds.
fun ContentDrawScope.drawWithLayer(block: ContentDrawScope.() -> Unit) = with(drawContext.canvas.nativeCanvas) {
    // saveLayer with null bounds and null paint opens a layer over the whole current clip, using
    // default compositing. restoreToCount then pops back to exactly this level and composites the
    // layer. It must run after block, or later drawing would land inside the layer.
    val checkPoint = saveLayer(null, null)
    block()
    restoreToCount(checkPoint)
}


/**
 * Draws a 46dp rounded track with one equal-width tab per item. The indicator moves only when
 * pagerState.currentPage changes, not directly on tap, so it stays in step with swipes as well as
 * clicks.
 */
@Composable
fun TextSwitch(
    modifier: Modifier = Modifier,
    items: List<String>,
    onSelectionChange: (Int) -> Unit,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    BoxWithConstraints(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(AppTheme.colors.borderDisabled),
        propagateMinConstraints = false
    ) {
        // With an empty list only the track is drawn, and the width is never divided by a zero
        // item count.
        if (items.isNotEmpty()) {
            // For example, a 300dp-wide track with 3 items gives 100dp per tab.
            val tabWidth = maxWidth / items.size
            // Draw-scope coordinates start at the left edge whatever the layout direction, so RTL
            // is handled by hand when computing x below.
            val isRTL = LocalLayoutDirection.current == LayoutDirection.Rtl

            // The indicator follows the pager's current page with a slide animation.
            val indicatorOffset by animateDpAsState(
                targetValue = tabWidth * pagerState.currentPage,
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing
                ),
                label = "indicator offset"
            )

            // Colors are read here in composition, so the draw lambda captures plain values.
            val generalCard = AppTheme.colors.backgroundSecondary
            val textPrimary = AppTheme.colors.textPrimary

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithContent {
                        val pillHorizontalPadding = 8.dp.toPx()
                        val pillVerticalPadding = 8.dp.toPx()

                        // RTL mirrors the offset. With 3 tabs of 100dp on page 0, LTR gives x = 0,
                        // while RTL gives 200dp - 0 = 200dp, the rightmost tab, where the Row
                        // places the first item.
                        val x = if (isRTL) tabWidth * (items.size - 1) - indicatorOffset else indicatorOffset

                        // The pill is drawn before the content and the layer, so it sits beneath
                        // them. It is inset 8dp on every side, so a 100dp tab gets an 84dp-wide
                        // pill starting at x + 8dp.
                        drawRoundRect(
                            color = textPrimary,
                            topLeft = Offset(x.toPx() + pillHorizontalPadding, pillVerticalPadding),
                            size = Size(
                                width = tabWidth.toPx() - (pillHorizontalPadding * 2),
                                height = size.height - (pillVerticalPadding * 2)
                            ),
                            cornerRadius = CornerRadius(20.dp.toPx())
                        )
                        drawWithLayer {
                            drawContent()
                            // Inside the tab rect, SrcOut turns pixels already holding label
                            // glyphs transparent and fills the rest with generalCard. Outside the
                            // rect the layer keeps the labels as drawn. Once the layer is
                            // restored, the transparent glyph shapes reveal whatever lies beneath:
                            // the pill where they overlap it, the track elsewhere.
                            drawRoundRect(
                                color = generalCard,
                                topLeft = Offset(x.toPx(), 0f),
                                size = Size(tabWidth.toPx(), size.height),
                                cornerRadius = CornerRadius(20.dp.toPx()),
                                blendMode = BlendMode.SrcOut,
                            )
                        }
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Every Box is exactly tabWidth wide, so the items fill the row and SpaceBetween
                // leaves no gaps. Each index i starts at i * tabWidth, matching the indicator
                // offset.
                items.forEachIndexed { index, text ->
                    val interactionSource = remember { MutableInteractionSource() }
                    // indication = null removes the press ripple. onSelectionChange fires
                    // synchronously, before the pager scroll starts.
                    Box(
                        modifier = Modifier
                            .width(tabWidth)
                            .fillMaxHeight()
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    onSelectionChange(index)
                                    coroutineScope.launch {
                                        // The scroll runs in the caller's scope and is cancelled
                                        // if that scope is cancelled.
                                        pagerState.animateScrollToPage(index)
                                    }
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Dt(text = text , color = AppTheme.colors.textPrimary)
                    }
                }
            }
        }
    }
}

/**
 * Behaves like TextSwitch except that the knockout block is shrunk inside the tab bounds.
 */
@Composable
fun TextSwitchNew(
    modifier: Modifier = Modifier,
    items: List<String>,
    onSelectionChange: (Int) -> Unit,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    BoxWithConstraints(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(AppTheme.colors.borderDisabled),
        propagateMinConstraints = false
    ) {
        // The same guard keeps an empty list from dividing the width by zero.
        if (items.isNotEmpty()) {
            val tabWidth = maxWidth / items.size
            val isRTL = LocalLayoutDirection.current == LayoutDirection.Rtl

            val indicatorOffset by animateDpAsState(
                targetValue = tabWidth * pagerState.currentPage,
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing
                ),
                label = "indicator offset"
            )

            val generalCard = AppTheme.colors.backgroundSecondary
            val textPrimary = AppTheme.colors.textPrimary

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithContent {
                        val pillHorizontalPadding = 8.dp.toPx()
                        val pillVerticalPadding = 8.dp.toPx()

                        // Mirrored in the same way as TextSwitch, so in RTL page 0 lands on the
                        // rightmost tab.
                        val x = if (isRTL) tabWidth * (items.size - 1) - indicatorOffset else indicatorOffset

                        drawRoundRect(
                            color = textPrimary,
                            topLeft = Offset(x.toPx() + pillHorizontalPadding, pillVerticalPadding),
                            size = Size(
                                width = tabWidth.toPx() - (pillHorizontalPadding * 2),
                                height = size.height - (pillVerticalPadding * 2)
                            ),
                            cornerRadius = CornerRadius(20.dp.toPx())
                        )
                        drawWithLayer {
                            drawContent()
                            // The inset is in raw pixels, not dp. For a 200px tab the block is
                            // 196px wide and starts at x + 2, leaving a 2px band around the tab
                            // where the layer stays unpainted and the track shows through.
                            drawRoundRect(
                                color = generalCard,
                                topLeft = Offset(x.toPx() + 2, 2f),      // offset inward
                                size = Size(tabWidth.toPx() - 4, size.height - 4), // reduce size
                                cornerRadius = CornerRadius(20.dp.toPx()),
                                blendMode = BlendMode.SrcOut
                            )

                        }
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                items.forEachIndexed { index, text ->
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .width(tabWidth)
                            .fillMaxHeight()
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    onSelectionChange(index)
                                    coroutineScope.launch {
                                        pagerState.animateScrollToPage(index)
                                    }
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Dt(text = text, color = AppTheme.colors.textPrimary)
                    }
                }
            }
        }
    }
}




/**
 * Shows TextSwitchNew with two fixed items, following the system dark-mode setting through
 * AppTheme.
 */
@Composable
fun TextSwitchTest() {
    val items = remember { listOf("Alex", "Morgan") }
    // pageCount reads the same list, so the pager's page count matches the number of tabs.
    // initialPage = 0 starts the indicator on the first tab.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { items.size })
    val selectedIndex = remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()

    AppTheme(isSystemInDarkTheme()) {

        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // No modifier is passed, so the switch takes its width from the Column's constraints.
            TextSwitchNew(
                items = items,
                onSelectionChange = { selectedIndex.intValue = it },
                pagerState = pagerState,
                coroutineScope = coroutineScope
            )
        }
    }
}
