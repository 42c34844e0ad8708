package com.galsalia.tupperwareapac.networking;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TupperwareApiSingleton {

    private static final long CONNECT_TIMEOUT_MILLIS = 200000L;
    private static final long READ_TIMEOUT_MILLIS    = 120000L;

    private static BaseService sBaseService;

    private TupperwareApiSingleton() {
    }

    public static String getDomain() {
        return "https://api.example/ws/rest/";
    }

    public static synchronized BaseService getApiInterfaceInstance() {
        if (sBaseService == null) {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            okHttpBuilder.connectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            okHttpBuilder.readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);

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
