/*
 * Result handler for OkHttpManager.getRequest, which calls one of the two methods from OkHttp's
 * worker thread, not the main thread, so UI work must be handed over.
 */
package com.example.yuanren123.wushiyin.util;

import android.content.Context;

import okhttp3.Call;
import okhttp3.Response;

public abstract class LoadCallBack<T> {

    protected Context context;

    public LoadCallBack(Context context) {
        this.context = context;
    }

    protected abstract void onError(Call call, int statusCode, Exception e);

    protected abstract void onSuccess(Call call, Response response, T t);
}
