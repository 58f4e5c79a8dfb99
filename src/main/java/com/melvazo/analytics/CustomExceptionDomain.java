package com.melvazo.analytics;

/**
 * Kind of a non-fatal error reported to Crashlytics; value names the error in the report.
 */
public enum CustomExceptionDomain {
    VALUE_NULL("VALUE_NULL"),
    TYPE_MISS_MATCH("TYPE_MISS_MATCH"),
    BACK_END_440_ERROR("BACK_END_440_ERROR"),
    /**
     * Callers append the HTTP status code, e.g. "BACK_END_ERROR_CODE_401".
     */
    BACK_END_ERROR_CODE("BACK_END_ERROR_CODE_"),
    BACK_END_INTERNAL_SERVER_ERROR("BACK_END_INTERNAL_SERVER_ERROR"),
    BACK_END_MISSING_KEY("BACK_END_MISSING_KEY"),
    PARSE_ERROR("PARSE_ERROR"),
    RETROFIT_ERROR("RETROFIT_ERROR"),
    SOMETHING_WENT_WRONG("SOMETHING_WENT_WRONG"),
    GENERIC_EXCEPTION("GENERIC_EXCEPTION");

    private final String value;

    CustomExceptionDomain(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
