package com.evtenex.android.common.libs.validator;

/**
 * Thrown by a validator that cannot check a value, e.g. one used before it was configured.
 */
public class ValidatorException extends Exception {

    public ValidatorException(String message) {
        super(message);
    }
}
