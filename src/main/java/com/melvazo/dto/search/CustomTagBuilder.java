/*
 * Pairs an arbitrary object with an int position; both setters return this, so the two values can
 * be set in one chained call.
 */
package com.melvazo.dto.search;

public class CustomTagBuilder {
    private Object object;
    private int position;

    public Object getObject() {
        return object;
    }

    public CustomTagBuilder setObject(Object object) {
        this.object = object;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public CustomTagBuilder setPosition(int position) {
        this.position = position;
        return this;
    }
}
