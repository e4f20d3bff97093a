/*
 * Stand-in for Fast Android Networking's ANRequest. A real HTTPS form POST of the body parameters
 * runs on a background thread; a JSON array reply is mapped onto the given class with Gson, and
 * the listener is called on the main thread. A status other than 2xx, a failed connection or a
 * reply that does not parse reaches onError.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ANRequest {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AndroidNetworking");
        thread.setDaemon(true);
        return thread;
    });
    private static final Gson GSON = new Gson();

    private final String url;
    private final Map<String, String> bodyParameters;

    private ANRequest(PostRequestBuilder builder) {
        this.url = builder.url;
        this.bodyParameters = builder.bodyParameters;
    }

    public <T> void getAsObjectList(final Class<T> objectClass, final ParsedRequestListener<List<T>> listener) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                List<T> response = GSON.fromJson(post(), TypeToken.getParameterized(List.class, objectClass).getType());
                mainThread.post(() -> listener.onResponse(response));
            } catch (ANError error) {
                mainThread.post(() -> listener.onError(error));
            } catch (Exception e) {
                mainThread.post(() -> listener.onError(new ANError(0, null, e)));
            }
        });
    }

    private String post() throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(parameter.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Connect and read timeouts are fixed at 15 seconds here; the library lets them be set per
        // request or through its own HTTP client.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                stream.transferTo(body);
            }
        }
        String reply = body.toString(StandardCharsets.UTF_8);
        if (status / 100 != 2) {
            throw new ANError(status, reply, null);
        }
        return reply;
    }

    /**
     * Only the URL and body parameters are kept; the library's POST builder also takes headers,
     * query and path parameters, tags and priorities, which have no counterpart here.
     */
    public static class PostRequestBuilder {
        private final String url;
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        /**
         * Each field of the object becomes a body parameter, named as the field.
         */
        public PostRequestBuilder addBodyParameter(Object object) {
            for (Map.Entry<String, JsonElement> field : GSON.toJsonTree(object).getAsJsonObject().entrySet()) {
                bodyParameters.put(field.getKey(), field.getValue().getAsString());
            }
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
