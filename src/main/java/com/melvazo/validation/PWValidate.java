/*
 * Builds a Validate on a selector module's text field and keeps the module itself, which
 * getSelectorModuleBase reads back.
 */
package com.melvazo.validation;

import com.melvazo.modules.SelectorModuleBase;
import com.evtenex.android.common.libs.validator.Validate;

public class PWValidate extends Validate {
    public SelectorModuleBase selectorModuleBase;

    public PWValidate(SelectorModuleBase selectorModuleBase) {
        super(selectorModuleBase.getTextField());
        this.selectorModuleBase = selectorModuleBase;
    }

    public SelectorModuleBase getSelectorModuleBase() {
        return selectorModuleBase;
    }
}
