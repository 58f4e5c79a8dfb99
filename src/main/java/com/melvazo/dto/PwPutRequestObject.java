/*
 * Adds a body object to the GET request settings for requests that send a payload.
 */
package com.melvazo.dto;

public class PwPutRequestObject extends PwGetRequestObject{

    private Object object;

    public Object getObject() {
        return object;
    }

    /**
     * The inherited setters return the parent type, so call this first in a chain.
     */
    public PwPutRequestObject setObject(Object object) {
        this.object = object;
        return this;
    }

}
