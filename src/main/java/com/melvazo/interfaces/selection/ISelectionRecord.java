package com.melvazo.interfaces.selection;

import java.io.Serializable;

/**
 * A selectable value: the text shown for it and the tag (slug or id) that identifies it.
 * Records are passed between screens in Intents and Bundles as Serializable extras.
 */
public interface ISelectionRecord extends Serializable {

    String getLabel();

    String getTag();
}
