/*
 * A selection-list record that each subclass must also be able to render as a serialized string.
 */
package com.melvazo.dto.search;

import com.melvazo.dto.selection.SelectionListRecord;

public abstract class MultiValueSelectionFilterRecord extends SelectionListRecord{

    public abstract String getSerializedObject();

}
