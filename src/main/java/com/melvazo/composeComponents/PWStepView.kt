/*
 * Draws a horizontal row of numbered step indicators that show progress through a sequence.
 * HorizontalSequencedStepper loops over the step numbers and uses currentStep to decide which
 * steps are completed. It animates each step's colors and hands the step to HorizontalStep.
 * HorizontalStep lays out a shaped circle, a title under it and a connecting line to its right.
 * Steps before currentStep show a check mark, the others show their number, and each step takes an
 * equal share of the row width.
 */
package com.melvazo.composeComponents

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp

/**
 * Renders one step: a shaped surface filled with color and outlined by color3. It holds a check
 * icon when isVisited is true, or stepName in color2 otherwise, with a single-line title in color1
 * beneath it and a line in color leading right. Despite its name, isCompleted only controls
 * whether that line is drawn.
 */
@Composable
fun HorizontalStep(
    modifier: Modifier = Modifier,
    stepName: String,
    stepTitle: String?,
    isCompleted: Boolean,
    lineThickness: Dp = 1.dp,
    stepSize: Dp = 28.dp,
    stepShape: Shape,
    checkMarkColor: Color = Color.White,
    color: Color,
    color1: Color,
    color2: Color,
    color3: BorderStroke,
    isVisited: Boolean,
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (circleBoxItem, titleItem, lineItem) = createRefs()

        Surface(
            modifier = Modifier
                .size(stepSize)
                .constrainAs(circleBoxItem) {
                    // Linking all four sides to the parent centers the circle in the cell that the
                    // row weight gives this step.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            shape = stepShape,
            color = color, // step background color
            border = color3
        ) {
            Box(contentAlignment = Alignment.Center) {
                if (isVisited)
                    Icon(
                        imageVector = Icons.Default.Done,
                        contentDescription = "Done",
                        modifier = Modifier.padding(2.dp),
                        tint = checkMarkColor
                    )
                else
                    Text(text = stepName, color = color2, fontSize = 10.dp.dpToSp(), fontWeight = FontWeight.Normal)
            }
        }
        stepTitle?.let{
            Text(
                text = it,
                modifier = Modifier.constrainAs(titleItem) {
                    // The title hangs 3dp below the circle and is centered on it by linking both
                    // its start and end to the circle's. Text longer than that space is cut to one
                    // line with an ellipsis.
                    top.linkTo(circleBoxItem.bottom, margin = 3.dp)
                    start.linkTo(circleBoxItem.start)
                    end.linkTo(circleBoxItem.end)
                    bottom.linkTo(parent.bottom)
                },
                color = color1,
                fontSize = 12.dp.dpToSp(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1

            )
        }

        // The line is left out when isCompleted is true. The stepper passes true only for the last
        // step, so every step but the last draws a connector.
        if (!isCompleted)
            Divider (modifier = Modifier.constrainAs(lineItem) {
                // Linking top and bottom to the circle's edges centers the line vertically on the
                // circle, and it begins at the circle's right edge.
                top.linkTo(circleBoxItem.top)
                bottom.linkTo(circleBoxItem.bottom)
                start.linkTo(circleBoxItem.end)
            }, thickness = lineThickness, color = color)
    }
}

@Preview(showBackground = true, showSystemUi = true, backgroundColor = 0xfff8f8f8)
@Composable
fun PWStepViewPreview() {
    val colors = AppTheme.colors
    // With currentStep 2 of 5, step 1 shows a check on successPrimary, and steps 2 to 5 show their
    // numbers on backgroundPrimary.
    HorizontalSequencedStepper(
        totalSteps = 5,
        currentStep = 2,
        lineThickness = 1.dp,
        stepSize = 16.dp,
        stepShape = StepperItemShape.getShapeFromEnum(StepperItemShape.CIRCLE_SHAPE),
        completedColor = colors.successPrimary,
        incompleteColor = colors.backgroundPrimary,
        checkMarkColor = colors.mainWhite,
        stepTitleOnIncompleteColor = colors.textTertiary,
        stepTitleOnCompleteColor = colors.successPrimary,
        stepNameOnIncompleteColor = colors.textTertiary,
        stepNameOnCompleteColor = colors.mainWhite,
        stepDescription = listOf(
            "Request",
            "Request",
            "Request",
            "Request",
            "Request",
            )
    )
}


/**
 * Composes totalSteps steps in a Row. The title and number color defaults refer to earlier
 * parameters, so overriding checkMarkColor or completedColor also changes them unless they are set
 * explicitly.
 */
@Composable
fun HorizontalSequencedStepper(
    modifier: Modifier = Modifier,
    totalSteps: Int,
    currentStep: Int = 1,
    lineThickness: Dp = 1.dp,
    stepSize: Dp = 28.dp,
    stepShape: Shape = CircleShape,
    completedColor: Color = Color.Blue,
    incompleteColor: Color = Color.Gray,
    checkMarkColor: Color = Color.White,
    //  if user wants to customize the bottom texts
    stepTitleOnIncompleteColor: Color = checkMarkColor,
    stepTitleOnCompleteColor: Color = completedColor,
    // if user wants to customize the numbers
    stepNameOnIncompleteColor: Color = checkMarkColor,
    stepNameOnCompleteColor: Color = completedColor,
    stepDescription: List<String> = List(totalSteps) { "" },

    ) {


    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Pads or trims the descriptions to exactly totalSteps entries. With totalSteps 3, ["A"]
        // becomes ["A", "", ""], and five entries keep only the first three. Missing titles become
        // empty strings rather than null, so the title Text is still composed for them.
        val stepDescriptionList = MutableList(totalSteps) {""}.apply {
            stepDescription.forEachIndexed { descriptionIndex, description ->
                if (descriptionIndex < this.size) {
                    this[descriptionIndex] = description
                }
            }
        }

        // Steps are numbered from 1, and a totalSteps of 0 or less draws nothing.
        for (i in 1..totalSteps) {
            // if true: completed step
            // if false: active or incomplete step
            val isCompleted = i < currentStep
            // With currentStep 3, steps 1 and 2 are completed and steps 3 onward are not. A
            // currentStep of 1 leaves every step incomplete. The transition keyed on this flag
            // animates the colors below whenever currentStep moves a step across the boundary.
            val transition = updateTransition(isCompleted, label = "")

            val itemColor by transition.animateColor(label = "itemColor") { isCompleted ->
                if (isCompleted) completedColor else incompleteColor
            }

            // A step that is not completed always has i >= currentStep, so the incomplete title
            // color applies exactly when the step is not completed. The number color below follows
            // the same rule.
            val transitionForTitleOnCompleteItem by transition.animateColor(label = "titleColor") { isCompleted ->
                if (!isCompleted && i >= currentStep) ( stepTitleOnIncompleteColor)
                else ( stepTitleOnCompleteColor)
            }

            val transitionForNumerOnCompletedItem by transition.animateColor(label = "stepNameColor") { isCompleted ->
                if (!isCompleted && i >= currentStep) ( stepNameOnIncompleteColor)
                else (stepNameOnCompleteColor)
            }

            // The border switches color at once instead of through the transition, and it takes
            // the same targets as the fill color.
            val stepBorder: BorderStroke = BorderStroke(
                2.dp,
                color = if (isCompleted) (completedColor) else (incompleteColor)
            )

            // weight(1f) splits the row width equally among the steps, and i - 1 turns the 1-based
            // step number into a list index.
            HorizontalStep(
                modifier = Modifier.weight(1f),
                stepName = i.toString(),
                stepTitle = stepDescriptionList[i - 1],
                isCompleted = i == totalSteps,
                lineThickness = lineThickness,
                stepSize = stepSize,
                stepShape = stepShape,
                checkMarkColor = checkMarkColor,
                color = itemColor,
                color1 = transitionForTitleOnCompleteItem,
                color2 = transitionForNumerOnCompletedItem,
                color3 = stepBorder,
                isVisited = isCompleted,
            )

        }
    }
}
