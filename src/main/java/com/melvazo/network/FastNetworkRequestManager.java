/*
 * Sends GET, POST, PUT and DELETE requests, blocking GET and POST calls, prefetches and multipart
 * uploads through the Fast Android Networking library, and turns the JSON replies into ResponseDTO
 * objects or Jackson-mapped POJOs. Asynchronous calls first rewrite the URL with
 * Config.getFixPathForUrdu and build a low-priority request, and most of them attach an analytics
 * listener that only logs timing and byte counts. Each then hands the reply to a listener that
 * routes success to getResponseObjectFromJSONObject or getResponseDTOFromJSONArray and failure to
 * onErrorOperations, and both paths finish at the request object's network listener. The class has
 * no fields, so calls share no state of their own.
 */
package com.melvazo.network;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.application.Session;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.dataholder.CustomDimensionsHolder;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.PwPutRequestObject;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.ErrorUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.HttpStatus;

/**
 * Several methods take a raw Class, which this annotation keeps from raising warnings.
 */
@SuppressWarnings("rawtypes")
public class FastNetworkRequestManager implements IRequest {

    /**
     * Chooses an array or an object reply by the requested class. Any class other than JSONArray
     * is parsed as a JSON object and then mapped by Jackson.
     */
    @Override
    public void performGetRequest(final Class<? extends Object> clazz,
                                  final PwGetRequestObject requestObject) {
        // The rewritten URL is written back into the request object, so the listeners built below
        // log the rewritten form.
        requestObject.setUrl(Config.getFixPathForUrdu(requestObject.getUrl()));
        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(requestObject.getUrl()).
                getResponseOnlyFromNetwork();
        builder.setPriority(Priority.LOW);
        // Only a positive value adds the max-age cache control. For example, 24 sets max-age to 24
        // hours, while 0 or a negative value leaves it unset.
        if (requestObject.getMaxAgeCacheInHours() > 0) {
            DebugHelper.printData("performGetRequest() cache time in hours is : " + requestObject.getMaxAgeCacheInHours());
            builder.setMaxAgeCacheControl(requestObject.getMaxAgeCacheInHours(), TimeUnit.HOURS);
        }

        ANRequest anRequest = builder.build().setAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                DebugHelper.printData(" timeTakenInMillis : " + timeTakenInMillis);
                DebugHelper.printData(" bytesSent : " + bytesSent);
                DebugHelper.printData(" bytesReceived : " + bytesReceived);
                DebugHelper.printData(" isFromCache : " + isFromCache);
            }
        });

        // Compares the Class by identity, so only JSONArray.class itself takes the array path, not
        // a subclass.
        if(clazz == JSONArray.class){
            anRequest.getAsJSONArray(getRequestListenerForJSONArray(requestObject));
        }else{
            anRequest.getAsJSONObject(getRequestListener(clazz, requestObject));
        }
    }

    /**
     * Builds a listener for array replies. Success wraps the whole array, unmapped, in a
     * ResponseDTO carrying the request code.
     */
    public final JSONArrayRequestListener getRequestListenerForJSONArray(final PwGetRequestObject requestObject){
        DebugHelper.printData(requestObject.getUrl());
        return new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                ResponseDTO responseDTO =  getResponseDTOFromJSONArray(response, requestObject);
                requestObject.getNetworkRequestListener().onSuccess(responseDTO);
            }

            @Override
            public void onError(ANError anError) {
                onErrorOperations(anError, requestObject);
            }
        };
    }

    /**
     * Builds the failure DTO and always ends by calling onFailure once, including after the 440
     * logout below.
     */
    public final void onErrorOperations(ANError anError, PwGetRequestObject requestObject){
        ResponseDTO responseDTO =new ResponseDTO(requestObject.getRequestCode());
        // An error code of 0 gets only the generic localized message, and its error body is never
        // parsed.
        if (anError.getErrorCode() == 0){
            responseDTO.setMessage(MelvaZoApplication.getAppContext().getString(R.string.other_error));
        }
        else {
            // The raw error body is the fallback message. The parsing below replaces it only where
            // it finds something better.
            responseDTO.setMessage(anError.getErrorBody());
            try {

                JSONObject errorJson = new JSONObject(anError.getErrorBody());
                if (errorJson.has("error")) {
                    try{
                        responseDTO.setMessage(errorJson.getString("error"));
                    }catch (Exception exception){
                        // Runs when the "error" value cannot be read as a string. Its items are
                        // joined with no separator, so ["a","b"] becomes "ab". An empty array
                        // keeps the raw body. A value that is neither a string nor an array makes
                        // getJSONArray throw, which lands in the outer catch.
                        JSONArray errorJsonArray = errorJson.getJSONArray("error");
                        String combinedErrorString = "";
                        if (errorJsonArray.length() >0){
                            for (int index = 0; index < errorJsonArray.length(); index++) {
                                combinedErrorString += errorJsonArray.getString(index);
                            }
                            responseDTO.setMessage(combinedErrorString);
                        }
                    }
                }
                DebugHelper.printData(errorJson.toString());
            } catch (JSONException exception) {
                // A body that is not JSON, with a code from 400 to 600, gets a message mapped from
                // the HTTP status. For example, 404 maps through ErrorUtils, while 440 has no
                // HttpStatus constant and gets the generic error. Codes outside this range keep
                // the raw body.
                if(anError.getErrorCode() >= 400 && anError.getErrorCode() <= 600) {
                    try {
                        responseDTO.setMessage(ErrorUtils.getErrorStringAgainstHTTPStatusCode(HttpStatus.valueOf(anError.getErrorCode())));
                    } catch (IllegalArgumentException e) {
                        // HttpStatus has no constant for some codes, e.g. 440; those get the generic error.
                        responseDTO.setMessage(ErrorUtils.getSomethingWentWrongError());
                    }
                }
                DebugHelper.printException(exception);
            }
            // Code 440 logs the user out and opens the home screen, whatever the body held, and
            // the failure callback still follows.
            if (anError.getErrorCode() == 440) {
                Session.logoutCurrentUser();
                NavigationMediator.navigateToAppropriateHomeScreenActivity(MelvaZoApplication.getAppContext());
            }
        }

        requestObject.getNetworkRequestListener().onFailure(responseDTO);
    }

    /**
     * Stores the array as it came, without mapping it to a POJO.
     */
    public final ResponseDTO getResponseDTOFromJSONArray(JSONArray response, PwGetRequestObject requestObject) {
        ResponseDTO responseDTO =  new ResponseDTO(requestObject.getRequestCode());
        DebugHelper.printData("response : " + response);
        responseDTO.setResponseObject(response);
        return responseDTO;
    }

    /**
     * Gson serializes the payload only for the debug log. The body actually sent comes from
     * getJSONObjectAgainstPOJO, which uses Jackson.
     */
    @Override
    public void performPostRequest(Class<? extends Object> object, PwPutRequestObject requestObject) {
        requestObject.setUrl(Config.getFixPathForUrdu(requestObject.getUrl()));
        DebugHelper.printData(new Gson().toJson(requestObject.getObject()));

        AndroidNetworking.post(requestObject.getUrl())
                .addJSONObjectBody(getJSONObjectAgainstPOJO(requestObject.getObject()))
                .setPriority(Priority.LOW)
                .build()
                .setAnalyticsListener(new AnalyticsListener() {
                    @Override
                    public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                        DebugHelper.printData(" timeTakenInMillis : " + timeTakenInMillis);
                        DebugHelper.printData(" bytesSent : " + bytesSent);
                        DebugHelper.printData(" bytesReceived : " + bytesReceived);
                        DebugHelper.printData(" isFromCache : " + isFromCache);
                    }
                }).getAsJSONObject(getRequestListener(object, requestObject));
    }

    /**
     * Passes a JSONObject through unchanged. Any other object is serialized by Jackson and then
     * re-parsed into a JSONObject, and either step failing returns null.
     */
    public static JSONObject getJSONObjectAgainstPOJO(Object postObject) {
        if(postObject instanceof JSONObject) {
            return (JSONObject) postObject;
        }
        ObjectMapper mapper = new ObjectMapper();
        try {
            String json = mapper.writeValueAsString(postObject);
            return new JSONObject(json);
        } catch (IOException exception) {
            exception.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same flow as performPostRequest, but sent with the PUT method.
     */
    @Override
    public void performPutRequest(Class<? extends Object> object, PwPutRequestObject requestObject) {
        requestObject.setUrl(Config.getFixPathForUrdu(requestObject.getUrl()));
        DebugHelper.printData(new Gson().toJson(requestObject.getObject()));

        AndroidNetworking.put(requestObject.getUrl())
                .addJSONObjectBody(getJSONObjectAgainstPOJO(requestObject.getObject()))
                .setPriority(Priority.LOW)
                .build()
                .setAnalyticsListener(new AnalyticsListener() {
                    @Override
                    public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                        DebugHelper.printData(" timeTakenInMillis : " + timeTakenInMillis);
                        DebugHelper.printData(" bytesSent : " + bytesSent);
                        DebugHelper.printData(" bytesReceived : " + bytesReceived);
                        DebugHelper.printData(" isFromCache : " + isFromCache);
                    }
                }).getAsJSONObject(getRequestListener(object, requestObject));
    }

    /**
     * Same flow as performPostRequest with the DELETE method, but no analytics listener is
     * attached.
     */
    @Override
    public void performDeleteRequest(Class<? extends Object> object, PwPutRequestObject requestObject) {
        requestObject.setUrl(Config.getFixPathForUrdu(requestObject.getUrl()));
        DebugHelper.printData(new Gson().toJson(requestObject.getObject()));

        AndroidNetworking.delete(requestObject.getUrl())
                .addJSONObjectBody(getJSONObjectAgainstPOJO(requestObject.getObject()))
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(getRequestListener(object, requestObject));
    }

    /**
     * Blocks the calling thread until the reply arrives. A JSONArray class returns the array
     * result directly, while other classes return null on failure or the POJO mapped from the JSON
     * object.
     */
    @Override
    public Object performSynchronousGetRquest(Class<?> object, String url) {
        url = Config.getFixPathForUrdu(url);
        DebugHelper.printData("url : " + url);
        ANRequest anRequest = AndroidNetworking.get(url).
                getResponseOnlyFromNetwork().
                setPriority(Priority.LOW).build()
                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                    DebugHelper.printData(" timeTakenInMillis : " + timeTakenInMillis);
                    DebugHelper.printData(" bytesSent : " + bytesSent);
                    DebugHelper.printData(" bytesReceived : " + bytesReceived);
                    DebugHelper.printData(" isFromCache : " + isFromCache);
                });

        if(object == JSONArray.class){
            return anRequest.executeForJSONArray().getResult();
        }

        ANResponse anResponse = anRequest.executeForJSONObject();
        if(!anResponse.isSuccess()){
            return null;
        }
        JSONObject jsonObject = (JSONObject) anResponse.getResult();
        return getPOJOAgainsJSONObject(jsonObject, object);
    }

    /**
     * Blocking POST. Returns the POJO mapped from a successful JSON object reply, and null when
     * the request fails.
     */
    @Override
    public Object performSynchronousPostRequest(Class requestObject, String url, Object postObject) {
        url = Config.getFixPathForUrdu(url);
        ANRequest anRequest = AndroidNetworking.post(url)
                .addJSONObjectBody(getJSONObjectAgainstPOJO(postObject))
                .setPriority(Priority.LOW)
                .build();

        anRequest.setAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                DebugHelper.printData(" timeTakenInMillis : " + timeTakenInMillis);
                DebugHelper.printData(" bytesSent : " + bytesSent);
                DebugHelper.printData(" bytesReceived : " + bytesReceived);
                DebugHelper.printData(" isFromCache : " + isFromCache);
            }
        });

        ANResponse anResponse = anRequest.executeForJSONObject();

        if(anResponse.isSuccess()){
            JSONObject jsonObject = (JSONObject) anResponse.getResult();
            return getPOJOAgainsJSONObject(jsonObject, requestObject);
        }
        return null;
    }

    @Override
    public void cancelAllRequest() {

    }

    /**
     * Shared by GET, POST, PUT and DELETE. On success the mapped response object goes to
     * CustomDimensionsHolder before onSuccess runs, so that holder is updated before the caller
     * sees the result.
     */
    public final JSONObjectRequestListener getRequestListener(final Class object, final PwGetRequestObject requestObject) {
        DebugHelper.printData(requestObject.getUrl());
        return new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                ResponseDTO responseDTO = getResponseObjectFromJSONObject(response, object, requestObject);
                CustomDimensionsHolder.setCustomDimensions(responseDTO.getResponseObject());
                requestObject.getNetworkRequestListener().onSuccess(responseDTO);
            }

            @Override
            public void onError(ANError anError) {
                onErrorOperations(anError, requestObject);
            }
        };
    }

    /**
     * A successful reply can still carry an "error" field, which becomes the DTO message. If
     * reading it throws, the message stays unset and the mapped object is still returned.
     */
    public final ResponseDTO getResponseObjectFromJSONObject(JSONObject response, Class object, PwGetRequestObject requestObject) {
        Object anObject = getPOJOAgainsJSONObject(response, object);
        ResponseDTO responseDTO = new ResponseDTO(requestObject.getRequestCode());
        DebugHelper.printData("response : " + response);
        try {
            responseDTO.setMessage(getErrorFromServerResponse(response));
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        responseDTO.setResponseObject(anObject);
        return responseDTO;
    }

    /**
     * Returns null when "error" is absent, or when it is neither an array nor a string, such as a
     * number or a nested object.
     */
    public final String getErrorFromServerResponse(JSONObject errorResponse) throws JSONException {
        String errorString = null;
        if (errorResponse.has("error")) {

            Object errorObject = errorResponse.get("error");

            if (errorObject instanceof JSONArray) {
                // An array is joined with ", ", as getErrorFromJsonArray shows.
                errorString = getErrorFromJsonArray(errorObject);
            } else if (errorObject instanceof String) {
                errorString = (String) errorObject;
            }
        }
        return errorString;
    }

    /**
     * Joins the items' string forms with ", ", so ["a", 3] gives "a, 3". An empty or null array
     * gives "".
     */
    public final String getErrorFromJsonArray(Object errorObject) throws JSONException {
        JSONArray errorArray = (JSONArray) errorObject;
        String error="";
        if (errorArray != null) {
            int length = errorArray.length();
            for (int i = 0; i < length; i++) {
                if(i != 0){
                    error= error.concat(", ");
                }
                error = error.concat(errorArray.get(i).toString());
            }
        }

        return error;
    }

    /**
     * JSONObject.class skips mapping and returns the reply object itself. Other classes go through
     * Jackson, and a mapping IOException yields null.
     */
    public final Object getPOJOAgainsJSONObject(JSONObject response, Class object) {
        if(object == JSONObject.class) {
            DebugHelper.printData("getPOJOAgainsrJSONObject " + object + response);
            return response;
        }

        ObjectMapper mapper = new ObjectMapper();
        Object anObject = null;
        try {
            anObject = mapper.readValue(response.toString(), object);
            DebugHelper.printData("getPOJOAgainsrJSONObject " + object + response.toString());
        } catch (IOException exception) {
            DebugHelper.printException(exception);
        }
        return anObject;
    }

    /**
     * Queues a medium-priority GET and calls prefetch instead of attaching a listener, tagged with
     * this manager. Unlike the other methods, it does not rewrite the URL.
     */
    public void prefetchData(String url){
        AndroidNetworking.get(url)
                .setTag(this)
                .setPriority(Priority.MEDIUM)
                .build()
                .prefetch();
    }

    /**
     * Sends the file as a multipart part under key, together with a "name" parameter holding the
     * file name. The call returns null at once, and the outcome reaches ioBoundry later from the
     * listener.
     */
    @Override
    public Object uploadFile(String url, String key, File file, IOBoundry ioBoundry) {
        url = Config.getFixPathForUrdu(url);
        AndroidNetworking.upload(url)
                .addMultipartFile(key,file)
                .addMultipartParameter("name",file.getName())
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String responseString) {
                        DebugHelper.printData("response : " + responseString);
                        String errorMessage = null;
                        String pictureId = null;
                        // A missing or empty reply skips parsing, so ioBoundry receives two nulls.
                        if(!ValueVerificationHelper.isValueMissing(responseString)) {
                            try {
                                JSONObject response = new JSONObject(responseString);
                                // A missing "error" leaves errorMessage null, and picture_id is
                                // then read below.
                                errorMessage = response.has("error") ? response.getString("error") : null;
                                // Reads picture_id when there is no usable error or when the field
                                // is present. For example, {"picture_id":"7"} gives ("7", null).
                                // For {"error":"too big"}, getString throws; the catch leaves
                                // pictureId null and keeps the error message.
                                if(ValueVerificationHelper.isValueMissing(errorMessage) || response.has("picture_id")) {
                                    pictureId = response.getString("picture_id");
                                }
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                            }
                        }
                        ioBoundry.execute(pictureId, errorMessage );
                    }

                    @Override
                    public void onError(ANError anError) {
                        DebugHelper.printData("anError : " + anError.getMessage());
                        // Network failures use the one-argument execute with an empty string
                        // rather than the two-value success form.
                        ioBoundry.execute("");
                    }
                });
        // Runs right after the upload is queued, before any reply, because getAsString only
        // enqueues the request.
        DebugHelper.printData("url : " + url);
        return null;
    }

    @Override
    public void onDestroyActions() {
    }
}
