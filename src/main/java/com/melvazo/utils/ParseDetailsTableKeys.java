/*
 * Names of one remote table, its two columns, and the two values its type column takes, blog or
 * ride, kept in one place so that writers and readers agree on spelling.
 */
package com.melvazo.utils;

public class ParseDetailsTableKeys
{
//    details urls table

    public static final String PARSE_DETAIL_URLS_TABLE = "urlDetailPage";
    public static final String PARSE_DETAIL_TYPE = "detailType";
    public static final String PARSE_DETAIL_URL_COLUMN = "url";
    public static final String PARSE_DETAIL_TYPE_BLOG_VALUE = "Blog";
    public static final String PARSE_DETAIL_TYPE_RIDE_VALUE = "Ride";

}
