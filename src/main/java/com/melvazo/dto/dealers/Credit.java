/*
 * Holds two ints and a name, fixed at construction and read through getters; with no setters, an
 * instance keeps the values it was built with.
 */
package com.melvazo.dto.dealers;

public class Credit {
    private int drawable;
    private int value;
    private String name;

    public Credit(int drawable, int value, String name) {
        this.drawable = drawable;
        this.value = value;
        this.name = name;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
