package com.melvazo.core.keys;

/**
 * <p>
 * The DragKeys class assigns the key for the Drag feature
 */
public class DragKeys
{
    //key name of the ArrayList<File>
    public static final String IMAGES_LIST = "images_list";

    //key name of the constant ArrayList<String> of dragging image types
    public static final String IMAGE_TYPES_LIST = "IMAGE_TYPES_LIST";
}
