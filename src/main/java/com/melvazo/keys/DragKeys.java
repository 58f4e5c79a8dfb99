/*
 * Holds two string keys; only IMAGES_LIST has a lowercase value.
 */
package com.melvazo.keys;

public class DragKeys {
    public static final String IMAGES_LIST = "images_list";
    public static final String IMAGE_TYPES_LIST = "IMAGE_TYPES_LIST";
}
