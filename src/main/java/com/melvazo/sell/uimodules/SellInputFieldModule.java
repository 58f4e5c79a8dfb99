/*
 * Sell-form input field that registers its inherited data-change watcher at construction, so every
 * text edit reaches that watcher.
 */
package com.melvazo.sell.uimodules;

import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.modules.InputFieldModule;

public class SellInputFieldModule extends InputFieldModule {

    public SellInputFieldModule(InputSelectionModuleBuilder builder) {
        super(builder);
        this.addTextWatcher(this.getDataCangeWatcher());
    }
}
