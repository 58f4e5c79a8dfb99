/*
 * Builds two Compose pieces for a lead form: a step progress header and a minutes-and-seconds
 * timer, each with a preview. ProgressHeader reads its colors from AppTheme and hands a list of
 * screen titles to HorizontalSequencedStepper. The step count and step descriptions both come from
 * that one list. InspectionTimerContainer lays out an icon and two rounded number boxes split by a
 * colon. Each preview wraps its component in AppTheme, so the colors follow the chosen light or
 * dark scheme.
 */
package com.melvazo.composeComponents.leadForm

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvazo.R
import com.melvazo.composeComponents.HorizontalSequencedStepper
import com.melvazo.composeComponents.StepperItemShape
import com.melvazo.core.theme.AppTheme

/**
 * Each title in screens becomes one step and its description. currentScreen is passed on unchanged
 * as the current step.
 */
@Composable
fun ProgressHeader(screens : List<String>, currentScreen : Int){

    // Four titles give totalSteps = 4, and an empty list gives zero steps.
    val stepCount = screens.size
    // The stepSize value holds a shape and is passed as stepShape. The step's actual size is fixed
    // at 16.dp below.
    val stepSize = StepperItemShape.getShapeFromEnum(StepperItemShape.CIRCLE_SHAPE)
    val activeColor = AppTheme.colors.attentionPrimary
    val inActiveColor = AppTheme.colors.mainWhite
    val doneColor = AppTheme.colors.overlay
    val nonClickableColor = AppTheme.colors.textPrimary
    val nonClickableTextColor = AppTheme.colors.mainHeader

    // Step titles take mainWhite and attentionPrimary straight from the theme, while step names
    // use the textPrimary and mainHeader values read above.
    HorizontalSequencedStepper(
        totalSteps = stepCount,
        currentStep = currentScreen,
        lineThickness = 1.dp,
        stepSize = 16.dp,
                                  stepShape = stepSize,
                                  completedColor = activeColor,
                                  incompleteColor = inActiveColor,
                                  checkMarkColor = doneColor,
                                  stepTitleOnIncompleteColor = AppTheme.colors.mainWhite,
                                  stepTitleOnCompleteColor = AppTheme.colors.attentionPrimary,
                                  stepNameOnIncompleteColor = nonClickableColor,
                                  stepNameOnCompleteColor = nonClickableTextColor,
                                  stepDescription = screens)
}

@Composable
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun ProgressHeaderPreview(){
    // The component is wrapped in AppTheme so the AppTheme.colors lookups inside ProgressHeader
    // can resolve.
    AppTheme(isSystemInDarkTheme()) {
        ProgressHeader(listOf("Screen1", "Screen2", "Screen3","Screen4"), 0)
    }
}

/**
 * Both values default to "00" and are shown as given. A null becomes an empty string, but its
 * rounded box is still drawn.
 */
@Composable
fun InspectionTimerContainer(mins: String? = "00", secs : String? = "00") {
    Row(
        Modifier
            .height(38.dp)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding comes after size, so it takes 8dp of the 12dp width and leaves 4dp for the
        // icon, which is scaled with Fit.
        Image(
            painterResource(id = R.drawable.ic_timer),
            contentDescription = "Timer Icon",
            modifier = Modifier
                .size(12.dp, 14.dp)
                .padding(end = 8.dp),
            contentScale = ContentScale.Fit
        )
        // The background is set before the padding, so the rounded box covers the text and all of
        // its padding: 7dp on each side, plus 3dp more at the end.
        Text(
            text = mins ?: "",
            modifier = Modifier
                .background(
                    AppTheme.colors.backgroundSecondary,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(7.dp, 7.dp)
                .padding(end = 3.dp),
            color = AppTheme.colors.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = ":",
            modifier = Modifier
                .padding(end = 3.dp),
            color = AppTheme.colors.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        // The padding is 7dp on each side plus 14dp more at the end, so 21dp in all, which leaves
        // space after the seconds box.
        Text(
            text = secs ?: "",
            modifier = Modifier
                .background(
                    color = AppTheme.colors.backgroundSecondary,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(7.dp, 7.dp)
                .padding(end = 14.dp),
            color = AppTheme.colors.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )

    }
}

/**
 * The two previews differ only in uiMode, and isSystemInDarkTheme follows it to pick the light or
 * dark AppTheme.
 */
@Composable
@Preview(name = "Light Theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun PreviewInspectionTimerContainer() {
    AppTheme(isSystemInDarkTheme()) {
        InspectionTimerContainer()
    }
}
