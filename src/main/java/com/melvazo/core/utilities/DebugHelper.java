/*
 * Static debug-output entry points that forward to one another. printData(String) builds a tag
 * from "DebugHelper" plus Utils.Companion.getTime() and passes it to printData(tag, data).
 * trackException goes to printException(Exception), and printException(String, Exception) goes to
 * print.
 */
package com.melvazo.core.utilities;

public final class DebugHelper {

    public static final String EXCEPTION = "Exception = ";

    private DebugHelper() {
    }

    public static void printData(String data) {
        printData("DebugHelper" + Utils.Companion.getTime(), data);
    }

    public static void printData(String tag, String data) {

    }


    public static void printObjectAsJson(Object data) {

    }

    public static void trackError(String key, Error error) {

    }

    public static void trackException(Exception ex) {
        printException(ex);

    }

    public static void printException(String methodName, Exception ex) {
        print(methodName, ex);
    }

    public static void printException(Exception ex) {

    }

    public static void print(String methodName, Exception ex) {

    }
}
