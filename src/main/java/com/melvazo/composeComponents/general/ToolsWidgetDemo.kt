/*
 * Renders ToolsWidget with the car insurance drawable and the get_on_road_price string as sample
 * content.
 */
package com.melvazo.composeComponents.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvazo.R

internal val ToolsWidgetDemo = @Composable {
    ToolsWidget(
        drawableID = R.drawable.ic_car_insurance_svg,
        title = stringResource(id = R.string.get_on_road_price),
    )
}
