// Stand-in for com.newrelic.agent.android.instrumentation.Instrumentation, the call New Relic's
// build-time bytecode rewriting puts around HttpClient.execute (it is in no agent artifact; the
// app's decompiled sources call it directly). It simply runs the request on the given client.
package com.newrelic.agent.android.instrumentation;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

public final class Instrumentation {
    private Instrumentation() {
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        return client.execute(request);
    }
}
