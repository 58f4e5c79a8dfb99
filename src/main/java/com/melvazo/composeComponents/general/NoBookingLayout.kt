/*
 * Renders the empty state for a bookings list: an illustration, a heading, a subheading, then a
 * button that returns to the home screen. isHistory only picks which pair of string resources is
 * shown; layout and button behave the same either way.
 */
package com.melvazo.composeComponents.general

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.analytics.trackEventForExplore
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.Para
import com.melvazo.home.activities.HomeScreenActivity

@Composable
fun MyBookingEmptyStates(
    isHistory:Boolean
) {
    // The Context is read during composition because the click lambda runs outside composition. It
    // then serves both startActivity and the analytics call.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            Image(
                painter = painterResource(id = R.drawable.no_booking),
                contentDescription = "android image",
                modifier = Modifier
                    .padding(16.dp)
                    .wrapContentSize()
            )
        }
        // isHistory false selects the active-booking heading and true the history heading. The
        // subheading below follows the same choice.
        H1(
            modifier = Modifier.padding(top = 4.dp),
            text = if(!isHistory){stringResource(R.string.no_active_booking)}
            else{
                stringResource(R.string.no_booking_history)
            },
            textAlign = TextAlign.Center,
            color = AppTheme.colors.textSecondary
        )
        Para(
            modifier = Modifier.padding(top = 4.dp),
            text = if(!isHistory){stringResource(R.string.no_booking_active_booking_sub)}
            else{stringResource(R.string.no_booking_history_sub_string)},
            textAlign = TextAlign.Center,
            color = AppTheme.colors.textSecondary
        )

        // The click starts HomeScreenActivity with CLEAR_TOP and SINGLE_TOP. An existing instance
        // in the task is reused: activities above it finish, and if it is already on top it
        // receives onNewIntent instead of being recreated. The analytics event is logged after
        // startActivity, always tagged car_inspection whatever isHistory is.
        PrimaryButton(
            modifier = Modifier.padding(top = 16.dp),
            buttonText = stringResource(R.string.explore_services),
            isEnabled = true,
            onClickListener = {
                // Intent to start HomeScreenActivity
                val intent = Intent(context, HomeScreenActivity::class.java)

// Set flags
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )

// Pass input parameters
                intent.putExtra("HOME_SCREEN_KEY", "USED_CARS_HOME_SCREEN")
                intent.putExtra("CALL_BACK_PRESS_HOME_KEY", true)

                context.startActivity(intent)
                trackEventForExplore(context, "car_inspection")
            }
        )
    }
}
