package com.melvazo.interfaces.selection;

/**
 * A selectable value: the text shown for it and the tag (slug or id) that identifies it.
 */
public interface ISelectionRecord {

    String getLabel();

    String getTag();
}
