package com.melvazo.enums;

/**
 * SINGLE allows one chosen option, MULTIPLE allows several.
 */
public enum FilterSelectionMode {
    //    This type of mode is used to select filters whether user can select only one option or multiple options.
    SINGLE,
    MULTIPLE
}
