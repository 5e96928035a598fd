/*
 * Builds one Retrofit client on first use and hands out its ApiService through the public service
 * field.
 */
package com.eltero.printhood.network;

import com.eltero.printhood.R;
import com.eltero.printhood.utils.UIUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit singleton. The base URL is the string resource base_url; String bodies go through the
 * scalars converter, the models through Gson.
 */
public class Api {

    /**
     * Created lazily; getInstance is synchronized so two threads can't build two clients.
     */
    private static Api api;
    public ApiService service;

    private Api() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpHeaderInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UIUtils.getContext().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(ApiService.class);
    }

    public static synchronized Api getInstance() {
        if (api == null) {
            api = new Api();
        }
        return api;
    }
}
