/*
 * Shows a remote image that can be pinch-zoomed between 1x and 4x, dragged around while zoomed,
 * toggled between 1x and 2x by double tap, and swiped left or right to navigate while unzoomed.
 * The scale and offset states are shared by three gesture detectors and read by the graphics
 * layer, which draws the image with them. A scale of 1.1 splits the modes: at or below it, drags
 * count toward a swipe, and above it they move the image.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import com.melvazo.core.components.general.RemoteImage
import kotlinx.coroutines.launch

@Composable
fun ZoomableImage(
    modifier: Modifier,
    url: String,
    contentScale: ContentScale,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // Kept within 1 to 4 by the pinch handler; swipes and double taps set it back to 1.
    var scale by remember { mutableFloatStateOf(1f) }
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    // Horizontal distance dragged in the current drag only; it is reset to 0 when the drag ends or
    // is cancelled, so distances never carry over between drags.
    var swipeOffsetX by remember { mutableFloatStateOf(0f) }
    var isSwiping by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTransformGestures { _, pan, zoom, _ ->
                    val newScale = (scale * zoom).coerceIn(1f, 4f)
                    scale = newScale

                    // At scale 1.1 or less, the offsets are set back to 0 so a nearly unzoomed
                    // image stays centered.
                    if (scale > 1.1f) {
                        val focusX = size.width / 2
                        val focusY = size.height / 2

                        val dx = focusX - offsetX
                        offsetX += pan.x * scale + dx * (newScale / scale - 1)
                        // The limit is half the width times (scale - 1). For a width of 1000 px at
                        // scale 3, this gives ±1000 px, which is how far the scaled 3000 px image
                        // reaches past each edge.
                        offsetX = offsetX.coerceIn(
                            -(size.width / 2) * (scale - 1),
                            size.width / 2 * (scale - 1)
                        )

                        val dy = focusY - offsetY
                        offsetY += pan.y * scale + dy * (newScale / scale - 1)
                        offsetY = offsetY.coerceIn(
                            -(size.height / 2) * (scale - 1),
                            size.height / 2 * (scale - 1)
                        )
                    } else {
                        offsetX = 0f
                        offsetY = 0f
                    }
                }
            }
            .pointerInput(Unit) {
                // This drag detector runs beside the transform detector above and uses the same
                // 1.1 threshold to choose between swiping and panning.
                detectDragGestures(
                    onDragStart = {
                        isSwiping = true
                    },
                    onDragEnd = {
                        // Swipes only navigate while the image is not zoomed in
                        if (scale <= 1.1f) {
                            // A drag of more than 100 px to the right calls onSwipeRight; more than
                            // 100 px to the left calls onSwipeLeft. Shorter drags do nothing.
                            if (swipeOffsetX > 100f) {
                                // After either navigation callback, the zoom and offsets are reset
                                // so the next image starts at 1x and centered.
                                coroutineScope.launch {
                                    onSwipeRight()
                                    scale = 1f; offsetX = 0f; offsetY = 0f
                                }
                            } else if (swipeOffsetX < -100f) {
                                coroutineScope.launch {
                                    onSwipeLeft()
                                    scale = 1f; offsetX = 0f; offsetY = 0f
                                }
                            }
                        }
                        swipeOffsetX = 0f
                        isSwiping = false
                    },
                    onDragCancel = {
                        swipeOffsetX = 0f
                        isSwiping = false
                    },
                    onDrag = { change, dragAmount ->
                        if (scale <= 1.1f) {
                            // A drag of +60 px and then +50 px sums to 110, which is more than
                            // 100, so onSwipeRight fires when the drag ends.
                            swipeOffsetX += dragAmount.x
                            change.consume()
                        } else {
                            // These are the same bounds as the pinch clamp, so dragging can never
                            // move the image further than pinching can.
                            val maxX = (size.width / 2) * (scale - 1)
                            val maxY = (size.height / 2) * (scale - 1)
                            offsetX = (offsetX + dragAmount.x).coerceIn(-maxX, maxX)
                            offsetY = (offsetY + dragAmount.y).coerceIn(-maxY, maxY)
                            change.consume()
                        }
                    }
                )
            }
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = { tapOffset ->
                        if (scale > 1f) {
                            scale = 1f
                            offsetX = 0f
                            offsetY = 0f
                        } else {
                            val zoomScale = 2f
                            scale = zoomScale

                            val focusX = size.width / 2
                            val focusY = size.height / 2
                            // dx is how far the tap is from the center. On a 1000 px wide box, a
                            // tap at x = 200 gives dx = 300.
                            val dx = focusX - tapOffset.x
                            offsetX = dx * (scale - 1).coerceIn(
                                -(size.width / 2) * (scale - 1),
                                (size.width / 2) * (scale - 1)
                            )
                            val dy = focusY - tapOffset.y
                            offsetY = dy * (scale - 1).coerceIn(
                                -(size.height / 2) * (scale - 1),
                                (size.height / 2) * (scale - 1)
                            )
                        }
                    }
                )
            }
            .graphicsLayer {
                // The graphics layer scales around its own center by default, which is why each
                // offset limit is symmetric around 0.
                scaleX = scale
                scaleY = scale
                translationX = offsetX
                translationY = offsetY
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The image fills the box, and only the layer transform changes how it looks, so its
        // layout size stays the same.
        RemoteImage(url, Modifier.fillMaxSize(), contentScale)
    }
}
