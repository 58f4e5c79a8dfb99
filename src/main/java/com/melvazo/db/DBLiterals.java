package com.melvazo.db;

/**
 * Contains the literals used in DB to read the downloadable data
 */

public class DBLiterals {

    public static final String ID = "id";
    public static final String MODELS = "models";
    public static final String NAME = "name";
    public static final String SLUG = "url_slug";
    public static final String URL_SLUG = "url_slug";
    public static final String GENERATIONS = "generations";
    public static final String VERSIONS = "versions";
    public static final String VERSION_SPECS = "version_specs";
    public static final String SUBTYPE = "subtype";

}
