/*
 * Draws a selection field that the user cannot type into, driven by a SelectionFieldViewModel. It
 * stacks a ModuleTitle header, a disabled TextField with a down-arrow icon that passes taps to the
 * caller's onClickAction, and an error line that appears only when validation has failed. Each
 * recomposition reads vm.validationState to pick the border colour and to decide whether the error
 * shows. Two previews render the field with a sample model in dark and light themes.
 */
package com.melvazo.core.components.formFields

import android.content.res.Configuration
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.core.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.dpToSp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PWSelectionField(
    vm: SelectionFieldViewModel,
    onClickAction: () -> Unit,
) {
    val colors = AppTheme.colors

    // The field starts with the disabled border colour, and any validation state other than
    // Success or Failed keeps it.
    var borderColor = colors.borderDisabled
    val placeholderColor = colors.textTertiary

    // Success switches the border to the active colour and Failed switches it to the error colour.
    // The Failed check further down uses the same state, so a red border and the error text always
    // appear together.
    if (vm.validationState.value == ValidationStates.Success) {
        borderColor = colors.activeBorderColor
    } else if (vm.validationState.value == ValidationStates.Failed){
        borderColor = colors.errorPrimary
    }

    // This start inset is 30.dp when the model has an icon and 18.dp without one. Both the field
    // box and the error text use it, so they line up with each other; with an icon set, for
    // example, both start 30.dp in.
    val horizontalModifier = if(vm.icon != null) 30.dp else 18.dp

    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Title Part
        ModuleTitle(vm.icon, vm.title, null, vm.validationState.value)

        // Text Field Part

        Box(
            modifier = Modifier.padding(start = horizontalModifier, end = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // With enabled = false and readOnly = true the field accepts no typing or focus. It
            // only displays vm.textState, and the clickable modifier below is what responds to
            // touch.
            TextField(
                value = vm.textState.value,
                onValueChange = {
                    vm.onTextChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .semantics {
                        // This exposes the test tag as a resource id, so UI Automator style tools
                        // can find the field by vm.tag as well as Compose tests.
                        testTagsAsResourceId = true
                    }
                    .testTag(vm.tag)
                    .clickable {
                        // A tap does nothing inside this component itself; the caller's callback
                        // decides what happens.
                        onClickAction()
                    },
                enabled = false,
                readOnly = true,
                textStyle = TextStyle(
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = FontFamily(Font(R.font.lato)),
                    lineHeight = 14.dp.dpToSp()
                ),
                placeholder = {
                    Para(text = vm.placeholder, color = placeholderColor)
                },
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = null
                    )
                },
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.textFieldColors(
                    focusedTextColor = colors.textPrimary,
                    unfocusedTextColor = colors.textPrimary,
                    disabledTextColor = colors.textPrimary,
                    containerColor = colors.transparent,
                    errorCursorColor = colors.transparent,
                    focusedIndicatorColor = colors.textPrimary,
                    errorIndicatorColor = Color.Transparent,
                    focusedLeadingIconColor = Color.Transparent,
                    unfocusedLeadingIconColor = Color.Transparent,
                    disabledLeadingIconColor = Color.Transparent,
                    focusedPlaceholderColor = colors.textSecondary,
                    unfocusedPlaceholderColor = colors.textSecondary

                )
            )
        }

        // The error message is shown only in the Failed state, so Success and every other state
        // leave no space below the field.
        if (vm.validationState.value == ValidationStates.Failed) {
            Text(
                text = vm.error,
                modifier = Modifier.padding(start = horizontalModifier, top = 6.dp),
                color = colors.errorPrimary,
                fontSize = 10.dp.dpToSp(),
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.lato))
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun PWSelectionFieldPreview() {

    // The model is built inside the preview because stringResource can only be called during
    // composition.
    val model = SelectionFieldViewModel(
        icon = R.drawable.cnic_icon,
        title = stringResource(R.string.select_your_city),
        placeholder = stringResource(R.string.select_city),
        error = stringResource(R.string.alert_city)
    )

    // isSystemInDarkTheme follows each preview's uiMode, so the night preview uses the dark theme
    // and the day preview uses the light one.
    AppTheme(darkTheme = isSystemInDarkTheme()){
        PWSelectionField(model, onClickAction = {})
    }
}
