// Stand-in for Fast Android Networking's com.androidnetworking.common.ANRequest and its request
// builders (the library is not served). Requests are real HTTP calls made with OkHttp (served):
// getAsJSONObject / getAsJSONArray / getAsString run the call in the background and call the
// listener (and the analytics listener) on the main thread; executeForJSONObject /
// executeForJSONArray run it on the calling thread and return an ANResponse. A 2xx response body is
// parsed as asked; any other status becomes an ANError with that status and body, and a connection
// or parse failure an ANError with code 0.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private interface Parser<T> {
        T parse(String body) throws JSONException;
    }

    private interface Delivery<T> {
        void onResponse(T result);

        void onError(ANError error);
    }

    private final String method;
    private final String url;
    /**
     * This stub only stores the priority and hands it back through getPriority. buildRequest never
     * passes it on, so OkHttp takes requests in the order they arrive. The library's own executor
     * does otherwise and runs higher-priority requests first.
     */
    private final Priority priority;
    private final Object tag;
    private final CacheControl cacheControl;
    private final JSONObject jsonBody;
    private final Map<String, String> multipartParameters;
    private final Map<String, File> multipartFiles;
    private final boolean multipart;
    private AnalyticsListener analyticsListener;

    private ANRequest(Builder<?> builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.priority = builder.priority;
        this.tag = builder.tag;
        this.cacheControl = builder.cacheControl();
        this.jsonBody = builder.jsonBody;
        this.multipartParameters = builder.multipartParameters;
        this.multipartFiles = builder.multipartFiles;
        this.multipart = builder instanceof MultiPartBuilder;
    }

    public Priority getPriority() {
        return priority;
    }

    public Object getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public ANRequest setAnalyticsListener(AnalyticsListener listener) {
        this.analyticsListener = listener;
        return this;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        enqueue(JSONObject::new, new Delivery<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                listener.onResponse(result);
            }

            @Override
            public void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        enqueue(JSONArray::new, new Delivery<JSONArray>() {
            @Override
            public void onResponse(JSONArray result) {
                listener.onResponse(result);
            }

            @Override
            public void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsString(final StringRequestListener listener) {
        enqueue(body -> body, new Delivery<String>() {
            @Override
            public void onResponse(String result) {
                listener.onResponse(result);
            }

            @Override
            public void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** Runs the request for its side effects (e.g. to warm an HTTP cache); the result is dropped. */
    public void prefetch() {
        CLIENT.newCall(buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    public ANResponse<JSONObject> executeForJSONObject() {
        return execute(JSONObject::new);
    }

    public ANResponse<JSONArray> executeForJSONArray() {
        return execute(JSONArray::new);
    }

    private <T> ANResponse<T> execute(Parser<T> parser) {
        Request request = buildRequest();
        try (Response response = CLIENT.newCall(request).execute()) {
            String body = readBody(response);
            reportAnalytics(request, response, body, false);
            return ANResponse.success(parse(response, body, parser));
        } catch (ANError error) {
            return ANResponse.failed(error);
        } catch (IOException e) {
            return ANResponse.failed(connectionError(e));
        }
    }

    private <T> void enqueue(final Parser<T> parser, final Delivery<T> delivery) {
        final Request request = buildRequest();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final ANError error = connectionError(e);
                MAIN.post(() -> delivery.onError(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response closing = response) {
                    final String body = readBody(closing);
                    reportAnalytics(request, closing, body, true);
                    final T result = parse(closing, body, parser);
                    MAIN.post(() -> delivery.onResponse(result));
                } catch (final ANError error) {
                    MAIN.post(() -> delivery.onError(error));
                } catch (IOException e) {
                    final ANError error = connectionError(e);
                    MAIN.post(() -> delivery.onError(error));
                }
            }
        });
    }

    private static String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }

    private static <T> T parse(Response response, String body, Parser<T> parser) throws ANError {
        if (!response.isSuccessful()) {
            throw new ANError(response.code(), body, "responseFromServerError", null);
        }
        try {
            return parser.parse(body);
        } catch (JSONException e) {
            throw new ANError(0, null, "parseError", e);
        }
    }

    private static ANError connectionError(IOException e) {
        return new ANError(0, null, "connectionError", e);
    }

    private void reportAnalytics(Request request, Response response, String body, boolean onMainThread) {
        final AnalyticsListener listener = analyticsListener;
        if (listener == null) {
            return;
        }
        long sent = 0;
        try {
            RequestBody requestBody = request.body();
            sent = requestBody == null ? 0 : Math.max(0, requestBody.contentLength());
        } catch (IOException ignored) {
            // size unknown
        }
        final long bytesSent = sent;
        final long bytesReceived = body.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
        final long time = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
        final boolean fromCache = response.networkResponse() == null && response.cacheResponse() != null;
        if (onMainThread) {
            MAIN.post(() -> listener.onReceived(time, bytesSent, bytesReceived, fromCache));
        } else {
            listener.onReceived(time, bytesSent, bytesReceived, fromCache);
        }
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder().url(url);
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }
        if (tag != null) {
            builder.tag(tag);
        }
        RequestBody body = null;
        if (multipart) {
            MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> parameter : multipartParameters.entrySet()) {
                parts.addFormDataPart(parameter.getKey(), parameter.getValue());
            }
            for (Map.Entry<String, File> file : multipartFiles.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(file.getValue().getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                parts.addFormDataPart(file.getKey(), file.getValue().getName(), RequestBody.create(file.getValue(), mediaType));
            }
            body = parts.build();
        } else if (!"GET".equals(method)) {
            body = RequestBody.create(jsonBody == null ? "" : jsonBody.toString(), JSON);
        }
        return builder.method(method, body).build();
    }

    /** Settings shared by every builder. */
    public abstract static class Builder<B extends Builder<B>> {
        final String url;
        final String method;
        Priority priority = Priority.MEDIUM;
        Object tag;
        boolean onlyFromNetwork;
        int maxAge = -1;
        TimeUnit maxAgeUnit;
        JSONObject jsonBody;
        final Map<String, String> multipartParameters = new LinkedHashMap<>();
        final Map<String, File> multipartFiles = new LinkedHashMap<>();

        Builder(String url, String method) {
            this.url = url;
            this.method = method;
        }

        @SuppressWarnings("unchecked")
        B self() {
            return (B) this;
        }

        public B setPriority(Priority priority) {
            this.priority = priority;
            return self();
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return self();
        }

        CacheControl cacheControl() {
            if (!onlyFromNetwork && maxAge < 0) {
                return null;
            }
            CacheControl.Builder cache = new CacheControl.Builder();
            if (onlyFromNetwork) {
                cache.noCache();
            }
            if (maxAge >= 0) {
                cache.maxAge(maxAge, maxAgeUnit);
            }
            return cache.build();
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url, "GET");
        }

        /** The response must come from the network, not from a cache. */
        public GetRequestBuilder getResponseOnlyFromNetwork() {
            onlyFromNetwork = true;
            return this;
        }

        /** Sends Cache-Control: max-age with the request. */
        public GetRequestBuilder setMaxAgeCacheControl(int maxAge, TimeUnit timeUnit) {
            this.maxAge = maxAge;
            this.maxAgeUnit = timeUnit;
            return this;
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url, String method) {
            super(url, method);
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            this.jsonBody = jsonObject;
            return this;
        }
    }

    public static class PutRequestBuilder extends PostRequestBuilder {
        public PutRequestBuilder(String url) {
            super(url, "PUT");
        }
    }

    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        public MultiPartBuilder(String url) {
            super(url, "POST");
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            multipartFiles.put(key, file);
            return this;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            multipartParameters.put(key, value);
            return this;
        }
    }
}
