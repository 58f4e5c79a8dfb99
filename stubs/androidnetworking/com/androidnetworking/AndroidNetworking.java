// Stand-in for Fast Android Networking's com.androidnetworking.AndroidNetworking (the library is not
// served): the entry point that starts a GET, POST, PUT, DELETE or multipart upload request builder.
// Requests go over real HTTP with OkHttp (served); see ANRequest.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url, "POST");
    }

    public static ANRequest.PutRequestBuilder put(String url) {
        return new ANRequest.PutRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder delete(String url) {
        return new ANRequest.PostRequestBuilder(url, "DELETE");
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }
}
