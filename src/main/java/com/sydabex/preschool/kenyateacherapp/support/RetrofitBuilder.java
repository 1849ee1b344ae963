/*
 * Creates one shared RetrofitBuilder on first use, and each getRetrofit call builds a Retrofit for
 * the given base URL. That Retrofit uses Gson conversion and an OkHttp client with two-minute
 * connect and read timeouts and a twelve-minute write timeout.
 */
package com.sydabex.preschool.kenyateacherapp.support;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitBuilder {

    public Retrofit retrofit;
    public static RetrofitBuilder retrofitBuilder;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static RetrofitBuilder getInstance() {

        if (retrofitBuilder == null) {
            retrofitBuilder = new RetrofitBuilder();
        }
        return retrofitBuilder;
    }

    /**
     * Each call builds a new client and Retrofit and overwrites the public retrofit field, so the
     * field holds whatever was built for the most recent base URL.
     */
    public Retrofit getRetrofit(String baseUrl) {

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder()
                        .connectTimeout(2, TimeUnit.MINUTES)
                        .readTimeout(2, TimeUnit.MINUTES)
                        .writeTimeout(12, TimeUnit.MINUTES)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }
}
