package com.green.id.money.api;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OKHttpClient {

    /**
     * 60 * 1000 / 2 = 30000 ms, a 30-second limit for both connect and read.
     */
    private static final int CONNECT_TIME_OUT = 60 * 1000 / 2;
    private static final int READ_TIME_OUT = 60 * 1000 / 2;

    public static Retrofit getRetrofit(String baseUrl) {
        // Every endpoint in ApiService posts a body, so request.body() is non-null for these
        // calls.
        Interceptor interceptor = chain -> {
            Request request = chain.request();
            RequestBody body = request.body();
            Buffer requestBuffer = new Buffer();
            body.writeTo(requestBuffer);
            return chain.proceed(request);
        };

        // Failed connections are not retried, so a POST is never silently sent twice. Both TLS and
        // cleartext specs are allowed, so https and http base URLs both work, over HTTP/1.1 only.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addNetworkInterceptor(interceptor)
                .build();

        // A new client and Retrofit are built on every call; callers should keep and reuse the
        // result.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient)
                .baseUrl(baseUrl)
                .build();
    }
}
