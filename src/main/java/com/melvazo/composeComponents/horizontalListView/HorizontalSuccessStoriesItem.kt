/*
 * Renders one testimonial as a fixed-width card for a horizontal list. The top media area shows
 * one of three things: a YouTube thumbnail that opens a player dialog when tapped, a remote
 * picture that falls back to a local drawable if loading fails, or a small placeholder icon. Below
 * it are the feedback, name, location and a read-only star rating. `extractYoutubeId` supplies the
 * video id that picks the media branch. The `showPlayer` state links the clickable media box to
 * the dialog.
 */
package com.melvazo.composeComponents.horizontalListView

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.CompositionLocalProvider
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.core.components.YouTubePlayer
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.SmallText
import com.melvazo.dto.productpages.TestimonialsData

@Composable
fun HorizontalSuccessStoriesItem(testimonials: TestimonialsData) {
    val card = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundSecondary)
    // Remembered per item. It becomes true only through a click on the media box, which is
    // clickable only when a video id exists. Dismissing the dialog sets it back to false.
    var showPlayer by remember { mutableStateOf(false) }

    // Recomputed on every recomposition. A null id disables the click handler and routes the media
    // area to the picture or placeholder branch.
    val videoId = extractYoutubeId(testimonials.video_url)

    Row(modifier = Modifier.wrapContentHeight()) {
        // The card width equals the media box width below, so the image spans the card exactly.
        Card(
            modifier = Modifier
                .width(199.5.dp)
                .wrapContentHeight(),
            shape = RoundedCornerShape(10.dp),
            colors = card,
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Clipping only the top corners to 10.dp matches the card's corner radius, so the
                // image cannot cover the rounded top edge. The click modifier is chained on only
                // for the video case. Picture and placeholder cards stay non-interactive.
                Box(
                    modifier = Modifier
                        .width(199.5.dp)
                        .height(108.dp)
                        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                        .then(
                            if (videoId != null) Modifier.clickable { showPlayer = true }
                            else Modifier
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (videoId != null) {
                        // The thumbnail URL is built from the extracted id alone. For example, id
                        // "abc" loads the hqdefault image for video "abc".
                        Image(
                            painter = rememberAsyncImagePainter("https://img.youtube.com/vi/$videoId/hqdefault.jpg"),
                            contentDescription = "Video Thumbnail",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        // Declared after the thumbnail, so it is drawn on top of it, centred at
                        // 48.dp as the play affordance.
                        Image(
                            painter = rememberAsyncImagePainter(R.drawable.ic_play_button),
                            contentDescription = "Play Video",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(48.dp)
                        )
                    }
                    else if (testimonials.picture != null) {
                        val painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(testimonials.picture)
                                .build()
                        )

                        // Reading the painter state during composition lets the fallback below
                        // appear once Coil reports an error. While loading or empty, only the
                        // first Image is drawn.
                        val state = painter.state

                        Box(modifier = Modifier.fillMaxSize()) {
                            // Load the image from the picture URL
                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )

                            // The fallback is stacked over the failed image in the same full-size
                            // Box, so it fills the whole media area.
                            if (state is AsyncImagePainter.State.Error) {
                                // Show fallback local drawable if loading failed
                                Image(
                                    painter = rememberAsyncImagePainter(R.drawable.no_image_available_detail),
                                    contentDescription = "No Image Available",
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        }
                    }

                    else {
                        // Used when there is neither a video id nor a picture. Unlike the error
                        // fallback, it is a small centred 48.dp icon rather than a full-area
                        // image.
                        Image(
                            painter = rememberAsyncImagePainter(R.drawable.no_image_available_detail),
                            contentDescription = "no Image Video",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(48.dp)
                        )
                    }


                }

                // The dialog opens in its own window, so its place in this Column does not affect
                // the card layout. The `videoId != null` check smart-casts the id to a non-null
                // String for `YouTubePlayer`.
                if (showPlayer && videoId != null) {
                    Dialog(onDismissRequest = { showPlayer = false }) {
                        YouTubePlayer(videoId)
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Feedback and name are always laid out left-to-right, whatever the ambient
                    // locale. The location and rating row sits outside this provider and follows
                    // the surrounding layout direction.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // The fixed 70.dp height, together with at most five lines and an
                        // ellipsis, keeps the text block the same height across cards, so items in
                        // the list line up.
                        Para(
                            testimonials.feedback.toString(),
                            modifier = Modifier
                                .height(70.dp),
                            color = AppTheme.colors.textPrimary,
                            maxLines = 5,
                            overflow = TextOverflow.Ellipsis
                        )

                        Dt(
                            testimonials.name.toString(),
                            modifier = Modifier.padding(top = 6.dp),
                            color = AppTheme.colors.textSecondary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    // SpaceBetween pushes the location to the start edge and the rating to the end
                    // edge. A long location is cut to one line with an ellipsis.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        SmallText(
                            testimonials.location.toString(),
                            modifier = Modifier.padding(start = 0.dp, top = 6.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = AppTheme.colors.textSecondary
                        )

                        // The rating arrives as a string. For example, "4.5" gives 4.5f, while
                        // null or unparsable text such as "n/a" gives 0f. The no-op callbacks
                        // never change `value`, so the bar only displays the data.
                        RatingBar(
                            value = testimonials.rating?.toFloatOrNull() ?: 0f,
                            size = 16.dp,
                            spaceBetween = 1.dp,
                            hideInactiveStars = false,
                            style = RatingBarStyle.Fill(
                                activeColor = Color(0xFFFFD700),
                                inactiveColor = Color(0xFF878787)
                            ),
                            onValueChange = {  },
                            onRatingChanged = {  }
                        )
                    }


                }

            }

        }
    }

}

// Returns the video id from a "v=" or "shorts/" YouTube URL, otherwise null.
fun extractYoutubeId(url: String?): String? {
    // A missing URL means there is no video, which sends the card to the picture branch.
    if (url == null) return null
    return when {
        // Checked first, so any URL containing "v=" takes this path. For example,
        // ".../watch?v=abc&t=5" gives "abc". Without an "&", substringBefore returns the rest of
        // the string.
        url.contains("v=") -> url.substringAfter("v=").substringBefore("&")
        // For example, ".../shorts/xyz?feature=share" gives "xyz". Other forms, such as a
        // "youtu.be/xyz" link, match neither case and return null.
        url.contains("shorts/") -> url.substringAfter("shorts/").substringBefore("?")
        else -> null
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewHorizontalSuccessStoriesItem() {
    // The sample sets `video_url`, so the preview takes the video branch and never renders the
    // `picture` value.
    HorizontalSuccessStoriesItem(
        testimonials = TestimonialsData(
            name = "John Doe",
            rating = "4.5",
            location = "New York, USA",
            feedback = "Great experience, really loved the servicedslnlsdknlksdnlksdnlkdsfnklsdnflksdnflksdnlsn",
            picture = "https://via.placeholder.com/150",
            video_url = "https://www.youtube.com/watch?v=dQw4w9WgXcQ"
        )
    )
}
