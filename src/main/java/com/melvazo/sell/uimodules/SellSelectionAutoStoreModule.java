/*
 * Sell-form auto-store selection module that, once built, hooks its inherited data-change watcher
 * onto its text field so each text change reaches it.
 */
package com.melvazo.sell.uimodules;

import com.melvazo.builder.inputselection.SelectionModuleAutoStoreBuilder;
import com.melvazo.modules.SelectionAutoStoreModule;

public class SellSelectionAutoStoreModule extends SelectionAutoStoreModule {

    public SellSelectionAutoStoreModule(SelectionModuleAutoStoreBuilder builder) {
        super(builder);
        getTextField().addTextChangedListener(getDataCangeWatcher());
    }
}
