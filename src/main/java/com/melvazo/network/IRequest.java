/*
 * Contract for network access: asynchronous GET, POST, PUT and DELETE calls that take a response
 * class plus a request object and return nothing, blocking POST and GET calls that return the
 * response as an Object, a file upload that reports through an IOBoundry, and hooks to cancel
 * pending requests and to tear down.
 */
package com.melvazo.network;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.PwPutRequestObject;

import java.io.File;

public interface IRequest {
    public void performGetRequest(Class<? extends Object> c, PwGetRequestObject obj);

    public void performPostRequest(Class<? extends Object> c, PwPutRequestObject obj);

    public void performPutRequest(Class<? extends Object> c, PwPutRequestObject obj);

    public void performDeleteRequest(Class<? extends Object> c, PwPutRequestObject obj);

    /**
     * Unlike the four asynchronous request methods, this one returns a value as well as taking the
     * boundary object.
     */
    public Object uploadFile(String apiEndPoint, String field, File image, IOBoundry ioBoundry);

    public Object performSynchronousPostRequest(Class c, String url, Object request);

    public Object performSynchronousGetRquest(Class<?> responseClass, String url);

    public void cancelAllRequest();

    public void onDestroyActions();
}
