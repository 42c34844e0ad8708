/*
 * Builds and caches one Retrofit implementation of BaseService, so every caller shares the same
 * OkHttp client, Gson setup and base address. The base address comes from getDomain through
 * backendAddress, which lets a system property replace scheme, host and port while keeping the
 * path.
 */
package com.galsalia.tupperwareapac.networking;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TupperwareApiSingleton {

    /**
     * A 200-second connect timeout and a 120-second read timeout.
     */
    private static final long CONNECT_TIMEOUT_MILLIS = 200000L;
    private static final long READ_TIMEOUT_MILLIS    = 120000L;

    private static BaseService sBaseService;

    private TupperwareApiSingleton() {
    }

    public static String getDomain() {
        return backendAddress("https://api.example/ws/rest/");
    }

    /**
     * With the system property tupperware.backend set to a base address (for example the local
     * stand-in http://127.0.0.1:8089/), returns the given address with that scheme, host and port;
     * without it, returns the address unchanged.
     */
    public static String backendAddress(String address) {
        String backend = System.getProperty("tupperware.backend");
        if (backend == null || backend.isEmpty()) {
            return address;
        }
        // HttpUrl.parse returns null when the property is not an http or https URL, and
        // base.scheme() then throws NullPointerException. Only scheme, host and port are replaced,
        // so the path stays; a property without a port takes its scheme's default.
        HttpUrl base = HttpUrl.parse(backend);
        return HttpUrl.parse(address).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port())
                      .build().toString();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. getDomain runs once, on
     * the first call, so setting the property later does not change the cached service. Retrofit
     * requires the base URL to end in a slash.
     */
    public static synchronized BaseService getApiInterfaceInstance() {
        if (sBaseService == null) {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            okHttpBuilder.connectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            okHttpBuilder.readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);

            // The quoted Z is matched as a literal, so the text supplies no zone offset.
            Gson gson = new GsonBuilder().setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
                                         .create();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(getDomain())
                                                      .addConverterFactory(GsonConverterFactory.create(gson))
                                                      .client(okHttpBuilder.build())
                                                      .build();

            sBaseService = retrofit.create(BaseService.class);
        }
        return sBaseService;
    }
}
