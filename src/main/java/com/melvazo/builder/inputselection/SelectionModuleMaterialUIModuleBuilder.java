/*
 * Selection builder that replaces the inherited down-arrow right drawable with 0.
 */
package com.melvazo.builder.inputselection;

public class SelectionModuleMaterialUIModuleBuilder extends SelectionModuleBuilder {
    public SelectionModuleMaterialUIModuleBuilder() {
        setRightDrawable(0);
    }

}
