/*
 * Adds a DynamicRangeValuesDTO to the range dialog settings inherited from
 * RangeSelectDialogBuilder. The inherited setters return their own declaring types, so in a chain
 * setDynamicRangeValuesDTO has to be called before them.
 */
package com.melvazo.builder;

import com.melvazo.dto.DynamicRangeValuesDTO;

public class DynamicRangeSelectDialogBuilder extends RangeSelectDialogBuilder {
    public DynamicRangeSelectDialogBuilder setDynamicRangeValuesDTO(DynamicRangeValuesDTO dynamicRangeValuesDTO) {
        this.dynamicRangeValuesDTO = dynamicRangeValuesDTO;
        return this;
    }

    public DynamicRangeValuesDTO getDynamicRangeValuesDTO() {
        return this.dynamicRangeValuesDTO;
    }

    public DynamicRangeValuesDTO dynamicRangeValuesDTO;
}
