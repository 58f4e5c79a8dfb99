package com.melvazo.composeComponents

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/**
 * Shape of the step markers of the stepper (PWStepView and the progress headers).
 */
enum class StepperItemShape {
    CIRCLE_SHAPE;

    companion object {
        fun getShapeFromEnum(shape: StepperItemShape): Shape = when (shape) {
            CIRCLE_SHAPE -> CircleShape
        }
    }
}
