/*
 * Builds a Validate bound to the given form module's text field.
 */
package com.melvazo.validation

import com.melvazo.sifmVariantA.FormModule
import com.evtenex.android.common.libs.validator.Validate

class PWNewValidate(val selectorModuleBase: FormModule) :
    Validate(selectorModuleBase.textField)
