/*
 * Renders a themed outlined text input whose content, labels and validation result all come from a
 * TextFieldViewModel. The field reads the text, validation state and error message from the view
 * model and sends each edit back through onTextChanged. Validation state sets the border colour
 * and decides whether an error line appears under the field. For password fields, a local
 * showPassword flag switches both the masking and the eye icon in the suffix. Two previews, one
 * night and one day, build a view model with length and space validators.
 */
package com.melvazo.core.components.formFields

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.core.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.dpToSp
import com.melvazo.core.validation.EmptySpaceValidationHelper
import com.melvazo.core.validation.MinMaxLengthValidationHelper

@Composable
fun PWTextField(
    vm: TextFieldViewModel,
    modifier: Modifier = Modifier
) {

    // The border stays borderDisabled for any state other than Failed, because the Success branch
    // assigns the same colour.
    var borderColor = AppTheme.colors.borderDisabled
    val textColor = AppTheme.colors.textPrimary
    var placeHolderColor = AppTheme.colors.textTertiary

    if (vm.validationState.value == ValidationStates.Success) {
        borderColor = AppTheme.colors.borderDisabled
    } else if (vm.validationState.value == ValidationStates.Failed) {
        borderColor = AppTheme.colors.errorPrimary
    }

    // The flag is remembered for this composition and starts false, so a password field first
    // shows masked text.
    val showPassword = remember { mutableStateOf(false) }



    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets the current validation state so it can follow the same Success or Failed
        // result as the border.
        ModuleTitle(vm.icon, vm.title, vm.hint, vm.validationState.value)

        OutlinedTextField(
            value = vm.textState.value,
            onValueChange = {
                vm.onTextChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = if (vm.icon == null) {
                        // Without an icon the field starts 16dp in; with an icon it starts 30dp
                        // in. The end padding is 16dp either way.
                        16.dp
                    } else {
                        30.dp
                    },
                    end = 16.dp
                )
                .semantics { testTagsAsResourceId = true }
                .testTag(vm.tag),
            textStyle = TextStyle().copy(
                fontFamily = FontFamily(Font(R.font.lato)),
                fontWeight = FontWeight.W400,
                fontSize = 14.dp.dpToSp()
            ),
            placeholder = {
                Para(
                    text = vm.placeholder,
                    color = placeHolderColor
                )
            },
            suffix = {
                if (vm.suffix.length > 0) {
                    // Non-empty suffix text takes priority, so a password field that also has a
                    // suffix gets no visibility toggle.
                    Para(
                        text = vm.suffix,
                        color = placeHolderColor
                    )
                } else if (vm.isPasswordField) {
                    // While the password is shown, the "off" icon appears and tapping it masks the
                    // text again. The next branch does the reverse.
                    if (showPassword.value) {
                        Image(
                            painter = painterResource(R.drawable.ic_visibility_off),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable { showPassword.value = false }
                                .size(
                                    20.dp
                                ),
                            colorFilter = ColorFilter.tint(AppTheme.colors.textTertiary)
                        )
                    } else {
                        Image(
                            painter = painterResource(R.drawable.ic_visibility_on),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable { showPassword.value = true }
                                .size(
                                    20.dp
                                ),
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(AppTheme.colors.textTertiary)
                        )
                    }
                } else {
                    // Neither suffix text nor password mode applies, so nothing is drawn in the
                    // suffix slot.
                    null
                }
            },
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedTextColor = textColor,
                focusedTextColor = textColor,
                unfocusedContainerColor = AppTheme.colors.transparent,
                focusedContainerColor = AppTheme.colors.transparent,
                unfocusedBorderColor = borderColor,
                focusedBorderColor = borderColor,
                unfocusedLabelColor = textColor
            ),
            visualTransformation = if (vm.isPasswordField && !showPassword.value) {
                // Masking overrides the view model's own transformation. For example,
                // isPasswordField true and showPassword false gives dots whatever
                // vm.visualTransformation holds. Once the text is revealed,
                // vm.visualTransformation applies.
                PasswordVisualTransformation()
            } else {
                vm.visualTransformation
            },
            keyboardOptions = vm.keyBoardOptions,
            singleLine = vm.multiline == false,
            maxLines = vm.maxLines,
            minLines = vm.minLines
        )

        // The error text appears only for Failed, so Success and any other state leave no extra
        // line below the field.
        if (vm.validationState.value == ValidationStates.Failed) {
            Text(
                text = vm.errorMessage.value,
                modifier = Modifier.padding(start = 16.dp, top = 6.dp),
                fontFamily = FontFamily(Font(R.font.lato)),
                color = AppTheme.colors.errorPrimary,
                fontSize = 10.dp.dpToSp(),
                fontWeight = FontWeight.W600
            )
        }
    }
}


@Preview(
    showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun PWTextFieldPreview() {
    // The icon is passed by name and the three strings follow by position in the constructor.
    val vm = TextFieldViewModel(
        icon = R.drawable.cnic_icon, "Enter your name", "Enter name", "Enter a valid name"
    )
    // Validation is cleared before the validators are added, so the preview starts from a reset
    // validation state.
    vm.clearValidation()
    // With this rule a 5-character entry fails and a 6- to 30-character entry passes the length
    // check.
    vm.addValidator(
        MinMaxLengthValidationHelper(
            minLength = 6,
            maxLength = 30,
            error = stringResource(id = R.string.password_length_validation)
        )
    )
    // The error message joins two string resources with a single space between them.
    vm.addValidator(
        EmptySpaceValidationHelper(
            error = stringResource(id = R.string.choose_password) + " " + stringResource(
                id = R.string.space_validation
            )
        )
    )

    // This turns on both the masking and the eye-icon toggle in the suffix.
    vm.isPasswordField = true

    // The hint goes to ModuleTitle together with the icon and title.
    vm.hint = "1% of selling price"
    // Each of the two previews passes its own night mode to the theme, so both colour schemes
    // render.
    AppTheme(isSystemInDarkTheme()) {

        PWTextField(
            vm = vm
        )
    }
}
