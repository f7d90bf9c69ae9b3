/*
 * Runs GET requests on one OkHttpClient held by a lazily built singleton and reports each outcome
 * to a LoadCallBack. Calls are enqueued, so getRequest returns at once and the callback runs later
 * on OkHttp's thread.
 */
package com.example.yuanren123.wushiyin.util;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpManager {

    private static OkHttpManager instance;
    private OkHttpClient client = new OkHttpClient();

    public static synchronized OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }

    // A failed call goes to onError with status 0.
    public void getRequest(String url, final LoadCallBack<String> callBack, Context context) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(call, 0, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body into memory, and the body can be read only
                    // once.
                    callBack.onSuccess(call, response, response.body().string());
                } else {
                    // An answer outside 200 to 299 passes its status code along with a null
                    // exception.
                    callBack.onError(call, response.code(), null);
                }
                response.close();
            }
        });
    }
}
