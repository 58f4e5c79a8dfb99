/*
 * Carries the outcome of an operation: a success flag, a message and an optional result item. It
 * is itself a PwItemBase, so it can go wherever items do. Setters return this object for chaining,
 * and the fields default to false and null.
 */
package com.melvazo.businessbounderies;

import com.melvazo.core.data.PwItemBase;

public class BoundryOutputMessage extends PwItemBase {
    public PwItemBase data;
    public boolean isSuccess;
    public String message;

    public PwItemBase getData() {
        return data;
    }

    public BoundryOutputMessage setData(PwItemBase data) {
        this.data = data;
        return this;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public BoundryOutputMessage setIsSuccess(boolean success) {
        isSuccess = success;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public BoundryOutputMessage setMessage(String message) {
        this.message = message;
        return this;
    }
}
