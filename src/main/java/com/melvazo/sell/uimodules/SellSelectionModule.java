/*
 * Sell-form selection module that attaches its inherited data-change watcher to its text field
 * once built.
 */
package com.melvazo.sell.uimodules;

import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.modules.SelectionModule;

public class SellSelectionModule extends SelectionModule {

    public SellSelectionModule(SelectionModuleBuilder builder) {
        super(builder);
        getTextField().addTextChangedListener(getDataCangeWatcher());
    }
}
