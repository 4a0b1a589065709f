package com.veldara.freeTradeArea.api;

import com.veldara.freeTradeArea.MyApplication;
import com.veldara.freeTradeArea.tools.AppTools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit service of the app. The server address is a single setting: the system
 * property "freetradearea.server", or this machine's default address when it is not set.
 * A non-empty token goes out as the Authorization header of every request.
 */
public class HttpManager {
    public static final String SERVER_PROPERTY = "freetradearea.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8090/";

    private static final HttpManager instance = new HttpManager();
    private volatile String token;
    private ApiService service;
    private String serviceUrl;

    public static HttpManager getInstance() {
        return instance;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public synchronized ApiService getOkHttpUrlService() {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        if (service == null || !url.equals(serviceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    String auth = token;
                    if (auth == null) {
                        // After a restart the session saved by AppTools is sent again.
                        String saved = MyApplication.getContext() == null ? "" : AppTools.getToken();
                        auth = token = saved.isEmpty() ? "" : "Bearer " + saved;
                    }
                    if (!auth.isEmpty()) {
                        request = request.newBuilder().header("Authorization", auth).build();
                    }
                    return chain.proceed(request);
                }
            }).build();
            service = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(ApiService.class);
            serviceUrl = url;
        }
        return service;
    }
}
