/*
 * Turns network and server error data into user-facing message strings. A SpiceException is sorted
 * three ways: no network, an HTTP status error (looked up in getErrorStringAgainstHTTPStatusCode),
 * or anything else. Server response maps are read under the "error" key, and extraErrorMessage
 * passes lists and arrays to the getError joiners. notifyFailureToDetailPages sends a message in a
 * Bundle to a given data holder and to RideSearchDataHolder. The status lookup and
 * getSomethingWentWrongError resolve strings through the application context, so they need no
 * Context argument.
 */
package com.melvazo.utils;

import android.content.Context;
import android.os.Bundle;

import com.octo.android.robospice.exception.NetworkException;
import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dataholder.RideSearchDataHolder;
import com.melvazo.interfaces.IAdDataHolder;

import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

public final class ErrorUtils {

    public static final String SPICE_EXCEPTION = "SpiceException : ";

    private ErrorUtils() {
    }

    /**
     * Appends each entry as " x + " and then trims trailing characters from the set {' ', '+'}.
     * For example, ["a","b"] builds " a +  b + " and returns " a +  b". Null or empty input gives
     * "". An entry that ends in '+' or a space also loses those characters when it is last.
     */
    public static String getError(String[] CustomErrors) {
        String errorMessage = "";
        if(CustomErrors != null) {
            for(String error : CustomErrors)
                errorMessage += " " + error + " + ";
        }
        return StringUtils.stripEnd(errorMessage, " + ");
    }

    /**
     * Same joining as the array overload: ["x"] gives " x + ", which is trimmed to " x".
     */
    public static String getError(List<String> errors) {
        String errorMessage = "";
        if(errors != null) {
            for(String error : errors)
                errorMessage += " " + error + " + ";
        }
        return StringUtils.stripEnd(errorMessage, " + ");
    }

    public static String getErrorMessage(Context context, SpiceException spiceException) {
        // Logs the cause, the toString form and the message before classifying, so all three
        // appear in debug output whatever branch is taken.
        DebugHelper.printData(SPICE_EXCEPTION + spiceException.getCause());
        DebugHelper.printData(SPICE_EXCEPTION + spiceException.toString());
        DebugHelper.printData(SPICE_EXCEPTION + spiceException.getMessage());
        String error = "";

        // The no-network case is tested before the HTTP-status case, so it wins whenever both
        // could match.
        if(spiceException instanceof NoNetworkException)
            error = context.getString(R.string.internet_connection_error);
        else if(spiceException instanceof NetworkException && spiceException.getCause() instanceof HttpStatusCodeException) {
            // Only a NetworkException whose cause is an HttpStatusCodeException reaches the status
            // table. Other network failures fall through to the generic message.
            error = ErrorUtils.getErrorStringAgainstHTTPStatusCode(((HttpStatusCodeException) spiceException.getCause()).getStatusCode());
        }
        else
            error = context.getString(R.string.other_error);

        return error;
    }

    public static String getErrorStringAgainstHTTPStatusCode(HttpStatus httpStatus) {
        Context context = MelvaZoApplication.getAppContext();
        String error = "";

        // Switching on a null status throws NullPointerException. Codes 400, 404 and 502 share the
        // no-response message, 401 maps to the sign-in error, 504 to the timeout error, and every
        // other status to the generic message.
        switch (httpStatus) {
            case UNAUTHORIZED:
                error = context.getString(R.string.sign_in_error);
                break;
            case BAD_REQUEST:
                error = context.getString(R.string.no_response_from_server);
                break;
            case NOT_FOUND:
                error = context.getString(R.string.no_response_from_server);
                break;
            case BAD_GATEWAY:
                error = context.getString(R.string.no_response_from_server);
                break;
            case GATEWAY_TIMEOUT:
                error = context.getString(R.string.timeout_error);
                break;
            default:
                error = context.getString(R.string.other_error);
        }
        return error;
    }

    /**
     * Returns the same string as the default branch of the status table.
     */
    public static String getSomethingWentWrongError() {
        String error = "";
        Context context = MelvaZoApplication.getAppContext();
        error = context.getString(R.string.other_error);
        return error;
    }

    public static void notifyFailureToDetailPages(IAdDataHolder dataHolder, String errorMessage) {

        Bundle bundle = new Bundle();
        // Receivers read the message under the key "ERROR_MESSAGE".
        bundle.putString("ERROR_MESSAGE", errorMessage);

        if(dataHolder != null) {
            dataHolder.broadCastChanges(bundle);
        }

        // RideSearchDataHolder is notified through a static call even when dataHolder is null.
        RideSearchDataHolder.broadCastChanges(bundle);
    }

    public static String getError(Object object) {
        if(object == null)
            return null;

        // The argument must be a LinkedHashMap, or the cast throws ClassCastException. A missing
        // "error" key yields null through extraErrorMessage.
        LinkedHashMap genericErrorLinkedHashMap = (LinkedHashMap)object;
        Object errorObj = genericErrorLinkedHashMap.get("error");
        return extraErrorMessage(errorObj);
    }

    public static String getSuccess(Object object) {
        if(object == null)
            return null;

        LinkedHashMap genericErrorLinkedHashMap = (LinkedHashMap)object;
        // The "success" value must be a String, or the cast throws. A missing key returns null.
        return (String) genericErrorLinkedHashMap.get("success");
    }

    public static String extraErrorMessage(Object errorObj) {
        // A List is checked first. Each element is cast to String as it is iterated, so a
        // non-string entry throws. Null and every type not listed return null.
        if(errorObj instanceof List) {
            List<String> errors = (List<String>)errorObj;
            return getError(errors);
        } else if (errorObj instanceof String[]) {
            String[] errors = (String[])errorObj;
            return getError(errors);
        } else if (errorObj instanceof String) {
            return (String)errorObj;
        }

        return null;
    }
}
