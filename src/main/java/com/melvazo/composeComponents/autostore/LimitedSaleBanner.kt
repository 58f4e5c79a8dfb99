/*
 * Shows a full-width red gradient banner that counts down, in hours and minutes, to a promotion
 * end time given as text. The end time is parsed as UTC and shifted by a fixed offset. The
 * remaining milliseconds are then measured against the device clock, and nothing is drawn unless
 * some whole minute is left. A LaunchedEffect writes the currentTime state once a minute, which
 * makes the composable recompose and run the whole calculation again. The clock icon is a Lottie
 * animation picked by darkMode, with a static tinted drawable on older Android versions.
 */
package com.melvazo.composeComponents.autostore

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melvazo.R
import com.melvazo.composeComponents.general.TimerUnit
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.H4
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@Composable
fun LimitedSaleBanner(promotionEndTime: String, darkMode: Boolean) {

    // These start at zero, so a parse failure or any other exception in the try block leaves them
    // at zero and the banner hides itself.
    var hours: Long = 0
    var minutes: Long = 0
    // Its value is used only as the LaunchedEffect key; writing to it is what makes this
    // composable recompose and recompute the countdown.
    var currentTime by remember { mutableLongStateOf(System.currentTimeMillis()) }
    var diff: Long = 0
    try {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Parsing in UTC makes the parsed instant the same whatever zone the device is set to.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        // The text is cut just before its last colon, so the remaining prefix must match the
        // pattern exactly. For example, "…T12:34:56:789" parses as "…T12:34:56". Text with no
        // colon makes lastIndexOf return -1, so substring throws and the catch leaves the banner
        // hidden.
        val date1 = formatter.parse(
            promotionEndTime.substring(
                0,
                promotionEndTime.lastIndexOf(":")
            )
        )

        // Worked example: a diff of 5,400,000 ms gives hours 1 and minutes 90 % 60 = 30. If the
        // end has passed, diff is negative, so both values come out zero or negative.
        diff = date1.time + (-18000000) - Calendar.getInstance().timeInMillis
        hours = TimeUnit.MILLISECONDS.toHours(diff)
        minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60
    } catch (e: Exception) {
    }
    // Hides the banner unless a whole minute remains. For example, a diff of 30,000 ms truncates
    // to 0 hours and 0 minutes and returns, even though some time is still left.
    if (!(hours > 0 || minutes > 0)) return
    Box(
        modifier = Modifier
            .height(
                48.dp
            )
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        AppTheme.colors.errorPrimary.copy(alpha = 1f),
                        AppTheme.colors.errorPrimary.copy(alpha = 0.6f),
                    )
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.transparent),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            H2(
                text = stringResource(id = R.string.limited_time_offer),
                modifier = Modifier.padding(start = 16.dp),
                color = AppTheme.colors.mainWhite
            )

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){

                Dt(
                    text = stringResource(R.string.ends_in),
                    color = AppTheme.colors.mainWhite,
                )


                // rememberLottieComposition loads the asset matching darkMode. The result is null
                // until loading finishes, so the animation draws nothing at first.
                val composition by rememberLottieComposition(
                    if(darkMode) {
                        LottieCompositionSpec.Asset(
                            "clock_animation_dark_theme.json"
                        )
                    } else{
                        LottieCompositionSpec.Asset(
                            "clock_animation_light_theme.json"
                        )
                    }
                )
                val progress by animateLottieCompositionAsState(
                    composition,
                    iterations = LottieConstants.IterateForever,
                    isPlaying = true,
                )

                // Below API level N, a tinted static timer drawable is shown instead of the
                // animation. The composition above is still requested either way.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Image(painter = painterResource(id = R.drawable.ic_timer),
                        null,
                        modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                        colorFilter = ColorFilter.tint(AppTheme.colors.mainWhite)
                    )
                }else{
                    LottieAnimation(
                        composition = composition,
                        progress = progress,
                        modifier = Modifier
                            .padding(start = 4.dp, end = 4.dp)
                            .size(20.dp),
                    )
                }

                //timer animation and code
                LaunchedEffect(key1 = currentTime) {
                    // The effect re-arms only while time remains. Each write after the one-minute
                    // delay changes the key, which cancels this effect and launches a new one on
                    // the next composition.
                    if (diff > 0) {
                        delay(1000 * 60)
                        currentTime = System.currentTimeMillis()
                    }
                }

                var hoursStr = hours.toString()
                var minutesStr = minutes.toString()
                // Single digits are zero-padded, so 5 becomes "05". Values of two or more digits,
                // such as 120 hours, are shown unchanged.
                hoursStr = if (hoursStr.length == 1) "0$hoursStr" else hoursStr
                minutesStr = if (minutesStr.length == 1) "0$minutesStr" else minutesStr

                TimerUnit(time = hoursStr)
                H4(text = ":", modifier = Modifier.padding(start = 2.dp, end = 2.dp), color = AppTheme.colors.textPrimary)
                TimerUnit(time = minutesStr)

                Spacer(modifier = Modifier.width(16.dp))

            }

        }
    }

}
