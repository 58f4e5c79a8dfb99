package com.melvazo.utils;

import java.util.regex.Pattern;

/**
 * Plain e-mail format check used by CommonValidator.regexValidation (no Context, no message).
 */
public class EmailValidator {

    private static final Pattern EMAIL_PATTERN = Pattern.compile(".+@.+\\.[a-z]+");

    public boolean validate(String email) {
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }
}
