/*
 * Runs a blocking OkHttp GET and returns the whole body as text, closing the response afterwards.
 * Failures throw IOException, so callers must run it off the main thread.
 */
package com.draranix.bhojpuri_video;

import android.annotation.TargetApi;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpFetcher {
    OkHttpClient client = new OkHttpClient();

    @TargetApi(19)
    public String fetchBody(String str) throws IOException {
        Request build = new Request.Builder().url(str).build();
        try (Response execute = this.client.newCall(build).execute()) {
            return execute.body().string();
        }
    }
}
