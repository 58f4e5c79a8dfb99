/*
 * Two activation levels with integer codes: BASIC is 2 and NORMAL is 3.
 */
package com.melvazo.enums;

public enum ActivationType {

    BASIC(2),
    NORMAL(3);

    private ActivationType(int activationType) {
        this.value = activationType;
    }

    public int getValue() {
        return value;
    }

    public int value;
}
