/*
 * Input builder whose constructor resets the right drawable to 0.
 */
package com.melvazo.builder.inputselection;

public class InputSelectionMaterialUIModuleBuilder extends InputSelectionModuleBuilder {
    public InputSelectionMaterialUIModuleBuilder() {
        setRightDrawable(0);
    }
}
